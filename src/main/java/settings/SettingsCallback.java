/*
 * Runs one of two settings actions when invoked, picked by the variant fixed at construction.
 * Variant 0 clears the recent files through the BookmarkManager that the fragment's helper yields,
 * then shows a short toast. Every other variant returns the activity-scoped BookmarkManager view
 * model, which is created on first use.
 */
package settings;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evtavo.mine.ui.fragments.SettingsFragment;
import com.evtavo.office.R;

import app.files3.BookmarkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The settings tab's twin of SettingsActionRunner. Variant 0 clears the recent files and says so;
 * any other variant makes the BookmarkManager view model its helper holds.
 */
public final class SettingsCallback extends Lambda<Object> implements Function0<Object> {
    public final SettingsFragment fragment;
    public final int variant;

    public SettingsCallback(SettingsFragment fragment, int variant) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        switch (this.variant) {
            case 0:
                ((BookmarkManager) this.fragment.helper.getValue()).clearRecents(activity);
                Toast.makeText(activity, activity.getResources().getString(R.string.recent_are_cleared_toast), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                // Scoped to the activity, so every fragment of that activity that asks for
                // BookmarkManager this way gets the same instance.
                return new ViewModelProvider(activity,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                        .get(BookmarkManager.class);
        }
    }
}
