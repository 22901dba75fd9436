// Stand-in for the Office engine's constants class (com.evtavo.office.constant.MainConstant):
// only the thumbnail page counter that the viewer and the file list set.
package com.evtavo.office.constant;

public final class MainConstant {
    /**
     * 1-based page whose thumbnail Word.getThumbnail draws next; -1 before a file is opened.
     */
    public static int thumbPage = -1;

    private MainConstant() {
    }
}
