// Stand-in for the Office engine's host interface (com.evtavo.office.system.IMainFrame): what the
// engine asks of the activity that shows a document. The viewer implements every member.
package com.evtavo.office.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    /**
     * An action the engine does not handle itself; true when the frame handled it.
     */
    boolean doActionEvent(int actionID, Object obj);

    /**
     * The document is read and its view can be shown.
     */
    void openFileFinish();

    void updateToolsbarStatus();

    int getBottomBarHeight();

    int getTopBarHeight();

    String getAppName();

    boolean isDrawPageNumber();

    boolean isTouchZoom();

    boolean isZoomAfterLayoutForWord();

    /**
     * The view a Word document opens in: 0 normal (continuous), 2 print (page by page).
     */
    byte getWordDefaultView();

    String getLocalString(String key);

    void changeZoom();

    void changePage();

    void completeLayout();

    void error(int errorCode);

    void fullScreen(boolean fullscreen);

    void showProgressBar(boolean visible);

    void updateViewImages(List<Integer> viewList);

    boolean isShowZoomingMsg();

    boolean isPopUpErrorDlg();

    boolean isShowPasswordDlg();

    boolean isShowProgressBar();

    boolean isShowFindDlg();

    boolean isShowTXTEncodeDlg();

    /**
     * The charset of a text file that is not UTF-8.
     */
    String getTXTDefaultEncode();

    boolean isChangePage();

    void setWriteLog(boolean writeLog);

    boolean isWriteLog();

    void setThumbnail(boolean thumbnail);

    boolean isThumbnail();

    /**
     * The colour behind the pages (an Integer), or null.
     */
    Object getViewBackground();

    void setIgnoreOriginalSize(boolean ignoreOriginalSize);

    boolean isIgnoreOriginalSize();

    byte getPageListViewMovingPosition();

    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float xValue, float yValue,
            byte eventMethodType);

    File getTemporaryDirectory();

    void dispose();

    void setFindBackForwardState(boolean state);
}
