/*
 * Dispatches a click to one of three behaviours, chosen by the action code given at construction:
 * toggling the current file's bookmark from the PDF viewer's sheet, marking one language as
 * selected in a list, or passing a favourite toggle on to the app activity. The three Object
 * fields are reused by every action and cast to the types that action expects. A caller must
 * therefore pair each action code with matching argument types, or onClick throws
 * ClassCastException.
 */
package app.handlers;

import app.filelist.ListAdapter;

import android.view.View;
import android.widget.ImageView;

import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityPdfViewerBinding;
import com.evtavo.office.officereader.AppActivity;

import java.util.Iterator;

import app.filelist.LanguageBindingHolder;
import app.files3.BookmarkManager;
import app.rename.AppState;
import functions.BinaryAction;
import app.language.LanguageItem;
import com.evtavo.mine.database.entity.EFilesList;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener  implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 toggles the bookmark, 1 selects a language, and any other
     * value takes the activity's favourite toggle.
     */
    public final int action;
    public final Object holder;
    public final Object owner;
    public final Object image;


    public ActionClickListener(int action, Object holder, Object owner, Object image) {
        this.action = action;
        this.holder = holder;
        this.owner = owner;
        this.image = image;
    }


    /**
     * Fixes the action at 2, which falls to the default branch; holder gets the sheet and owner
     * gets the activity, matching the casts made there.
     */
    public ActionClickListener(AppActivity context, BottomSheetDialog sheet, ImageView image) {
        this.action = 2;
        this.owner = context;
        this.holder = sheet;
        this.image = image;
    }

    @Override
    public void onClick(View view) {

        switch (action){
            case 0:{
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) holder;
                PdfViewer viewer = (PdfViewer) owner;
                ImageView favImg = (ImageView) image;

                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                // The sheet is dismissed before the bookmark state changes, and it is dismissed
                // even when there is no current file.
                bottomSheetDialog.dismiss();
                EFilesList fileItem = AppState.currentFile;


                // With no current file in AppState, the click only closes the sheet.
                if (fileItem != null) {
                    // The favourite flag decides the direction: a file not yet favourite is added
                    // and both icons switch to the remove glyph; otherwise it is removed and both
                    // icons show the plain bookmark glyph.
                    if (!fileItem.favourite) {
                        viewer.getViewModel().getClass();
                        BookmarkManager.addBookmark(viewer, fileItem);
                        // The sheet's icon is optional, but the viewer's own favouriteBtn is
                        // updated as well, so the two icons stay in step.
                        if (favImg != null) {
                            favImg.setImageResource(R.drawable.ic_bookmark_remove);
                        }
                        ActivityPdfViewerBinding activityPdfViewerBinding = viewer.binding;
                        if (activityPdfViewerBinding != null) {
                            activityPdfViewerBinding.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove);
                        } else {
                            // A null binding means the viewer's layout was never bound; this
                            // throws rather than skipping the icon update.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        viewer.getViewModel().getClass();
                        BookmarkManager.removeBookmark(viewer, fileItem);
                        if (favImg != null) {
                            favImg.setImageResource(R.drawable.ic_bookmark);
                        }
                        ActivityPdfViewerBinding activityPdfViewerBinding2 = viewer.binding;
                        if (activityPdfViewerBinding2 != null) {
                            activityPdfViewerBinding2.favouriteBtn.setImageResource(R.drawable.ic_bookmark);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 1:{
                ListAdapter listAdapter = (ListAdapter) holder;
                LanguageItem languageItem = (LanguageItem) owner;
                LanguageBindingHolder languageBindingHolder = (LanguageBindingHolder) image;


                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(languageItem, "$item");
                Intrinsics.checkNotNullParameter(languageBindingHolder, "this$1");
                // Only the clicked item stays selected.
                Iterator it = listAdapter.items.iterator();
                while (it.hasNext()) {
                    ((LanguageItem) it.next()).selected = false;
                }
                languageItem.selected = true;
                // Refreshes every row so that previously selected items redraw as unselected.
                listAdapter.notifyDataSetChanged();
                ((BinaryAction) listAdapter.data).invoke(languageItem, languageBindingHolder.position());
                return;
            }

                default:{
                AppActivity.toggleFavouriteFromSheet((AppActivity) owner, (BottomSheetDialog) holder, (ImageView) image, view);
                return;
                }

        }


    }
}
