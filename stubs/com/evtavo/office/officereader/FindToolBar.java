// Stand-in for the Office engine's search bar (com.evtavo.office.officereader.FindToolBar): a text
// field with find, previous and next; each sends its action to the control.
package com.evtavo.office.officereader;

import android.content.Context;
import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evtavo.office.system.IControl;

public class FindToolBar extends LinearLayout {
    private static final int FIND = 788529152;
    private static final int FIND_BACKWARD = 788529153;
    private static final int FIND_FORWARD = 788529154;
    private final EditText input;
    private final Button backward;
    private final Button forward;

    public FindToolBar(Context context, IControl control) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        this.input = new EditText(context);
        this.input.setSingleLine(true);
        this.input.setHint("Find");
        this.input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search key finds as the find button does.
        this.input.setOnEditorActionListener((v, actionId, event) -> {
            control.actionEvent(FIND, this.input.getText().toString());
            return true;
        });
        addView(this.input, new LinearLayout.LayoutParams(0, -2, 1f));
        Button find = new Button(context);
        find.setText("Find");
        find.setOnClickListener(v -> control.actionEvent(FIND, this.input.getText().toString()));
        addView(find);
        this.backward = new Button(context);
        this.backward.setText("<");
        this.backward.setEnabled(false);
        this.backward.setOnClickListener(v -> control.actionEvent(FIND_BACKWARD, null));
        addView(this.backward);
        this.forward = new Button(context);
        this.forward.setText(">");
        this.forward.setEnabled(false);
        this.forward.setOnClickListener(v -> control.actionEvent(FIND_FORWARD, null));
        addView(this.forward);
    }

    /**
     * Enables the previous (788529153) or next (788529154) button.
     */
    public void setEnabled(int buttonId, boolean enabled) {
        if (buttonId == FIND_BACKWARD) {
            this.backward.setEnabled(enabled);
        } else if (buttonId == FIND_FORWARD) {
            this.forward.setEnabled(enabled);
        }
    }

    /**
     * Public, as the frame passes its configuration changes on.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
