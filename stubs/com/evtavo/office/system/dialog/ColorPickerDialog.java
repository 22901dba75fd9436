// Stand-in for the Office engine's pen colour dialog
// (com.evtavo.office.system.dialog.ColorPickerDialog): the picked colour becomes the pen's.
package com.evtavo.office.system.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evtavo.office.system.MainControl;
import com.evtavo.office.system.SysKit;

public class ColorPickerDialog extends Dialog {
    public ColorPickerDialog(Context context, MainControl control) {
        super(context);
        SysKit.CalloutManager pen = control.getSysKit().getCalloutManager();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ColorPickerView picker = new ColorPickerView(context);
        picker.setColor(pen.getColor());
        content.addView(picker, new LinearLayout.LayoutParams(-1, -2));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            pen.setColor(picker.getColor());
            dismiss();
        });
        content.addView(ok);
        setContentView(content);
    }
}
