/*
 * Watches one directory and hands each event to its RecursiveFileObserver with the reported name
 * joined to that directory.
 */
package app.filewatch;

import android.os.FileObserver;

import com.evtavo.office.fc.openxml4j.opc.PackagingURIHelper;

public final class SubdirObserver extends FileObserver {

    public final String path;
    public final RecursiveFileObserver owner;

    public SubdirObserver(final RecursiveFileObserver owner, final String path, int eventMask) {
        super(path, eventMask);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onEvent(int event, String file) {
        // Joining the directory, PackagingURIHelper.FORWARD_SLASH_STRING and the name gives the
        // owner a path under this directory rather than a bare name.
        String path1 = this.path + PackagingURIHelper.FORWARD_SLASH_STRING + file;
        this.owner.onEvent(event, path1);
    }
}
