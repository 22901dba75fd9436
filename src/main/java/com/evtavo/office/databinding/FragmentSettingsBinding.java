/*
 * Binds the views of the fragment_settings layout, including three switches, into final fields so
 * settings code can reach them directly. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and then calls bind. bind checks the required ids one after
 * another and builds the instance only when every lookup returns a view. If any lookup returns
 * null, bind throws a NullPointerException carrying the resource name of that first missing id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * As a ViewBinding, the instance hands out its root through getRoot, which returns the same object
 * passed to bind.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Private; reach it through getRoot. It is the same object that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Public fields are final and set only by the constructor, and bind constructs only when all
     * of them were found, so none of them is null on a returned instance.
     */
    @NonNull
    public final TextView appLanguage;
    @NonNull
    public final ConstraintLayout appLayout;
    @NonNull
    public final TextView appSetting;
    @NonNull
    public final ConstraintLayout box1;
    @NonNull
    public final ConstraintLayout box2;
    @NonNull
    public final TextView clearRecent;
    @NonNull
    public final TextView general;
    @NonNull
    public final ConstraintLayout generalLayout;
    @NonNull
    public final TextView langNameTv;
    @NonNull
    public final ConstraintLayout languageBtn;
    @NonNull
    public final TextView manageSubscription;
    /**
     * One of three SwitchMaterial fields, with screenOn and volume; only these three are typed as
     * switches, so their checked state can be read or set without a cast.
     */
    @NonNull
    public final SwitchMaterial marqueBtn;
    @NonNull
    public final TextView other;
    @NonNull
    public final ConstraintLayout otherLayout;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView rateUs;
    @NonNull
    public final SwitchMaterial screenOn;
    @NonNull
    public final TextView shareApp;
    @NonNull
    public final TextView theme;
    @NonNull
    public final TextView themeNameTv;
    @NonNull
    public final SwitchMaterial volume;

    /**
     * Private and checks nothing: bind is the only caller and passes 21 views in this exact order.
     * Several neighbouring parameters share a type, so a reordering mistake would compile but bind
     * the wrong views.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView appLanguage, @NonNull ConstraintLayout appLayout,
            @NonNull TextView appSetting, @NonNull ConstraintLayout box1,
            @NonNull ConstraintLayout box2, @NonNull TextView clearRecent,
            @NonNull TextView general, @NonNull ConstraintLayout generalLayout,
            @NonNull TextView langNameTv, @NonNull ConstraintLayout languageBtn,
            @NonNull TextView manageSubscription, @NonNull SwitchMaterial marqueBtn,
            @NonNull TextView other, @NonNull ConstraintLayout otherLayout,
            @NonNull TextView privacy, @NonNull TextView rateUs,
            @NonNull SwitchMaterial screenOn, @NonNull TextView shareApp,
            @NonNull TextView theme, @NonNull TextView themeNameTv,
            @NonNull SwitchMaterial volume) {
        this.rootView = rootView;
        this.appLanguage = appLanguage;
        this.appLayout = appLayout;
        this.appSetting = appSetting;
        this.box1 = box1;
        this.box2 = box2;
        this.clearRecent = clearRecent;
        this.general = general;
        this.generalLayout = generalLayout;
        this.langNameTv = langNameTv;
        this.languageBtn = languageBtn;
        this.manageSubscription = manageSubscription;
        this.marqueBtn = marqueBtn;
        this.other = other;
        this.otherLayout = otherLayout;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.screenOn = screenOn;
        this.shareApp = shareApp;
        this.theme = theme;
        this.themeNameTv = themeNameTv;
        this.volume = volume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout each time, the one bind was given.
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout parameters for the inflated root. Passing attachToParent
     * as true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root rather than
        // the parent, which is the view bind must search from.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so if a view is missing, the exception comes after the
        // root has joined the parent.
        return bind(root);
    }

    /**
     * Fails with ClassCastException when the root is not a ConstraintLayout or a found view has an
     * unexpected type, and with NullPointerException when a required id is absent.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it names the lookup that failed.
        int id;
        // A break out of this labeled block skips the return and lands on the throw below; falling
        // off the end is impossible because the block ends in a return.
        missingId: {
            // R.id.app_language fills appLanguage, and clear_recent, rate_us, screen_on and
            // share_app map to their fields the same way, so search for the underscored spelling
            // when tracing a field to the layout.
            id = R.id.app_language;
            TextView appLanguage = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (appLanguage == null) {
                break missingId;
            }

            id = R.id.appLayout;
            ConstraintLayout appLayout = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (appLayout == null) {
                break missingId;
            }

            id = R.id.appSetting;
            TextView appSetting = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (appSetting == null) {
                break missingId;
            }

            id = R.id.box1;
            ConstraintLayout box1 = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (box1 == null) {
                break missingId;
            }

            id = R.id.box2;
            ConstraintLayout box2 = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (box2 == null) {
                break missingId;
            }

            id = R.id.clear_recent;
            TextView clearRecent = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (clearRecent == null) {
                break missingId;
            }

            id = R.id.general;
            TextView general = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (general == null) {
                break missingId;
            }

            id = R.id.generalLayout;
            ConstraintLayout generalLayout = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (generalLayout == null) {
                break missingId;
            }

            id = R.id.langNameTv;
            TextView langNameTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (langNameTv == null) {
                break missingId;
            }

            id = R.id.languageBtn;
            ConstraintLayout languageBtn = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (languageBtn == null) {
                break missingId;
            }

            id = R.id.manageSubscription;
            TextView manageSubscription = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (manageSubscription == null) {
                break missingId;
            }

            id = R.id.marqueBtn;
            // Cast to SwitchMaterial: if the layout puts another widget under this id, bind fails
            // with ClassCastException instead of the missing-view exception.
            SwitchMaterial marqueBtn = (SwitchMaterial) CoroutineUtils.findChildViewById(rootView, id);
            if (marqueBtn == null) {
                break missingId;
            }

            id = R.id.other;
            TextView other = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (other == null) {
                break missingId;
            }

            id = R.id.otherLayout;
            ConstraintLayout otherLayout = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (otherLayout == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.rate_us;
            TextView rateUs = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.screen_on;
            SwitchMaterial screenOn = (SwitchMaterial) CoroutineUtils.findChildViewById(rootView, id);
            if (screenOn == null) {
                break missingId;
            }

            id = R.id.share_app;
            TextView shareApp = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (shareApp == null) {
                break missingId;
            }

            id = R.id.theme;
            TextView theme = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            id = R.id.themeNameTv;
            TextView themeNameTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (themeNameTv == null) {
                break missingId;
            }

            id = R.id.volume;
            SwitchMaterial volume = (SwitchMaterial) CoroutineUtils.findChildViewById(rootView, id);
            // If volume alone is missing, all twenty earlier lookups have succeeded, id equals
            // R.id.volume, and the message names volume.
            if (volume == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one; rootView is cast
            // here, not earlier, so the type check on the root happens only after every child is
            // found.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, appLanguage, appLayout,
                    appSetting, box1, box2, clearRecent, general, generalLayout, langNameTv,
                    languageBtn, manageSubscription, marqueBtn, other, otherLayout, privacy, rateUs,
                    screenOn, shareApp, theme, themeNameTv, volume);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown, which would
        // replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
