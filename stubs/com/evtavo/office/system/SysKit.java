// Part of the Office engine stand-in: the engine's drawing settings and error log.
package com.evtavo.office.system;

import android.util.Log;

public final class SysKit {
    private final CalloutManager calloutManager = new CalloutManager();
    private final ErrorKit errorKit = new ErrorKit();

    public CalloutManager getCalloutManager() {
        return this.calloutManager;
    }

    public ErrorKit getErrorKit() {
        return this.errorKit;
    }

    /**
     * Pen state: mode 0 off, 1 pen, 2 eraser, and the pen colour.
     */
    public static final class CalloutManager {
        private int drawingMode;
        private int color = 0xFFFF0000;

        public void setDrawingMode(int drawingMode) {
            this.drawingMode = drawingMode;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return this.color;
        }
    }

    public static final class ErrorKit {
        public void writerLog(Throwable error) {
            Log.e("OfficeEngine", "action failed", error);
        }
    }
}
