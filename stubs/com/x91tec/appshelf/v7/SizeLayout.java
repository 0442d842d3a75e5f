// Stand-in for the appshelf toolkit's header/footer container: a vertical layout that takes the
// size of the views added to it.
package com.x91tec.appshelf.v7;

import android.content.Context;
import android.widget.LinearLayout;

public class SizeLayout extends LinearLayout {

    public SizeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
