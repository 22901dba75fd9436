// Stand-in for the Office engine's frame layout (com.evtavo.office.officereader.AppFrame): a
// vertical column that holds the bars and the document view.
package com.evtavo.office.officereader;

import android.content.Context;
import android.widget.LinearLayout;

public class AppFrame extends LinearLayout {
    public AppFrame(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }
}
