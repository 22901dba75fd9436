// Stand-in for the Office engine's Word tool bar (com.evtavo.office.officereader.beans.WPToolsbar).
package com.evtavo.office.officereader.beans;

import android.content.Context;

import com.evtavo.office.system.IControl;

public class WPToolsbar extends AToolsbar {
    public WPToolsbar(Context context, IControl control) {
        super(context, control);
        addButton("Find", FIND);
        addButton("Share", SHARE);
        addCheckButton("Starred", "Star", STAR);
        addButton("Pen", PEN_BAR);
    }
}
