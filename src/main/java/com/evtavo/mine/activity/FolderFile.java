/*
 * Shows the folder groups held in AppState.folderGroups as a vertical list, and rebuilds that list
 * when folder filters change. onCreate inflates the layout, registers this activity in AppState as
 * both folderFileScreen and folderFilterListener, wires the action bar and the search box, then
 * calls setupRecycler. onDestroy clears both registrations. onFolderFileFilters runs setupRecycler
 * again over whatever AppState.folderGroups now holds, then points AppState.selectedFolder at the
 * matching group in the new list and notifies AppState.fileFilterListener. The other
 * FileFilterListener methods have empty bodies here.
 */
package com.evtavo.mine.activity;

import android.view.View;
import app.filelist.ListAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityFolderFileBinding;

import com.evtavo.mine.database.entity.EFilesList;

import app.listeners.FileFilterListener;

import app.handlers.FolderFileClickListener;
import app.handlers.SearchTextWatcher;

import java.util.ArrayList;

import app.models.FolderGroup;

import app.rename.AppState;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FolderFile extends BaseActivity implements FileFilterListener {
    // Class-initialization marker, always 0.
    public static final int INIT_FLAG = 0;
    public static final int defaultIndex = 0;
    /**
     * Set in onCreate. Every read checks it and throws an uninitialized-property exception if it
     * is reached before onCreate has assigned it.
     */
    public ActivityFolderFileBinding binding;
    /**
     * Replaced by a fresh adapter on every setupRecycler call, so it refers to the adapter most
     * recently attached to the list.
     */
    public ListAdapter adapter;

    /**
     * Builds a new ListAdapter over AppState.folderGroups on each call instead of updating the old
     * one, so the list reflects the shared collection as it is at that moment. The layout manager
     * is reset too, and the layout animation is reapplied so the rebuilt rows animate in. Needs
     * binding from onCreate.
     */
    public final void setupRecycler() {
        ActivityFolderFileBinding activityFolderFileBinding = this.binding;
        if (activityFolderFileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter listAdapter = new ListAdapter(AppState.folderGroups);
        this.adapter = listAdapter;
        ActivityFolderFileBinding activityFolderFileBinding2 = this.binding;
        if (activityFolderFileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding2.rv.setAdapter(listAdapter);
        ActivityFolderFileBinding activityFolderFileBinding3 = this.binding;
        if (activityFolderFileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding3.rv.setLayoutAnimation(AppUtilsKt.getLayoutAnimation(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityFolderFileBinding inflate = ActivityFolderFileBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Registered before setupRecycler and cleared again in onDestroy, so AppState points at
        // this screen and its filter callback while it exists.
        AppState.folderFileScreen = this;
        AppState.folderFilterListener = this;
        ActivityFolderFileBinding activityFolderFileBinding = this.binding;
        if (activityFolderFileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding.actionBar.crown.setVisibility(View.GONE);
        ActivityFolderFileBinding activityFolderFileBinding2 = this.binding;
        if (activityFolderFileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding2.actionBar.title.setText(getResources().getString(R.string.folders));
        // In right-to-left layouts the back arrow is turned 180 degrees so it points the other
        // way. Otherwise its rotation is reset to 0.
        if (AppUtilsKt.isRtlLayout()) {
            ActivityFolderFileBinding activityFolderFileBinding3 = this.binding;
            if (activityFolderFileBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityFolderFileBinding3.actionBar.back.setRotation(180.0f);
        } else {
            activityFolderFileBinding = this.binding;
            if (activityFolderFileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityFolderFileBinding.actionBar.back.setRotation(0.0f);
        }
        ActivityFolderFileBinding activityFolderFileBinding4 = this.binding;
        if (activityFolderFileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four action-bar views (back, search icon, search back, cross) share one listener
        // class, each built with this activity and a distinct number from 0 to 3.
        activityFolderFileBinding4.actionBar.back.setOnClickListener(new FolderFileClickListener(this, 0));
        ActivityFolderFileBinding activityFolderFileBinding5 = this.binding;
        if (activityFolderFileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding5.actionBar.searchIcon.setOnClickListener(new FolderFileClickListener(this, 1));
        ActivityFolderFileBinding activityFolderFileBinding6 = this.binding;
        if (activityFolderFileBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding6.actionBar.searchBack.setOnClickListener(new FolderFileClickListener(this, 2));
        ActivityFolderFileBinding activityFolderFileBinding7 = this.binding;
        if (activityFolderFileBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFolderFileBinding7.actionBar.cross.setOnClickListener(new FolderFileClickListener(this, 3));
        ActivityFolderFileBinding activityFolderFileBinding8 = this.binding;
        if (activityFolderFileBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Typing in the search field goes to a SearchTextWatcher built with this activity and 1.
        activityFolderFileBinding8.actionBar.search.addTextChangedListener(new SearchTextWatcher(this, 1));
        setupRecycler();
        FirebaseAnalytics.getInstance(this).a("Folder_Screen");
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so AppState no longer points at a destroyed screen.
        AppState.folderFileScreen = null;
        AppState.folderFilterListener = null;
        super.onDestroy();
    }

    /**
     * The old selectedFolder object may not be in the rebuilt list, so it is matched by path
     * against the new groups and replaced by the group found. Example: the selected path is
     * "/Docs" and the new list has a group with that path, so selectedFolder becomes that new
     * object and fileFilterListener.onListFileFilters runs. If nothing is selected or no path
     * matches, selectedFolder stays as it was and no listener is called.
     */
    @Override
    public final void onFolderFileFilters() {
        setupRecycler();
        FolderGroup folderGroup = AppState.selectedFolder;
        if (folderGroup != null) {
            for (FolderGroup folderGroup2 : (ArrayList<FolderGroup>) AppState.folderGroups) {
                // The loop does not stop at a match. If two groups share a path, selectedFolder
                // ends on the last one and the listener is called once per match. areEqual also
                // treats two null paths as equal.
                if (Intrinsics.areEqual(folderGroup2.path, folderGroup.path)) {
                    AppState.selectedFolder = folderGroup2;
                    FileFilterListener fileFilterListener = AppState.fileFilterListener;
                    if (fileFilterListener != null) {
                        fileFilterListener.onListFileFilters();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityFolderFileBinding activityFolderFileBinding = this.binding;
        if (activityFolderFileBinding != null) {
            // Reapplied on each resume so the list animates again when the screen comes back to
            // the front.
            activityFolderFileBinding.rv.setLayoutAnimation(AppUtilsKt.getLayoutAnimation(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // super runs first so the base context is attached before the saved language is applied to
        // it.
        super.attachBaseContext(context);
        AppUtilsKt.applySavedLanguage(this);
    }

    /**
     * Required by FileFilterListener. This screen ignores these callbacks, onListFileFilters
     * included, and they return at once.
     */
    @Override
    public final void dbOperation(EFilesList fileItem) {
    }

    @Override
    public final void fileDots(EFilesList fileItem) {
    }

    @Override
    public final void onClickItem(int i) {
    }

    @Override
    public final void onMainFileFilters() {
    }

    @Override
    public final void thumbPageClick(int i) {
    }

    @Override
    public final void onListFileFilters() {
    }
}
