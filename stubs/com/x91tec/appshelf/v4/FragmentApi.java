// Stand-in for the appshelf toolkit's fragment contract: a first-load hook and a state controller.
package com.x91tec.appshelf.v4;

import com.x91tec.appshelf.ui.MultiStateLayout;

public interface FragmentApi {

    /** Called on the first onActivityCreated, and again where a fragment wants to reload. */
    void onShowToUserFirst();

    /** The controller of the fragment's state layout, or null when it has none. */
    MultiStateLayout.StateController getStateController();
}
