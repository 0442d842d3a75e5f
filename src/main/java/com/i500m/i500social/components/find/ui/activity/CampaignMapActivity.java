/*
 * Hosts a map screen for campaigns and gives place suggestions as the user types. onCreate sends
 * the saved state to the map view and passes the map and binding to a CampaignMapEvent, which
 * takes the dismiss and set-campaign taps and the lifecycle calls other than onPause. Each text
 * change in the search field starts an asynchronous input-tips query limited to the static
 * cityName, and the results go back to the event.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps2d.AMap;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.CampaignMapEvent;
import com.i500m.i500social.databinding.ActivityCampaignMapBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import java.util.List;

import rx.functions.Action1;

public class CampaignMapActivity extends BaseRxActivity implements TextWatcher, Inputtips.InputtipsListener {
    CampaignMapEvent event;  AMapLocationClientOption mLocationOption;

    LocationSource.OnLocationChangedListener mListener;
    ActivityCampaignMapBinding binding;
    AMapLocationClient mlocationClient;
    private UiSettings mUiSettings;
    private Marker marker;
    private PoiSearch poiSearch;
    private double lat;
    private double lon;
    /**
     * Read on every text change as the query city; with setCityLimit(true), suggestions are
     * restricted to it. It starts as an empty string.
     */
    public static String cityName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = new CampaignMapEvent(CampaignMapActivity.this);
        binding = (ActivityCampaignMapBinding) getDataBinding(R.layout.activity_campaign_map);
        setContentView(binding);
        binding.setCampaignMapEvent(event);
        // The map view's own onCreate must run before getMap, so that the AMap passed to
        // event.init is ready.
        binding.map.onCreate(savedInstanceState);
        AMap aMap=binding.map.getMap();
        event.setBinding(binding);
        event.init(aMap);
        initView();

    }
    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
    }
    private void initView() {
        binding.mapEt.addTextChangedListener(this);
        // The suggestion dropdown starts showing after one typed character.
        binding.mapEt.setThreshold(1);
        // Both taps go to event.click with the pressed view, which lets the event tell them apart.
        RxViewEvent.rxEvent(binding.tvDismiss, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                event.click(binding.tvDismiss);
            }
        });
        RxViewEvent.rxEvent(binding.setCampaignIv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                event.click(binding.setCampaignIv);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event's teardown runs after the base class has finished its own onDestroy.
        event.Ondestory();

    }
    @Override
    protected void onResume() {
        super.onResume();
        event.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The map view is paused directly here, while resume and state saving go through the
        // event.
        binding.map.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The event gets the bundle after the base class has written its state.
        event.onSaveInstanceState(outState);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change, including one that empties the field, starts a new asynchronous request;
        // each reply arrives in onGetInputtips.
        String newText = s.toString().trim();
        InputtipsQuery inputquery = new InputtipsQuery(newText, cityName);
        inputquery.setCityLimit(true);//限制在当前城市
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // The result code is passed on unchecked, so the event decides how to handle failures.
        event.onGetInputtips(tipList,rCode);

    }


}
