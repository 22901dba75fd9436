/*
 * Two-stage observer for the recent-search screen. Kind 1 receives a LiveData of files and
 * subscribes a kind-0 observer to it, with the activity as lifecycle owner. Kind 0 then receives
 * each emitted list and sets the empty-state text. On a non-empty list it builds a new FileAdapter
 * and attaches it to the recycler view.
 */
package app.handlers;

import androidx.lifecycle.LiveData;

import com.evtavo.mine.activity.SearchRecent;
import com.evtavo.office.databinding.ActivitySearchRecentBinding;

import app.filelist.FileAdapter;
import app.observers.ObserverAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentFilesObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final SearchRecent recent;

    public RecentFilesObserver(SearchRecent recent, int kind) {
        super(1);
        this.kind = kind;
        this.recent = recent;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        SearchRecent recent = this.recent;
        switch (kind) {
            case 0:
                List list = (List) obj;
                // An empty list only changes the status text; any adapter attached earlier stays
                // in place.
                if (list.isEmpty()) {
                    SearchRecent.Companion.updateEmptyState(recent, "no files");
                    break;
                } else {
                    SearchRecent.Companion.updateEmptyState(recent, "recent files");
                    SearchRecent searchRecentActivity = recent;
                    // A fresh adapter is built for every emission; the list is cast to ArrayList,
                    // so any other List type throws ClassCastException here.
                    searchRecentActivity.adapter = new FileAdapter(searchRecentActivity, "search", (ArrayList) list, "list", recent, null, false, 5);
                    FileAdapter fileAdapter = recent.adapter;
                    if (fileAdapter != null) {
                        ActivitySearchRecentBinding activitySearchRecentBinding = recent.binding;
                        if (activitySearchRecentBinding != null) {
                            activitySearchRecentBinding.rv.setAdapter(fileAdapter);
                            return unit;
                        }
                        // Reached only when the activity's binding was never set; the Kotlin
                        // runtime throws rather than continuing with null.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;

            default:
                LiveData files = (LiveData) obj;
                Intrinsics.checkNotNullParameter(files, "files");
                RecentFilesObserver recentFilesObserver = new RecentFilesObserver(recent, 0);
                // Observation follows the activity's lifecycle, and each kind-1 call adds one more
                // observer to the given LiveData.
                files.observe(recent, new ObserverAdapter(1, recentFilesObserver));
                return unit;
        }
        return unit;
    }
}
