package app.handlers;

import android.view.View;

import androidx.lifecycle.DispatchLambda;

import app.filelist.ImageAdapter;
import app.filelist.ThumbnailAdapter;
import app.rename.AppState;

import com.evtavo.mine.activity.GalleryPicker;
import com.evtavo.mine.activity.Splash;
import com.evtavo.mine.activity.Thumbnails;

import java.util.ArrayList;

import scopes.CoroutineScopes;
import scoping.LifecycleScopes;

import kotlin.jvm.functions.Function1;

/**
 * Deferred setup steps posted to the main looper; callId selects the step and the type of target:
 * 23 fills a GalleryPicker, 24 (the gallery scan's callback) lists its folders, 25 shows the
 * Splash app-open ad, 26 fills Thumbnails and follows the pages still being rendered.
 */
public final class ScreenSetupRunnable implements Runnable, Function1<Object, Object> {
    public final int callId;
    public final Object target;

    public ScreenSetupRunnable(int callId, Object target) {
        this.callId = callId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.callId) {
            case 23: {
                GalleryPicker picker = (GalleryPicker) this.target;
                // A three-column grid shows the images of the chosen folder; 7 updates the picker's
                // selection header when an image is picked.
                picker.folderAdapter = new ImageAdapter(picker, picker.images, new DispatchLambda(7, picker));
                picker.binding.itemsRecyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(picker, 3));
                picker.binding.itemsRecyclerView.setAdapter(picker.folderAdapter);
                // Back, the folder menu (once the scan has listed the folders) and done.
                picker.binding.back.setOnClickListener(new GalleryPickerClickListener(picker, 0));
                picker.binding.spinnerItems.setOnClickListener(new GalleryPickerClickListener(picker, 1));
                picker.binding.doneBtn.setOnClickListener(new GalleryPickerClickListener(picker, 2));
                // The scan runs off the main thread and is cancelled with the picker's lifecycle.
                picker.fileLoader = CoroutineScopes.launch(LifecycleScopes.lifecycleScope(picker),
                        dispatch.Dispatchers.b, new LoadGalleryImages(picker, new ScreenSetupRunnable(24, picker), null), 2);
                return;
            }
            case 24: {
                GalleryPicker picker = (GalleryPicker) this.target;
                // One menu entry per scanned folder, in the order of AppState.folderItems.
                ArrayList<String> names = new ArrayList<>();
                for (Object folder : AppState.folderItems) {
                    names.add(((app.gallery.FolderItem) folder).name);
                }
                if (!names.isEmpty()) {
                    picker.populateFolders(names);
                    picker.popupMenu.setOnMenuItemClickListener(new GalleryPickerMenuListener(picker));
                }
                return;
            }
            case 25:
                Splash.showAppOpenAd((Splash) this.target);
                return;
            default: {
                Thumbnails thumbnails = (Thumbnails) this.target;
                // The adapter shows the shared page bitmaps; the progress bar goes once it is set.
                thumbnails.adapter = new ThumbnailAdapter(AppState.thumbnails);
                thumbnails.binding.rv.setAdapter(thumbnails.adapter);
                thumbnails.binding.pb.setVisibility(View.GONE);
                // Each page the viewer renders later grows the grid (CallbackLambda 7 builds its
                // own list on the first one).
                kotlin.jvm.internal.Ref.BooleanRef first = new kotlin.jvm.internal.Ref.BooleanRef();
                first.element = true;
                app.ads.CallbackLambda grow = new app.ads.CallbackLambda(7, first, thumbnails);
                AppState.bitmapQueue.observe(thumbnails, grow::invoke);
            }
        }
    }

    /** The gallery scan's end: the folder list is built on the main thread. */
    @Override
    public final Object invoke(Object done) {
        ((GalleryPicker) this.target).runOnUiThread(this);
        return kotlin.Unit.INSTANCE;
    }
}
