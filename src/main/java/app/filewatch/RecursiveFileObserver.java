/*
 * Watches a directory tree by giving each directory under rootPath its own SubdirObserver, which
 * reports events back to onEvent here with full paths. onEvent turns a new or moved-in regular
 * file with a Word, Excel, PowerPoint or PDF extension into a notification through the service in
 * serviceHolder. rootPath, eventMask and serviceHolder come from setters and must be set before
 * startWatching. The constructor's path and mask only reach the FileObserver base, whose own watch
 * these overrides never start. stopWatching stops and drops the observers, so the next
 * startWatching walks the tree again.
 */
package app.filewatch;

import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import kotlin.text.StringsKt;

public final class RecursiveFileObserver extends FileObserver {

    public ServiceHolder serviceHolder;
    public ArrayList subObservers;
    public int eventMask;
    public String rootPath;

    @Override
    public void onEvent(int event, String s) {
        final ServiceHolder holder = this.serviceHolder;
        if (holder != null) {
            // 128 and 256 are FileObserver.MOVED_TO and CREATE. Every match is case-sensitive: a
            // path containing ".pending" is ignored, and "Report.PDF" gets no notification. A null
            // holder ignores every event.
            if (!StringsKt.contains(s, ".pending", false)) {
                if (event == 128 || event == 256) {
                    Log.e("xxx2", "onEvent: " + s);
                    final File file = new File(s);
                    if (file.isFile()) {
                        if (StringsKt.endsWith(s, ".docx", false) || StringsKt.endsWith(s, ".doc", false)) {
                            holder.service.showFileNotification(file.getName(), "You have a new Word file!", file);
                        } else if (StringsKt.endsWith(s, ".xlsx", false) || StringsKt.endsWith(s, ".xls", false)) {
                            holder.service.showFileNotification(file.getName(), "You have a new Excel file!", file);
                        } else if (StringsKt.endsWith(s, ".ppt", false) || StringsKt.endsWith(s, ".pptx", false)) {
                            holder.service.showFileNotification(file.getName(), "You have a new Powerpoint file!", file);
                        } else if (StringsKt.endsWith(s, ".pdf", false)) {
                            holder.service.showFileNotification(file.getName(), "You have a new PDF file!", file);
                        }
                    }
                }
            }

        }
    }

    // Walks the directory tree from rootPath and watches every directory found.
    @Override
    public void startWatching() {
        try {
            // A non-null list means a walk already happened, so a repeated call returns at once
            // until stopWatching clears it. Observers start only after the walk ends; an exception
            // ends the walk early, is printed, and leaves the partial list unstarted.
            if (this.subObservers == null) {
                this.subObservers = new ArrayList();
                Object stack = new Stack();
                ((Stack) stack).push(this.rootPath);
                int i;
                while (true) {
                    if (((Stack) stack).empty()) {
                        int index = 0;

                        for (int count = this.subObservers.size(); index < count; ++index) {
                            ((SubdirObserver) this.subObservers.get(index)).startWatching();
                        }

                        return;
                    }

                    String observer = (String) ((Stack) stack).pop();
                    ArrayList observers = this.subObservers;
                    Object subObserver = new SubdirObserver(this, observer, this.eventMask);
                    observers.add(subObserver);
                    File e = new File(observer);
                    // listFiles returns null for a path that cannot be listed, so that directory
                    // still gets an observer but adds nothing to the stack.
                    File[] file = e.listFiles();
                    if (file != null) {
                        for (i = 0; file.length > i; i++) {
                            if (file[i].isDirectory()) {
                                if (!file[i].getName().equals(".")) {
                                    if (file[i].getName().equals("..")) {
                                    } else {
                                        ((Stack) stack).push(file[i].getPath());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void stopWatching() {
        if (this.subObservers != null) {
            int i = 0;

            for (int count = ((ArrayList) this.subObservers).size(); i < count; ++i) {
                ((SubdirObserver) ((ArrayList) this.subObservers).get(i)).stopWatching();
            }

            ((ArrayList) this.subObservers).clear();
            this.subObservers = (ArrayList) null;
        }

    }

    public RecursiveFileObserver(final String path, int eventMask) {
        super(path, eventMask);
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setEventMask(int eventMask) {
        this.eventMask = eventMask;
    }

    public void setServiceHolder(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }
}
