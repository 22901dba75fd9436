// Stand-in for the Office engine's picture export hook (com.evtavo.office.common.IOfficeToPicture):
// the engine draws the shown document into getBitmap's bitmap and hands it to callBack.
package com.evtavo.office.common;

import android.graphics.Bitmap;

public interface IOfficeToPicture {
    void setModeType(byte modeType);

    byte getModeType();

    boolean isZoom();

    Bitmap getBitmap(int width, int height);

    void callBack(Bitmap bitmap);

    void dispose();
}
