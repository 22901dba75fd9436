/*
 * Tests RatingDialog as opened from the settings screen's rate button and from MainActivity's back
 * press. rate() sets the stars and clicks rate_us, and the outcomes are read back from the
 * "rating13" and "rating" preferences. The rating-bar test shows that a low score and a high one
 * are stored apart, and that the settings button hides after a resume once the rating is done. The
 * back-press test shows that the same dialog then carries an exit button that finishes the
 * activity, while cancel only closes it.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.RatingBar;
import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.Setting;
import com.evtavo.office.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the dialog so the caller can check whether it closed.
     */
    private Dialog rate(Dialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.rate_us).performClick();
        return dialog;
    }

    @Test
    public void rateWithTheBarSavesTheScore() {
        ActivityController<Setting> controller = Robolectric.buildActivity(Setting.class).setup();
        Setting setting = controller.get();
        setting.binding.rateUs.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opened from settings, the dialog hides its exit button; from a back press it shows it.
        assertEquals(View.GONE, dialog.findViewById(R.id.exit).getVisibility());
        // A low score is kept apart and the store is not asked.
        assertFalse(rate(dialog, 2).isShowing());
        assertEquals("done", AppUtilsKt.getPreference(this.app, "rating13"));
        assertEquals("not", AppUtilsKt.getPreference(this.app, "rating"));

        setting.binding.rateUs.performClick();
        // Five stars close it and mark "rating" done.
        assertFalse(rate(ShadowDialog.getLatestDialog(), 5).isShowing());
        assertEquals("done", AppUtilsKt.getPreference(this.app, "rating"));
        // The button's visibility is checked again after pause and resume, when the settings
        // screen hides it for a finished rating.
        controller.pause().resume();
        assertEquals(View.GONE, setting.binding.rateUs.getVisibility());
    }

    @Test
    public void backOffersTheDialogWhoseCancelKeepsItAndExitLeaves() {
        // Registers the shared storage root with Robolectric's environment before MainActivity
        // starts.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exit).getVisibility());
        // Cancel closes the dialog, records no rating and leaves the activity running.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("not", AppUtilsKt.getPreference(this.app, "rating"));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // After a second back press, exit finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }
}
