// Stand-in for the Office engine's tool bar base (com.evtavo.office.officereader.beans.AToolsbar):
// a row of tool buttons that send their actions to the control.
package com.evtavo.office.officereader.beans;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evtavo.office.system.IControl;

public abstract class AToolsbar extends LinearLayout {
    /** Actions of the buttons the bars hold. */
    protected static final int FIND = 536870912;
    protected static final int SHARE = 536870913;
    protected static final int STAR = 268435464;
    protected static final int PEN_BAR = 536870937;
    private IControl control;

    protected AToolsbar(Context context, IControl control) {
        super(context);
        this.control = control;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(0xFFEEEEEE);
    }

    protected final void addButton(String tip, int actionID) {
        addView(new AImageButton(getContext(), this.control, tip, -1, -1, actionID));
    }

    protected final void addCheckButton(String checkedTip, String tip, int actionID) {
        addView(new AImageCheckButton(getContext(), this.control, checkedTip, tip, -1, -1, -1,
                actionID));
    }

    /**
     * Sets the check button of the action to CHECK (1) or NORMAL (2).
     */
    public void setCheckState(int actionID, short state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AImageCheckButton
                    && ((AImageCheckButton) child).getActionID() == actionID) {
                ((AImageCheckButton) child).setState(state);
            }
        }
    }

    /**
     * The buttons work once a document is shown.
     */
    public void updateStatus() {
        boolean shown = this.control != null && this.control.getView() != null;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(shown);
        }
    }

    public void dispose() {
        for (int i = 0; i < getChildCount(); i++) {
            ((AImageButton) getChildAt(i)).dispose();
        }
        this.control = null;
    }
}
