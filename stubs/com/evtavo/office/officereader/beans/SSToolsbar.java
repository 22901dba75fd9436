// Stand-in for the Office engine's sheet tool bar
// (com.evtavo.office.officereader.beans.SSToolsbar).
package com.evtavo.office.officereader.beans;

import android.content.Context;

import com.evtavo.office.system.IControl;

public class SSToolsbar extends AToolsbar {
    public SSToolsbar(Context context, IControl control) {
        super(context, control);
        addButton("Find", FIND);
        addButton("Share", SHARE);
        addCheckButton("Starred", "Star", STAR);
    }
}
