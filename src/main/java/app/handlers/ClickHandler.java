/*
 * Click listener whose meaning depends on a mode chosen at construction, with four captured values
 * passed as plain objects and cast per mode. Mode 0 expects a page counter, the onboarding
 * binding, the page list and the onboarding activity, and either advances the pager or leaves
 * onboarding. Every other mode expects a bottom sheet, its owning view model, a context and a file
 * entry; it closes the sheet and opens a file-details dialog filled from the entry. Values passed
 * in the wrong order or type fail with a ClassCastException at click time, not at construction.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdSlots;
import com.evtavo.mine.activity.OnBoardingActivity;
import com.evtavo.mine.activity.Subscription;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityOnBoardingBinding;

import com.evtavo.mine.database.entity.EFilesList;
import app.files3.FileActionsViewModel;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.FileViewModel;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly; any other integer takes the FileActionsViewModel
     * branch.
     */
    public final int mode;
    /**
     * First captured value: an IntRef counter in mode 0, otherwise the bottom sheet to dismiss.
     */
    public final Object primary;
    /**
     * Second: the onboarding binding in mode 0, otherwise the FileViewModel or
     * FileActionsViewModel, which the file modes only null-check.
     */
    public final Object secondary;
    /**
     * Third: the onboarding page list in mode 0, read only for its size, otherwise the Context
     * that hosts the details dialog.
     */
    public final Object tertiary;
    /**
     * Fourth: the onboarding activity in mode 0, otherwise the EFilesList entry whose fields fill
     * the dialog.
     */
    public final Object quaternary;

    public ClickHandler(int mode, Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Mode 0 advances onboarding, mode 1 shows file details for a FileViewModel, and any
        // other value shows the same details for a FileActionsViewModel.
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Ref.IntRef intRef = (kotlin.jvm.internal.Ref.IntRef) primary;
                ActivityOnBoardingBinding this_with = (ActivityOnBoardingBinding) secondary;
                List images = (List) tertiary;
                OnBoardingActivity this$0 = (OnBoardingActivity) quaternary;
                int i2 = OnBoardingActivity.START_INDEX;
                // These checks throw, naming the captured value, if any of the four is null,
                // before the pager or activity is touched.
                Intrinsics.checkNotNullParameter(intRef, "$nextPosition");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(images, "$images");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // go to the next page, or leave onboarding after the last one
                intRef.element = this_with.viewPager.getCurrentItem() + 1;
                if (intRef.element < images.size()) {
                    ViewPager2 viewPager2 = this_with.viewPager;
                    int item = intRef.element;
                    // A click while the pager is being fake-dragged throws an
                    // IllegalStateException instead of moving the page.
                    if (viewPager2.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    viewPager2.setCurrentItem(item);
                    LinearLayout linearLayout = this_with.dotsLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "dotsLayout");
                    // Dots are redrawn with the same index the pager was sent to, keeping
                    // indicator and page aligned.
                    this$0.updateDots(linearLayout, intRef.element);
                    return;
                }
                // When AdSlots.onboardingInterstitial holds an ad, AdSlots.showInterstitial is called
                // and this activity is not finished here; without one, Subscription opens with
                // from=splash and onboarding finishes so Back does not return to it.
                v5.InterstitialAd interstitialAd = AdSlots.onboardingInterstitial;
                if (interstitialAd != null) {
                    AdSlots.showInterstitial(this$0, interstitialAd);
                    return;
                } else {
                    this$0.startActivity(new Intent(this$0, Subscription.class).putExtra("from", "splash"));
                    this$0.finish();
                    return;
                }
            case 1:
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) primary;
                FileViewModel this$02 = (FileViewModel) secondary;
                Context context = (Context) tertiary;
                EFilesList fileItem = (EFilesList) quaternary;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(fileItem, "$file");
                // The sheet is dismissed first, so the sheet and the details dialog are never on
                // screen together.
                bottomSheetDialog.dismiss();
                // A new Dialog is built on every click and no reference is kept, so repeated
                // clicks open independent dialogs.
                Dialog dialog = new Dialog(context, R.style.DialogStyle);
                // Window features must be requested before setContentView, so these two calls
                // cannot swap order.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.file_details);
                // The background change is skipped when the dialog has no window; color 0 in ARGB
                // is fully transparent.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Views are looked up after show, in the content set above. Each result is
                // null-checked, so a layout lacking one of these ids just leaves that field empty.
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.icon);
                TextView textView = (TextView) dialog.findViewById(R.id.name);
                TextView textView2 = (TextView) dialog.findViewById(R.id.dateTopBar);
                TextView textView3 = (TextView) dialog.findViewById(R.id.type);
                TextView textView4 = (TextView) dialog.findViewById(R.id.size);
                TextView textView5 = (TextView) dialog.findViewById(R.id.date);
                TextView textView6 = (TextView) dialog.findViewById(R.id.location);
                if (textView != null) {
                    textView.setText(fileItem.title);
                }
                // The extension fills the type label and later picks the icon; it must be
                // non-null, because hashCode is called on it below.
                String str = fileItem.extension;
                if (textView3 != null) {
                    textView3.setText(str);
                }
                if (textView4 != null) {
                    textView4.setText(fileItem.size);
                }
                // One date string fills both the top-bar date and the details date.
                String str2 = fileItem.date;
                if (textView5 != null) {
                    textView5.setText(str2);
                }
                if (textView2 != null) {
                    textView2.setText(str2);
                }
                if (textView6 != null) {
                    textView6.setText(fileItem.path);
                }
                // Matching by hashCode and then equals is exact and case-sensitive. "pdf" gets the
                // pdf icon, while "PDF" or "docm" match no case and keep the layout's own icon.
                // doc/docx, ppt/pptx and xls/xlsx each share one icon.
                switch (str.hashCode()) {
                    case 99640:
                        if (str.equals("doc") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_doc_file);
                            break;
                        }
                        break;
                    case 110834:
                        if (str.equals("pdf") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_pdf_file);
                            break;
                        }
                        break;
                    case 111220:
                        if (str.equals("ppt") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_ppt_file);
                            break;
                        }
                        break;
                    case 115312:
                        if (str.equals("txt") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_txt_file);
                            break;
                        }
                        break;
                    case 118783:
                        if (str.equals("xls") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_xls_file);
                            break;
                        }
                        break;
                    case 3088960:
                        if (str.equals("docx") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_doc_file);
                            break;
                        }
                        break;
                    case 3447940:
                        if (str.equals("pptx") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_ppt_file);
                            break;
                        }
                        break;
                    case 3682393:
                        if (str.equals("xlsx") && imageView != null) {
                            imageView.setImageResource(R.drawable.ic_xls_file);
                            break;
                        }
                        break;
                }
                return;
            // Mirrors mode 1 step for step, but the owner is a FileActionsViewModel; a change to one
            // details dialog should be repeated in the other.
            default:
                // Same cast order as mode 1, but the second value must be a FileActionsViewModel;
                // like there, it is only null-checked.
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) primary;
                FileActionsViewModel this$03 = (FileActionsViewModel) secondary;
                Context context2 = (Context) tertiary;
                EFilesList fileItem2 = (EFilesList) quaternary;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(fileItem2, "$file");
                // Dismissal, dialog setup and field filling follow mode 1 in the same order and
                // for the same reasons.
                bottomSheetDialog2.dismiss();
                Dialog dialog2 = new Dialog(context2, R.style.DialogStyle);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.file_details);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog2.show();
                ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.icon);
                TextView textView7 = (TextView) dialog2.findViewById(R.id.name);
                TextView textView8 = (TextView) dialog2.findViewById(R.id.dateTopBar);
                TextView textView9 = (TextView) dialog2.findViewById(R.id.type);
                TextView textView10 = (TextView) dialog2.findViewById(R.id.size);
                TextView textView11 = (TextView) dialog2.findViewById(R.id.date);
                TextView textView12 = (TextView) dialog2.findViewById(R.id.location);
                if (textView7 != null) {
                    textView7.setText(fileItem2.title);
                }
                String str3 = fileItem2.extension;
                if (textView9 != null) {
                    textView9.setText(str3);
                }
                if (textView10 != null) {
                    textView10.setText(fileItem2.size);
                }
                String str4 = fileItem2.date;
                if (textView11 != null) {
                    textView11.setText(str4);
                }
                if (textView8 != null) {
                    textView8.setText(str4);
                }
                if (textView12 != null) {
                    textView12.setText(fileItem2.path);
                }
                // Same extension-to-icon mapping as mode 1; any extension outside the eight listed
                // keeps the layout's default icon.
                switch (str3.hashCode()) {
                    case 99640:
                        if (str3.equals("doc") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_doc_file);
                            break;
                        }
                        break;
                    case 110834:
                        if (str3.equals("pdf") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_pdf_file);
                            break;
                        }
                        break;
                    case 111220:
                        if (str3.equals("ppt") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_ppt_file);
                            break;
                        }
                        break;
                    case 115312:
                        if (str3.equals("txt") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_txt_file);
                            break;
                        }
                        break;
                    case 118783:
                        if (str3.equals("xls") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_xls_file);
                            break;
                        }
                        break;
                    case 3088960:
                        if (str3.equals("docx") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_doc_file);
                            break;
                        }
                        break;
                    case 3447940:
                        if (str3.equals("pptx") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_ppt_file);
                            break;
                        }
                        break;
                    case 3682393:
                        if (str3.equals("xlsx") && imageView2 != null) {
                            imageView2.setImageResource(R.drawable.ic_xls_file);
                            break;
                        }
                        break;
                }
                return;
        }
    }
}
