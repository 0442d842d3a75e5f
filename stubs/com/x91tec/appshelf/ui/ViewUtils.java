// Stand-in for the appshelf toolkit's view helpers.
package com.x91tec.appshelf.ui;

import android.view.View;

public class ViewUtils {

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
