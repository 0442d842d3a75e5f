// Stand-in for the appshelf toolkit's fragment lifecycle dispatcher. The app hands it every step
// of its map fragments but registers no listener, so there is nothing to pass the steps on to.
package com.x91tec.appshelf.components.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class FragmentLifecycleDispatcher {

    private static final FragmentLifecycleDispatcher DEFAULT = new FragmentLifecycleDispatcher();

    public static FragmentLifecycleDispatcher getDefault() {
        return DEFAULT;
    }

    public void onConstructed(Fragment fragment) {
    }

    public void onAttach(Fragment fragment, Context context) {
    }

    public void onCreate(Fragment fragment, Bundle savedInstanceState) {
    }

    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Fragment fragment) {
    }

    public void onStart(Fragment fragment) {
    }

    public void onResume(Fragment fragment) {
    }

    public void onPause(Fragment fragment) {
    }

    public void onStop(Fragment fragment) {
    }

    public void onDestroyView(Fragment fragment) {
    }

    public void onDestroy(Fragment fragment) {
    }

    public void onDetach(Fragment fragment) {
    }
}
