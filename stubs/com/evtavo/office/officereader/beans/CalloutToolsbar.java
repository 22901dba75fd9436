// Stand-in for the Office engine's pen tool bar
// (com.evtavo.office.officereader.beans.CalloutToolsbar): pen, eraser, colour and done.
package com.evtavo.office.officereader.beans;

import android.content.Context;

import com.evtavo.office.system.IControl;

public class CalloutToolsbar extends AToolsbar {
    public CalloutToolsbar(Context context, IControl control) {
        super(context, control);
        addCheckButton("Pen", "Pen", 536870939);
        addCheckButton("Eraser", "Eraser", 536870940);
        addButton("Colour", 536870941);
        addButton("Done", 536870938);
    }
}
