// Stand-in for the Office engine's control interface (com.evtavo.office.system.IControl): what the
// engine's buttons and bars send their actions to.
package com.evtavo.office.system;

import android.view.View;

public interface IControl {
    void actionEvent(int actionID, Object obj);

    /**
     * The shown document's view, or null while it is read.
     */
    View getView();
}
