/*
 * Click handler for the FirstPage screen, and the kind picks the action. Kind 0 clears the switch
 * in the binding and then calls proceed. Kind 1 calls proceed directly, and any other kind opens
 * the privacy policy page through an ACTION_VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtavo.mine.activity.FirstPage;
import com.evtavo.office.databinding.FirstPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FirstPageClickListener implements View.OnClickListener {
    public final FirstPage activity;
    /**
     * 0 unchecks the switch and proceeds, 1 only proceeds, and any other value opens the policy
     * page.
     */
    public final int kind;

    public FirstPageClickListener(FirstPage firstPage, int i) {
        this.kind = i;
        this.activity = firstPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = FirstPage.classInit;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FirstPageBinding firstPageBinding = this.activity.binding;
                if (firstPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switch is unchecked before proceed, so it already reads off when proceed
                // runs.
                firstPageBinding.switchBtn.setChecked(false);
                this.activity.proceed();
                return;
            case 1:
                int i2 = FirstPage.classInit;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.proceed();
                return;
            default:
                int i3 = FirstPage.classInit;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Needs an app that handles ACTION_VIEW for a web address. startActivity throws
                // ActivityNotFoundException if none is installed.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy-policy")));
                return;
        }
    }
}
