// Stand-in for the Office engine's PDF tool bar (com.evtavo.office.officereader.beans.PDFToolsbar).
package com.evtavo.office.officereader.beans;

import android.content.Context;

import com.evtavo.office.system.IControl;

public class PDFToolsbar extends AToolsbar {
    public PDFToolsbar(Context context, IControl control) {
        super(context, control);
        addButton("Find", FIND);
        addButton("Share", SHARE);
        addCheckButton("Starred", "Star", STAR);
    }
}
