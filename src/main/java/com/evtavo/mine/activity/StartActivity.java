/*
 * Shows the start screen. It inflates the layout, hides the privacy-policy prompt once the
 * isReadPrivacy preference is true, wires the privacy link and start button to StartClickListener
 * (tags 0 and 1), and sets the two-tone title.
 */
package com.evtavo.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.handlers.StartClickListener;

import app.rename.AppUtilsKt;

import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityStartBinding;

import html.HtmlHelper;

import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivity extends BaseActivity {
    // Class-initialization marker, always 0.
    public static final int initialValue = 0;
    public ActivityStartBinding binding;

    /**
     * Returns binding, or throws UninitializedPropertyAccessException when onCreate has not set it
     * yet.
     */
    public final ActivityStartBinding getBinding() {
        ActivityStartBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStartBinding inflate = ActivityStartBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.setContentView(this.getBinding().getRoot());
        // The listener receives this activity and tag 0 for the privacy link; tag 1 below is used
        // for the start button.
        this.getBinding().txtPrivacyPolicy.setOnClickListener(new StartClickListener(this, 0));
        // areEqual against true fails for null or any other value, so the prompt stays visible
        // until the preference is saved as true.
        if (Intrinsics.areEqual(AppUtilsKt.getPreference(this, "isReadPrivacy"), true)) {
            this.getBinding().txt1.setVisibility(View.GONE);
            this.getBinding().txtPrivacyPolicy.setVisibility(View.GONE);
        }

        this.getBinding().startBtn.setOnClickListener(new StartClickListener(this, 1));
        // API 24 and above use HtmlHelper.fromHtml; older versions fall back to the one-argument
        // Html.fromHtml with the same markup, which colors the reader text red.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String data = this.getResources().getString(R.string.document) + " <font color=#d83025> " + this.getResources().getString(R.string.reader) + " </font>";
            this.getBinding().textView.setText(HtmlHelper.fromHtml(data));
        } else {
            CharSequence data = Html.fromHtml(this.getResources().getString(R.string.document) + " <font color=#d83025> " + this.getResources().getString(R.string.reader) + " </font>");
            this.getBinding().textView.setText(data);
        }

    }
}
