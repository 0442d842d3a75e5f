// Stand-in for the appshelf toolkit's state helpers: hands out the state controller of a state
// layout that may be absent.
package com.x91tec.appshelf.components;

import com.x91tec.appshelf.ui.MultiStateLayout;

public class AppEmptySessions {

    /** The layout's controller, or null when there is no layout. */
    public static MultiStateLayout.StateController fromEmptyNullable(MultiStateLayout layout) {
        return layout == null ? null : layout.stateController();
    }
}
