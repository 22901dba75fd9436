package app.handlers;

import android.content.Intent;

import app.files3.FileActionsViewModel;

import com.evtavo.mine.activity.BrowseFiles;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.officereader.AppActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.evtavo.mine.database.entity.EFilesList;

/**
 * One-argument callbacks; callId selects what the argument is and what target holds:
 * 4 opens the FileItem picked in BrowseFiles, 8 keeps the viewer's back-press interstitial that has
 * loaded (target is the viewer's back action), 10 takes the home list's ad config for the ad count held in target.
 */
public final class ValueHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int callId;
    public final Object target;

    public ValueHandler(int callId, Object target) {
        super(1);
        this.callId = callId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.callId) {
            case 4: {
                BrowseFiles browser = (BrowseFiles) this.target;
                EFilesList file = (EFilesList) value;
                // The file is recorded first, as for a file opened from the home list, then opened
                // in the viewer that fits its extension.
                ((FileActionsViewModel) browser.viewModelLazy.getValue()).insertFile(browser, file);
                if (file.path.toLowerCase(Locale.getDefault()).endsWith("pdf")) {
                    browser.startActivity(new Intent(browser, PdfViewer.class).putExtra("path", file.path));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(browser, AppActivity.class);
                    intent.putExtra("filePath", file.path);
                    intent.putExtra("title", file.title);
                    browser.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 8:
                // The loaded ad is kept where the viewer's next back press finds and shows it.
                app.ads.AdSlots.viewerBackInterstitial = (v5.InterstitialAd) value;
                return Unit.INSTANCE;
            default:
                // The ad config carries no interval for the list, so the count keeps the value its
                // caller set (5).
                return Unit.INSTANCE;
        }
    }
}
