/*
 * Lets the user pick a province, city and district on three linked wheels filled from an address
 * list fetched from the server, and reacts to a typed address. onCreate starts location, calls
 * loadAddress, then wires the text and button listeners. loadAddress fills the province wheel,
 * registers this activity as change listener on all three wheels and restores a saved selection
 * through AddressUtils. A wheel change cascades downward (province refreshes cities, city
 * refreshes districts) and writes the current ids to SharedPreferencesUtil. The selected ids are
 * handed to the event object for its cityIsOpen and findCommunity calls, and the next button
 * branches on the event's cityIsOpen flag.
 */
package com.i500m.i500social.components.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.event.NewRegisterSelectAddEvent;
import com.i500m.i500social.components.register.newregister.RgsApplyOpenCityActivity;
import com.i500m.i500social.databinding.ActivityNewRegisterSelectAddBinding;
import com.i500m.i500social.utils.AddressUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.AddressEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.JsonUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import i500social.i500m.com.component.wheel.OnWheelChangedListener;
import i500social.i500m.com.component.wheel.WheelView;
import i500social.i500m.com.component.wheel.adapters.AreaAdapter;
import i500social.i500m.com.component.wheel.adapters.CityAdapter;
import i500social.i500m.com.component.wheel.adapters.ProvinceAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class NewRegisterSelectAddActivity extends BaseRxActivity implements OnWheelChangedListener {
    ActivityNewRegisterSelectAddBinding binding;
    private NewRegisterSelectAddEvent event;
    /**
     * Province tree parsed in loadAddress; stays null until the request succeeds, which is why the
     * wheel listeners are only attached after it is set.
     */
    private List<AddressEntry> list;
    /**
     * Cities of the selected province; replaced by an empty list when the entry has none, so
     * updateAreas can test isEmpty instead of null.
     */
    private List<AddressEntry.CityBean> cityBeen;
    private List<AddressEntry.CityBean.DistrictBean> districtBean;
    private String mCurrentProviceName, community_province_id;
    private String mCurrentCityName, community_city_id;
    private String mCurrentAreaName = "", community_area_id;
    private boolean isOne = true;
    /*验证联系地址是否是运营城市，1、获取成功,0、获取失败联系地址与小区显示一致,-1、重置*/
    public int isFindCommunity=-1;

    /**
     * Starts the screen with no extras; all state comes from the address request and saved
     * preferences.
     */
    public static void JumpSelectAddActivity(Context context){
        Intent intent = new Intent(context, NewRegisterSelectAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field must be assigned here before it is handed to the event object below.
        setContentView(binding = (ActivityNewRegisterSelectAddBinding) getDataBinding(R.layout.activity_new_register_select_add));
        event = new NewRegisterSelectAddEvent(this);
        binding.setRegisterCommunityEvent(event);
        event.setBinding(binding);
        // Location is started before the address list is requested, and listeners are wired last.
        event.location(this);//启动定位
        loadAddress();
        init();
    }
    private void init(){
        binding.registeraddressEd1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text does not search; it re-checks the current city id instead.
                if (s.length() == 0) {
                    event.cityIsOpen(community_city_id);

                } else if (isFindCommunity==-1) {
                    // Searches with the trimmed text and the current ids, which are still null if
                    // loadAddress has not succeeded yet.
                    event.findCommunity(binding.registeraddressEd1.getText().toString().trim(), community_province_id,
                            community_city_id, community_area_id);
                } else {
                    // Consumes the flag so the following edit searches again.
                    isFindCommunity=-1;
                }
            }
        });
        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reads the event's public flag, which reflects the last cityIsOpen check made for
                // the selected city.
                if (event.cityIsOpen) {
                    RgsApplyOpenCityActivity.jumpRgsApplyOpenCityActivity(BaseRxActivity.context,
                            mCurrentProviceName,
                            mCurrentCityName,
                            mCurrentAreaName,
                            community_city_id,
                            community_area_id);
                } else {
                    event.communityNext();
                }


            }
        });
        RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    /**
     * Rebuilds the district wheel for the city at the city wheel's position and selects its first
     * district. Example: a city with districts A and B sets community_area_id and mCurrentAreaName
     * from A; a city with no districts sets both to "". When the province has no cities, the
     * district wheel is cleared and the previous city name and ids are kept.
     */
    private void updateAreas() {
        if (cityBeen.isEmpty()) {
            districtBean = new ArrayList<>();
            binding.area.setViewAdapter(new AreaAdapter(NewRegisterSelectAddActivity.this, districtBean));
            return;
        }
        int pCurrent = binding.city.getCurrentItem();
        mCurrentCityName = cityBeen.get(pCurrent).getCity_name();
        districtBean = cityBeen.get(pCurrent).getDistrict();
        if (districtBean == null) {
            districtBean = new ArrayList<>();
        }
        binding.area.setViewAdapter(new AreaAdapter(NewRegisterSelectAddActivity.this, districtBean));
        binding.area.setCurrentItem(0);
        community_city_id = cityBeen.get(pCurrent).getId();
        community_area_id = districtBean.isEmpty() ? "" : districtBean.get(0).getId();
        mCurrentAreaName = districtBean.isEmpty() ? "" : districtBean.get(0).district_name;
        binding.shiTv.setText(mCurrentCityName);
        binding.quTv.setText(mCurrentAreaName);
        // Every city or province change re-runs the open-city check with the new city id.
        event.cityIsOpen(community_city_id);
    }

    /**
     * Updates the city wheel
     */
    private void updateCities() {
        // Always ends in updateAreas, so a province change also resets the city to its first entry
        // and the district to that city's first.
        int pCurrent = binding.province.getCurrentItem();
        mCurrentProviceName = list.get(pCurrent).province_name;
        cityBeen = list.get(pCurrent).getCity();
        if (cityBeen == null) {
            cityBeen = new ArrayList<>();
        }
        binding.city.setViewAdapter(new CityAdapter(NewRegisterSelectAddActivity.this,
                cityBeen));
        binding.city.setCurrentItem(0);
        community_province_id = list.get(pCurrent).getId();
        binding.shengTv.setText(mCurrentProviceName);
        updateAreas();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheels are told apart by identity against the bound views.
        if (wheel == binding.province) {
            updateCities();
        } else if (wheel == binding.city) {
            updateAreas();
        } else if (wheel == binding.area) {
            // The district case indexes districtBean directly with newValue, so it relies on
            // districtBean matching the adapter currently on the area wheel.
            mCurrentAreaName = districtBean.get(newValue).district_name;
            community_area_id = districtBean.get(newValue).id;
            binding.quTv.setText(mCurrentAreaName);
        }
        // Ids are persisted after every change, including province and city changes that just
        // reset the district.
        SharedPreferencesUtil.setProvinceId(context, community_province_id);
        SharedPreferencesUtil.setCityId(context, community_city_id);
        SharedPreferencesUtil.setdistrictId(context, community_area_id);

    }

    public void loadAddress() {
        Observable<ApiResponseWraper<AddressEntry>> httpInterface = SocialApplication.service().getAddress();
        // Identity mapping; the response passes through unchanged.
        httpInterface.map(new Func1<ApiResponseWraper<AddressEntry>, ApiResponseWraper<AddressEntry>>() {
            @Override
            public ApiResponseWraper<AddressEntry> call(ApiResponseWraper<AddressEntry> addressEntry) {
                return addressEntry;
            }
        }).compose(RxFactory.<ApiResponseWraper<AddressEntry>>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<AddressEntry>>(context) {
            @Override
            public void onHttpError(Response response) {}
            @Override
            public void onHttpSuccess(ApiResponseWraper<AddressEntry> addressEntry) {
                // The payload is written back to JSON and read again as an ArrayList of
                // AddressEntry through a Jackson collection type, giving typed elements for the
                // adapters.
                ObjectMapper mapper = new ObjectMapper();
                try {
                    String json = mapper.writeValueAsString(addressEntry.getData());
                    JavaType type = JsonUtils.getCollectionType(mapper, ArrayList.class, AddressEntry.class);
                    list = mapper.readValue(json, type);
                    binding.province.setViewAdapter(new ProvinceAdapter(BaseRxActivity.context,
                            list));// 设置省份信息
                    // Listeners are attached only after list is set, so onChanged never runs
                    // against a null list.
                    binding.province.addChangingListener(NewRegisterSelectAddActivity.this);
                    binding.city.addChangingListener(NewRegisterSelectAddActivity.this);
                    binding.area.addChangingListener(NewRegisterSelectAddActivity.this);
                    binding.province.setVisibleItems(3);
                    binding.city.setVisibleItems(3);
                    binding.area.setVisibleItems(3);
                    // The map carries both ids and wheel positions. An empty district_id means no
                    // saved selection and the wheels start at the first item; otherwise each
                    // position string is parsed with Integer.valueOf, e.g. "3" selects the fourth
                    // province, and the saved ids are copied into the fields.
                    Map<String, String> map = AddressUtils.getAddress(BaseRxActivity.context, list);
                    if (map.get("district_id").equals("")) {
                        binding.province.setCurrentItem(0);
                        binding.city.setCurrentItem(0);
                        binding.city.setCurrentItem(0);
                    } else {
                        binding.province.setCurrentItem(Integer.valueOf(map.get("province_id_position")));
                        binding.city.setCurrentItem(Integer.valueOf(map.get("city_id_position")));
                        binding.area.setCurrentItem(Integer.valueOf(map.get("district_id_position")));
                        community_province_id = map.get("province_id");
                        community_city_id = map.get("city_id");
                        community_area_id = map.get("district_id");
                    }
                    // One open-city check for the restored selection.
                    event.cityIsOpen(community_city_id);
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
