// Stand-in for the Office engine's on/off tool button
// (com.evtavo.office.officereader.beans.AImageCheckButton): a tap flips it and sends its action
// with true when it is now checked.
package com.evtavo.office.officereader.beans;

import android.content.Context;

import com.evtavo.office.system.IControl;

public class AImageCheckButton extends AImageButton {
    public static final short CHECK = 1;
    public static final short NORMAL = 2;
    private final String checkedTip;
    private final String normalTip;
    private final int checkedIconResID;
    private final int normalIconResID;
    private short state = NORMAL;

    public AImageCheckButton(Context context, IControl control, String checkedTip, String normalTip,
            int checkedIconResID, int normalIconResID, int disabledIconResID, int actionID) {
        super(context, control, normalTip, normalIconResID, disabledIconResID, actionID);
        this.checkedTip = checkedTip;
        this.normalTip = normalTip;
        this.checkedIconResID = checkedIconResID;
        this.normalIconResID = normalIconResID;
    }

    /**
     * CHECK (1) or NORMAL (2).
     */
    public void setState(short state) {
        this.state = state;
        setText(state == CHECK ? this.checkedTip : this.normalTip);
        setIcon(state == CHECK ? this.checkedIconResID : this.normalIconResID);
        setSelected(state == CHECK);
    }

    @Override
    public void onClick(android.view.View v) {
        setState(this.state == CHECK ? NORMAL : CHECK);
        if (this.control != null) {
            this.control.actionEvent(getActionID(), this.state == CHECK);
        }
    }
}
