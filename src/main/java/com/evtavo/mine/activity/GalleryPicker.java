/*
 * Lets the user browse images grouped by folder, using the folder list held in AppState.folders.
 * onCreate inflates the layout, builds a full-screen loading dialog with animated text, and hands
 * the rest of the setup to ScreenSetupRunnable on the main thread 500 ms later. populateFolders
 * fills a popup menu with folder names, labels the header with the first one and calls
 * loadFolder(0). loadFolder turns that folder's paths into ImageItems, passes them to
 * folderAdapter and dismisses the loading dialog. Back either clears the gallery selection kept in
 * AppState, or cancels fileLoader, empties AppState.folders and closes.
 */
package com.evtavo.mine.activity;

import android.view.View;
import app.filelist.ImageAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.handlers.ScreenSetupRunnable;

import base.BaseActivity;

import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityGalleryPickerBinding;

import java.util.ArrayList;

import app.gallery.FolderItem;
import app.models.ImageItem;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import app.rename.AppState;
import app.rename.AppUtilsKt;

public final class GalleryPicker extends BaseActivity {
    // Class-initialization marker, always 0.
    public static final int INIT_FLAG = 0;
    public static final int defaultIndex = 0;
    public ActivityGalleryPickerBinding binding;
    public Dialog loadingDialog;
    public PopupMenu popupMenu;
    public Job fileLoader;
    public ImageAdapter folderAdapter;
    /**
     * Decides which of the two back-press paths applies.
     */
    public boolean selectMode;
    /**
     * Reused across folders: loadFolder clears and refills this same list instance and passes it
     * to the adapter.
     */
    public final ArrayList images = new ArrayList();
    public final ArrayList selected = new ArrayList();
    public final ArrayList allItems = new ArrayList();

    /**
     * Needs at least one entry: getItem(0) throws on an empty list. Entry i is assumed to match
     * AppState.folders index i, because loadFolder(0) reads that list.
     */
    public final void populateFolders(ArrayList arrayList) {
        ActivityGalleryPickerBinding activityGalleryPickerBinding = this.binding;
        if (activityGalleryPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each call makes a new popup anchored to the header view, replacing any earlier one.
        PopupMenu popupMenu = new PopupMenu(this, activityGalleryPickerBinding.spinnerItems);
        this.popupMenu = popupMenu;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Every item gets item id 1, with group id and order both set to its index, so items
            // are told apart by group or order, not by id. Example: names ["Camera", "Downloads"]
            // give groups 0 and 1, orders 0 and 1, and id 1 for both. Each entry is cast to
            // CharSequence, so a non-text entry throws ClassCastException.
            popupMenu.getMenu().add(i, 1, i, (CharSequence) arrayList.get(i));
        }
        ActivityGalleryPickerBinding activityGalleryPickerBinding2 = this.binding;
        if (activityGalleryPickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityGalleryPickerBinding2.spinnerItems.setText(popupMenu.getMenu().getItem(0).getTitle());
        loadFolder(0);
    }

    /**
     * Index i must be in range for AppState.folders, or get throws IndexOutOfBoundsException.
     * Clearing first means no images from the previous folder remain. If folderAdapter is still
     * null the list is filled but not shown. The loading dialog is dismissed either way once the
     * list is built.
     */
    public final void loadFolder(int i) {
        ArrayList arrayList = this.images;
        arrayList.clear();
        for (String path : (ArrayList<String>) ((FolderItem) AppState.folders.get(i)).images) {
            arrayList.add(new ImageItem(path));
        }
        ImageAdapter imageAdapter = this.folderAdapter;
        if (imageAdapter != null) {
            imageAdapter.updateList(arrayList);
        }
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityGalleryPickerBinding inflate = ActivityGalleryPickerBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.loadingDialog = new Dialog(this);
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.setContentView(R.layout.files_loading_dialog_layout);
        }
        Dialog dialog2 = this.loadingDialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog3 = this.loadingDialog;
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own views
                // show.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog4 = this.loadingDialog;
        TextView textView = dialog4 != null ? (TextView) dialog4.findViewById(R.id.animateTv) : null;
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.loading_dialog_anim);
        if (textView != null) {
            textView.startAnimation(loadAnimation);
        }
        // Once the loading dialog is built, the rest of the setup runs 500 ms later on the main
        // thread, through a ScreenSetupRunnable built with 23 and this activity.
        new Handler(getMainLooper()).postDelayed(new ScreenSetupRunnable(23, this), 500L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is read from shared AppState on every resume and is not reset here. While it
        // stays set, this screen closes each time it comes back to the front.
        if (AppState.shouldFinish) {
            finish();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        AppUtilsKt.applySavedLanguage(this);
    }

    @Override
    public final void onBackPressed() {
        // In select mode with a selection active, back clears the selection and restores the
        // header, then stays. A second back finishes. Select mode never clears folders.
        if (this.selectMode) {
            if (AppState.gallerySelectMode) {
                AppState.gallerySelectMode = false;
                AppState.gallerySelectedCount = 0;
                ImageAdapter imageAdapter = this.folderAdapter;
                if (imageAdapter != null) {
                    imageAdapter.refresh();
                }
                ActivityGalleryPickerBinding activityGalleryPickerBinding = this.binding;
                if (activityGalleryPickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityGalleryPickerBinding.selectedItems.setVisibility(View.GONE);
                ActivityGalleryPickerBinding activityGalleryPickerBinding2 = this.binding;
                if (activityGalleryPickerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityGalleryPickerBinding2.spinnerItems.setVisibility(View.VISIBLE);
                ActivityGalleryPickerBinding activityGalleryPickerBinding3 = this.binding;
                if (activityGalleryPickerBinding3 != null) {
                    activityGalleryPickerBinding3.doneBtn.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            finish();
            return;
        }
        // Outside select mode, the loader job is cancelled with no cause before the shared folder
        // list is emptied, so AppState.folders keeps no entries from this visit once the screen
        // closes.
        Job updateRecentCoroutine = this.fileLoader;
        if (updateRecentCoroutine != null) {
            updateRecentCoroutine.cancel(null);
        }
        AppState.folders.clear();
        finish();
    }
}
