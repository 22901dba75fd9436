// Stand-in for the Office engine's control (com.evtavo.office.system.MainControl). It reads a Word,
// text, workbook or slide file with Apache POI (plain Java for .txt) on a worker thread, builds a
// plain view of its text (Word, Spreadsheet, Presentation) and hands it to the frame. It is no
// renderer: no layout, images, zoom, slide show or ink.
package com.evtavo.office.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evtavo.office.common.DocView;
import com.evtavo.office.common.IOfficeToPicture;
import com.evtavo.office.pg.control.Presentation;
import com.evtavo.office.res.ResKit;
import com.evtavo.office.ss.control.Spreadsheet;
import com.evtavo.office.wp.control.Word;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MainControl implements IControl {
    /** Word: print view (page by page) and normal view (continuous). */
    private static final int WP_PRINT_VIEW = 805306375;
    private static final int WP_NORMAL_VIEW = 805306369;
    /** One page or slide back and on. */
    private static final int PAGE_UP = 536870925;
    private static final int PAGE_DOWN = 536870926;
    /** The code handed to IMainFrame.error when a file cannot be read. */
    private static final int ERROR_READ = 1;
    /** Which view a file is read into, by its suffix. */
    private static final int TYPE_WORD = 0;
    private static final int TYPE_SHEET = 1;
    private static final int TYPE_SLIDES = 2;
    private final IMainFrame frame;
    private final SysKit sysKit = new SysKit();
    private IOfficeToPicture officeToPicture;
    private DocView view;
    private Reader reader;
    private boolean disposed;

    public MainControl(IMainFrame frame) {
        this.frame = frame;
    }

    public void setOffictToPicture(IOfficeToPicture officeToPicture) {
        this.officeToPicture = officeToPicture;
    }

    /**
     * Reads the file in the background; then the view is built and the frame's openFileFinish is
     * called, or error and a message when it cannot be read.
     */
    public void openFile(String filePath) {
        Reader reader = new Reader(filePath);
        this.reader = reader;
        new Thread(reader, "OfficeReader").start();
    }

    @Override
    public View getView() {
        return this.view;
    }

    /**
     * The find of the shown document, or null while it is read.
     */
    public IFind getFind() {
        return this.view;
    }

    /**
     * The reading in progress, or null.
     */
    public IReader getReader() {
        return this.reader;
    }

    public SysKit getSysKit() {
        return this.sysKit;
    }

    /**
     * Actions of the view are done here; any other goes to the frame.
     */
    @Override
    public void actionEvent(int actionID, Object obj) {
        switch (actionID) {
            case WP_PRINT_VIEW:
            case WP_NORMAL_VIEW:
                if (this.view instanceof Word) {
                    ((Word) this.view).setPrintView(actionID == WP_PRINT_VIEW);
                }
                break;
            case PAGE_UP:
            case PAGE_DOWN:
                if (this.view != null) {
                    this.view.goToPage(this.view.currentPage() + (actionID == PAGE_UP ? -1 : 1));
                }
                break;
            default:
                this.frame.doActionEvent(actionID, obj);
                break;
        }
    }

    /**
     * The stand-in has no slide show or other state to report, so no action has a value.
     */
    public Object getActionValue(int actionID, Object obj) {
        return null;
    }

    public boolean isAutoTest() {
        return false;
    }

    /**
     * The stand-in has no dialogs of its own.
     */
    public Dialog getDialog(Activity activity, int id) {
        return null;
    }

    /**
     * Draws the shown view into the frame's picture and hands it back.
     */
    public void toPicture() {
        IOfficeToPicture out = this.officeToPicture;
        View shown = this.view;
        if (out == null || shown == null || shown.getWidth() == 0 || shown.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = out.getBitmap(shown.getWidth(), shown.getHeight());
        if (bitmap != null) {
            shown.draw(new Canvas(bitmap));
            out.callBack(bitmap);
        }
    }

    public void dispose() {
        this.disposed = true;
        if (this.reader != null) {
            this.reader.abortReader();
            this.reader = null;
        }
        this.view = null;
        if (this.officeToPicture != null) {
            this.officeToPicture.dispose();
            this.officeToPicture = null;
        }
    }

    private void show(Reader reader, Object content, Exception failure) {
        if (reader.aborted || this.disposed) {
            return;
        }
        this.reader = null;
        Activity activity = this.frame.getActivity();
        if (failure != null) {
            this.sysKit.getErrorKit().writerLog(failure);
            this.frame.error(ERROR_READ);
            if (this.frame.isPopUpErrorDlg() && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setMessage(ResKit.instance().getLocalString("DIALOG_FORMAT_ERROR"))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
            return;
        }
        this.view = build(activity, reader.type, content);
        Object background = this.frame.getViewBackground();
        if (background instanceof Integer) {
            this.view.setBackgroundColor((Integer) background);
        }
        this.frame.openFileFinish();
        this.frame.updateToolsbarStatus();
        this.view.whenLaidOut(this::toPicture);
    }

    @SuppressWarnings("unchecked")
    private DocView build(Activity activity, int type, Object content) {
        switch (type) {
            case TYPE_SHEET:
                return new Spreadsheet(activity, this, (Spreadsheet.Book) content);
            case TYPE_SLIDES:
                return new Presentation(activity, this, (Presentation.Slides) content);
            default:
                return new Word(activity, this, (List<List<String>>) content,
                        this.frame.getWordDefaultView());
        }
    }

    /**
     * Reads one file on a worker thread and hands the result to the main thread.
     */
    private final class Reader implements IReader, Runnable {
        private final String path;
        private final int type;
        private volatile boolean aborted;

        Reader(String path) {
            this.path = path;
            if (FileKit.hasSuffix(path, FileKit.SHEET)) {
                this.type = TYPE_SHEET;
            } else if (FileKit.hasSuffix(path, FileKit.SLIDES)) {
                this.type = TYPE_SLIDES;
            } else {
                this.type = TYPE_WORD;
            }
        }

        @Override
        public void run() {
            Object content = null;
            Exception failure = null;
            try {
                File file = new File(this.path);
                if (this.type == TYPE_SHEET) {
                    content = Spreadsheet.read(file);
                } else if (this.type == TYPE_SLIDES) {
                    content = Presentation.read(file);
                } else if (FileKit.hasSuffix(this.path, FileKit.TEXT)) {
                    content = Word.readText(file, frame.getTXTDefaultEncode());
                } else if (FileKit.hasSuffix(this.path, FileKit.WORD)) {
                    content = Word.read(file);
                } else {
                    throw new IOException("Not a Word, text, sheet or slide file: " + this.path);
                }
            } catch (Exception e) {
                failure = e;
            }
            Object result = content;
            Exception error = failure;
            frame.getActivity().runOnUiThread(() -> show(this, result, error));
        }

        @Override
        public void abortReader() {
            this.aborted = true;
        }
    }
}
