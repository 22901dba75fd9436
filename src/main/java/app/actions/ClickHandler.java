package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.CallbackLambda;
import app.filelist.FileToImageAdapter;
import app.filelist.ImageAdapter;
import app.filelist.ListAdapter;
import app.language.LanguageItem;
import app.models.ImageItem;
import app.models.PageItem;
import app.rename.AppState;
import app.rename.AppUtilsKt;

import com.evtavo.mine.activity.LanguageActivity;
import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import com.evtavo.office.R;
import com.evtavo.office.databinding.LanguagesLayoutBinding;

import java.util.ArrayList;

import util.DialogRef;

/**
 * One click listener for several small actions, chosen by mode; the two Object slots hold
 * different types per mode and are cast inside each case.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public ClickHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1: {
                // Done on the language screen: the chosen code is saved, then onboarding opens.
                LanguageActivity activity = (LanguageActivity) this.first;
                DialogRef dialogRef = (DialogRef) this.second;
                AppUtilsKt.savePreference(activity, "string", "currentLanguage", String.valueOf(dialogRef.value));
                activity.openOnboarding();
                return;
            }
            case 3: {
                // Language row of the Setting screen.
                Setting setting = (Setting) this.first;
                Dialog dialog = new Dialog(setting, R.style.DialogStyle);
                showLanguageDialog(setting, dialog, (ArrayList<LanguageItem>) this.second, new CallbackLambda(6, setting, dialog));
                return;
            }
            case 6: {
                // Toggle area of a picked image on the images-to-PDF screen.
                ImageItem imageItem = (ImageItem) this.first;
                FileToImageAdapter adapter = (FileToImageAdapter) this.second;
                imageItem.selected = !imageItem.selected;
                if (imageItem.selected) {
                    AppState.galleryDetailsSelectedCount++;
                } else {
                    AppState.galleryDetailsSelectedCount--;
                }
                adapter.notifyDataSetChanged();
                adapter.tracker.invoke();
                return;
            }
            case 7: {
                // A language row of the settings dialog: the adapter's callback saves the code and
                // restarts the main screen in that language.
                ListAdapter adapter = (ListAdapter) this.first;
                ((CallbackLambda) adapter.data).invoke((LanguageItem) this.second);
                return;
            }
            case 8: {
                // Toggle area of a rendered page on the PDF-to-images screen.
                PageItem pageItem = (PageItem) this.first;
                ImageAdapter adapter = (ImageAdapter) this.second;
                pageItem.selected = !pageItem.selected;
                if (pageItem.selected) {
                    AppState.pdfImageSelectedCount++;
                } else {
                    AppState.pdfImageSelectedCount--;
                }
                adapter.notifyDataSetChanged();
                adapter.listener.invoke();
                return;
            }
            default: {
                // Language row of the Settings tab.
                SettingsFragment fragment = (SettingsFragment) this.first;
                Dialog dialog = new Dialog(fragment.requireContext(), R.style.DialogStyle);
                showLanguageDialog(fragment.requireContext(), dialog, (ArrayList<LanguageItem>) this.second, new CallbackLambda(11, fragment, dialog));
                return;
            }
        }
    }

    /**
     * Shows the language list in the given dialog; picking a row runs the callback, which saves
     * the language, dismisses the dialog and restarts the main screen.
     */
    private static void showLanguageDialog(Context context, Dialog dialog, ArrayList<LanguageItem> languages, CallbackLambda callback) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LanguagesLayoutBinding binding = LanguagesLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.langRecycler.setLayoutManager(new LinearLayoutManager(context));
        // getLanguages gives null only when it could not build the list; the dialog then shows
        // no rows.
        if (languages != null) {
            binding.langRecycler.setAdapter(new ListAdapter(languages, callback));
        }
        dialog.show();
    }
}
