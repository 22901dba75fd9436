// Stand-in for the Office engine's slide tool bar
// (com.evtavo.office.officereader.beans.PGToolsbar).
package com.evtavo.office.officereader.beans;

import android.content.Context;

import com.evtavo.office.system.IControl;

public class PGToolsbar extends AToolsbar {
    public PGToolsbar(Context context, IControl control) {
        super(context, control);
        addButton("Find", FIND);
        addButton("Share", SHARE);
        addCheckButton("Starred", "Star", STAR);
        addButton("Pen", PEN_BAR);
    }
}
