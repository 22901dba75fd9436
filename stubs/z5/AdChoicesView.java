// Stand-in for Google Mobile Ads: the AdChoices view of a native ad.
package z5;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
