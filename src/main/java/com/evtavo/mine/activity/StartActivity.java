package com.evtavo.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.handlers.StartClickListener;

import app.rename.AppUtilsKt;

import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityStartBinding;

import html.HtmlHelper;

import ui.BaseActivity;

/**
 * Start screen with a privacy-policy link and a start button.
 */
public final class StartActivity extends BaseActivity {
    // Class-initialization marker, always 0.
    public static final int initialValue = 0;
    public ActivityStartBinding binding;

    public final ActivityStartBinding getBinding() {
        ActivityStartBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            p2_2.u("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStartBinding inflate = ActivityStartBinding.inflate(this.getLayoutInflater());
        p2_2.f(inflate, "inflate(...)");
        this.binding = inflate;
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().txtPrivacyPolicy.setOnClickListener(new StartClickListener(this, 0));
        // The privacy text and link are hidden only when isReadPrivacy is stored as true. A
        // missing or other value keeps them visible.
        if (p2_2.b(AppUtilsKt.getPreference(this, "isReadPrivacy"), true)) {
            this.getBinding().txt1.setVisibility(View.GONE);
            this.getBinding().txtPrivacyPolicy.setVisibility(View.GONE);
        }

        this.getBinding().startBtn.setOnClickListener(new StartClickListener(this, 1));
        // This builds the same two-tone heading as Splash, using the API 24 split for
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            String data = this.getResources().getString(R.string.document) + " <font color=#d83025> " + this.getResources().getString(R.string.reader) + " </font>";
            this.getBinding().textView.setText(HtmlHelper.fromHtml(data));
        } else {
            CharSequence data = Html.fromHtml(this.getResources().getString(R.string.document) + " <font color=#d83025> " + this.getResources().getString(R.string.reader) + " </font>");
            this.getBinding().textView.setText(data);
        }

    }
}
