package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.i500m.i500social.R;
import com.i500m.i500social.app.BaseSupportMapFragment;
import com.i500m.i500social.components.home.envents.HomeMapEvents;
import com.i500m.i500social.databinding.FragmentHomeMapBinding;
import com.garrolia.library.utils.SharedPreferencesUtil;

public class HomeMapFragment extends BaseSupportMapFragment {

    private FragmentHomeMapBinding mapBinding;
    AMap aMap;
    private HomeMapEvents homeMapEvents;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_map, container, false);
    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        mapBinding = (FragmentHomeMapBinding) getReferenceDataBinding();
        // MapView.onCreate has to run before getMap(). savedInstanceState restores what
        // onSaveInstanceState stored.
        mapBinding.map.onCreate(savedInstanceState);
        aMap = mapBinding.map.getMap();
        homeMapEvents = new HomeMapEvents(getActivity(), mapBinding);
        homeMapEvents.init(aMap);
        // Coordinates are kept as strings, and both must be non-null and non-empty before parsing.
        // Any other non-numeric text makes Double.valueOf throw NumberFormatException. The camera
        // uses zoom 30, tilt 0 and bearing 0.
        if (SharedPreferencesUtil.getLatitude(getContext()) != null && SharedPreferencesUtil.getLongitude(getContext()) != null && !SharedPreferencesUtil.getLatitude(getContext()).equals("") && !SharedPreferencesUtil.getLongitude(getContext()).equals("")) {
            double lat = Double.valueOf(SharedPreferencesUtil.getLatitude(getContext()));
            double lon = Double.valueOf(SharedPreferencesUtil.getLongitude(getContext()));
            LatLng latLng = new LatLng(lat, lon);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 30, 0, 0)));

        }
        super.initComponents(rootView, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This can run before initComponents or after the view is gone. The null checks, plus
        // ignoring any map exception, keep state saving from failing.
        if(this.mapBinding != null)
        {
            try
            {
                if(mapBinding.map!= null)
                {
                    mapBinding.map.onSaveInstanceState(outState);
                }
            }
            catch(Exception ex)
            {
            }
        }
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // homeMapEvents is created in initComponents, so this relies on initComponents having run
        // first.
        homeMapEvents.initDate();
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void onShowToUserFirst() {
        mapBinding= (FragmentHomeMapBinding) getReferenceDataBinding();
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
        // The map is hidden and paused together with the fragment, and onResume reverses both.
        // Each of these calls assumes mapBinding is already set.
        mapBinding.map.setVisibility(View.GONE);
        mapBinding.map.onPause();
        Log.e("map", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        mapBinding.map.setVisibility(View.VISIBLE);
        mapBinding.map.onResume();
        Log.e("map", "onResume");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MapView belongs to the view hierarchy, so it is destroyed with the view and not in
        // onDestroy.
        mapBinding.map.onDestroy();
        Log.e("map", "onDestroyView");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e("map", "onDestroy");
    }
}
