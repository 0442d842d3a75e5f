/*
 * Map tab fragment that shows an AMap 2D map through HomeMapEvents, built from the activity and
 * the binding. initComponents creates the map view with the saved state and passes its AMap to
 * HomeMapEvents. Each pause hides and pauses the map view and clears its overlays; each resume
 * shows and resumes it and calls initDate on HomeMapEvents. Save-state and destroy are forwarded
 * to the map view.
 */
package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.i500m.i500social.R;
import com.i500m.i500social.app.BaseSupportMapFragment;
import com.i500m.i500social.components.home.envents.HomeMapEvents;
import com.i500m.i500social.databinding.FragmentHomeMapBinding;

public class Home2DMapFragment extends BaseSupportMapFragment {
    private FragmentHomeMapBinding mapBinding;
    private HomeMapEvents homeMapEvents;
    AMap aMap;


    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_map, container, false);
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
         mapBinding = (FragmentHomeMapBinding) this.getReferenceDataBinding();
         // onCreate has to reach the map view before getMap, and HomeMapEvents.init receives the
         // AMap obtained here.
         mapBinding.map.onCreate(savedInstanceState);
         aMap = mapBinding.map.getMap();
         homeMapEvents=new HomeMapEvents(getActivity(),mapBinding);
         homeMapEvents.init(aMap);
        super.initComponents(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapBinding.map != null) {
            mapBinding.map.onSaveInstanceState(outState);
        }
    }



    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void onShowToUserFirst() {
        mapBinding = (FragmentHomeMapBinding) this.getReferenceDataBinding();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view is hidden and paused here; onResume makes it visible and resumes it again.
        mapBinding.map.setVisibility(View.GONE);
        mapBinding.map.onPause();
        // aMap is released on the first pause and not fetched again on resume
        if (aMap != null) {
            aMap.clear();
        }
        aMap=null;
        Log.e("map","onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        mapBinding.map.setVisibility(View.VISIBLE);
        mapBinding.map.onResume();
        // Runs on every resume, not only the first, so HomeMapEvents reloads each time the tab
        // comes back to the foreground.
        homeMapEvents.initDate();
        Log.e("map","onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // Unlike AdvHomeFragment, the map view is destroyed after the base class's onDestroyView
        // has run.
        mapBinding.map.onDestroy();

        Log.e("map","onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e("map","onDestroy");
    }
}
