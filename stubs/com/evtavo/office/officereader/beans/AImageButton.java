// Stand-in for the Office engine's tool button (com.evtavo.office.officereader.beans.AImageButton):
// a labelled button with optional icon and pressed/normal backgrounds; a tap sends its action.
package com.evtavo.office.officereader.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evtavo.office.system.IControl;

public class AImageButton extends TextView implements View.OnClickListener {
    protected IControl control;
    private final int actionID;
    private final int disabledIconResID;
    private int iconResID;
    private int normalBgResID = -1;
    private int pushBgResID = -1;

    /**
     * Resource ids of -1 mean none.
     */
    public AImageButton(Context context, IControl control, String tip, int iconResID,
            int disabledIconResID, int actionID) {
        super(context);
        this.control = control;
        this.actionID = actionID;
        this.disabledIconResID = disabledIconResID;
        setText(tip);
        setContentDescription(tip);
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setIcon(iconResID);
        setOnClickListener(this);
    }

    public int getActionID() {
        return this.actionID;
    }

    protected final void setIcon(int iconResID) {
        this.iconResID = iconResID;
        int shown = !isEnabled() && this.disabledIconResID != -1
                ? this.disabledIconResID : iconResID;
        setCompoundDrawablesWithIntrinsicBounds(0, shown != -1 ? shown : 0, 0, 0);
    }

    public void setNormalBgResID(int resID) {
        this.normalBgResID = resID;
        showBackground();
    }

    public void setPushBgResID(int resID) {
        this.pushBgResID = resID;
        showBackground();
    }

    private void showBackground() {
        StateListDrawable background = new StateListDrawable();
        if (this.pushBgResID != -1) {
            background.addState(new int[] {android.R.attr.state_pressed},
                    getContext().getDrawable(this.pushBgResID));
        }
        if (this.normalBgResID != -1) {
            background.addState(new int[0], getContext().getDrawable(this.normalBgResID));
        }
        setBackground(background);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setIcon(this.iconResID);
    }

    @Override
    public void onClick(View v) {
        if (this.control != null) {
            this.control.actionEvent(this.actionID, null);
        }
    }

    public void dispose() {
        this.control = null;
    }
}
