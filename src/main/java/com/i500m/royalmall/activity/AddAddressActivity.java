/*
 * Lets the user enter a new delivery address and picks its province, city and district from a
 * three-level picker built from a region tree fetched from the server. onCreate starts
 * loadAddress, whose onNext fills three nested lists that ShowPickerView later feeds to the
 * picker, so the picker opens only after that fetch has succeeded. Choosing a region stores the
 * three ids in provinceId, cityId and areaId, and the save button checks the form before
 * addAddress posts everything. The screen closes when the server answers with code "200".
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.i500m.royalmall.R;
import com.i500m.royalmall.databinding.ActivityAddAddressBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.ShopAddressEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class AddAddressActivity extends BaseRxActivity {


    ActivityAddAddressBinding binding;
    private Context context;
    private EditText input;
    OptionsPickerView pvOptions;

    /**
     * Starts the screen with no extras, so every launch begins with an empty form.
     */
    public static void jumpAddAddressActivity(Context context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * These three lists are parallel by index: options1Items[i] is a province, options2Items[i]
     * holds its cities, and options3Items[i][c] holds the districts of city c. The picker relies
     * on this nesting to turn wheel positions into entries.
     */
    private ArrayList<ShopAddressEntry> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShopAddressEntry.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShopAddressEntry.CityBean.DistrictBean>>> options3Items = new ArrayList<>();
    /**
     * The three region ids stay null until a picker selection sets them, and the save check
     * rejects the form while any of them is null.
     */
    private String provinceId;
    private String cityId;
    private String areaId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddAddressBinding) getDataBinding(R.layout.activity_add_address);
        setContentView(binding);
        context = this;
        // The phone input type gives the contact-number field a dial-pad keyboard.
        input = (EditText) findViewById(R.id.tel);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        // The region fetch starts at creation so the picker has data by the time the user taps the
        // region row.
        loadAddress();

    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();

        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxViewEvent.rxEvent(binding.save, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The checks run in a fixed order and stop at the first failure with a toast, so
                // addAddress is reached only when every field passes.
                if(binding.name.getText().toString().length()<1){
                    ShowUtil.showToast(context, "请填写收货人");
                    return;
                }

                if(binding.tel.getText().toString().length()<1){
                    ShowUtil.showToast(context, "请填写联系电话");
                    return;
                }

                // The region counts as unset while the label still shows its placeholder text or
                // any of the three ids is null.
                if(binding.ads.getText().toString().equals("请选择")||provinceId == null||cityId==null||areaId==null){
                    ShowUtil.showToast(context, "请选择所在地址");
                    return;
                }

                if(binding.address.getText().toString().length()<1){
                    ShowUtil.showToast(context, "请填写详细地址");
                    return;
                }

                // Any non-empty address shorter than five characters is rejected here. For
                // example, four characters pass the empty check above but fail this one.
                if(binding.address.getText().toString().length()<5){
                    ShowUtil.showToast(context, "详细地址不得少于5个字");
                    return;
                }
                addAddress();
            }
        });

        RxViewEvent.rxEvent(binding.selectAds, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // All three lists are non-empty only after loadAddress's onNext has run with data.
                // While the request is pending or has failed, a toast appears instead of the
                // picker.
                if(options1Items.size() > 0&&options2Items.size() > 0&&options3Items.size() > 0){

                    // The soft keyboard is hidden first so it does not cover the picker.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(
                                getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    ShowPickerView();
                }
                else{
                    ShowUtil.showToast(context,"地址信息请求失败，请返回重试!");
                }


            }
        });
    }

    /**
     * Sends the form text, the stored token and mobile, and the three region ids chosen in the
     * picker to the add-address service.
     */
    private void addAddress(){

        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile",SharedPreferencesUtil.getMobile(context));
        param.put("name",binding.name.getText().toString());
        param.put("tel",binding.tel.getText().toString());
        param.put("priovince_id",provinceId);
        param.put("city_id",cityId);
        param.put("district_id",areaId);
        param.put("address",binding.address.getText().toString());
        // A checked box is sent as 2 and an unchecked one as 1.
        if(binding.checkbox.isChecked()){
            param.put("is_default", 2);
        }
        else {
            param.put("is_default", 1);
        }
        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().addAddress(param);
        // A code of "200" closes the screen, and any other code shows the server message.
        // Transport errors end in onError, which shows a toast so the user knows nothing was saved.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<List>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShowUtil.showToast(context, "保存失败，请检查网络后重试");
            }

            @Override
            public void onNext(ApiResponseWraper<List> listEntry) {
                if (listEntry.getCode().equals("200")) {
                    finish();
                }
                else{
                    ShowUtil.showToast(context, listEntry.getMessage());
                }
            }
        });
    }

    public void loadAddress() {

        RequestParam param = new RequestParam();
        // The region tree request takes no parameters, and its errors are ignored, which leaves
        // the lists empty so the region row shows the failure toast.
        Observable<ApiResponseWraper<ShopAddressEntry>> httpInterface = AbstractAppContext.service().getShopAddress();
        httpInterface.map(new Func1<ApiResponseWraper<ShopAddressEntry>, ApiResponseWraper<ShopAddressEntry>>() {
            @Override
            public ApiResponseWraper<ShopAddressEntry> call(ApiResponseWraper<ShopAddressEntry> addressEntryApiResponseWraper) {
                System.out.println(addressEntryApiResponseWraper.data.toString());
                return addressEntryApiResponseWraper;
            }
        }).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<ShopAddressEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ApiResponseWraper<ShopAddressEntry> addressEntry) {

                // Rebuilds the nested lists from the province list. For each province it collects
                // the cities, and for each city its districts.
                options1Items.addAll(addressEntry.getData());

                for (int i = 0; i < addressEntry.getData().size(); i++) {

                    ArrayList<ShopAddressEntry.CityBean> CityList = new ArrayList<>();
                    ArrayList<ArrayList<ShopAddressEntry.CityBean.DistrictBean>> Province_AreaList = new ArrayList<>();

                    for (int c = 0; c < addressEntry.getData().get(i).getCity().size(); c++) {

                        CityList.add(addressEntry.getData().get(i).getCity().get(c));

                        ArrayList<ShopAddressEntry.CityBean.DistrictBean> City_AreaList = new ArrayList<>();

                        // A city with a null or empty district list gets one blank DistrictBean.
                        // For example, a province with cities A (3 districts) and B (none) yields
                        // [[d1,d2,d3],[blank]], so the third wheel always has an entry to index.
                        if(addressEntry.getData().get(i).getCity().get(c).getDistrict()!=null&&addressEntry.getData().get(i).getCity().get(c).getDistrict().size()!=0){
                            for (int d = 0; d < addressEntry.getData().get(i).getCity().get(c).getDistrict().size(); d++) {
                                City_AreaList.add(addressEntry.getData().get(i).getCity().get(c).getDistrict().get(d));
                            }
                        }

                        else{
                            City_AreaList.add(new ShopAddressEntry.CityBean.DistrictBean());
                        }

                        Province_AreaList.add(City_AreaList);

                    }
                    options2Items.add(CityList);
                    options3Items.add(Province_AreaList);
                }
            }
        });
    }



    private void ShowPickerView() {

        pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The three wheel positions index the parallel lists to build a label of the form
                // "province city district".
                String tx = options1Items.get(options1).getPickerViewText() + " " + options2Items.get(options1).get(options2).city_name + " " + options3Items.get(options1).get(options2).get(options3).getDistrict_name();

                // Labels over 14 characters keep their first 7 and last 7 characters around "...".
                // For example, a 20-character label becomes characters 0–6, "...", then characters
                // 13–19, which is 17 characters.
                if (tx.length() > 14) {
                    binding.ads.setText(tx.substring(0, 7) + "..." + tx.substring(tx.length() - 7, tx.length()));
                } else {
                    binding.ads.setText(tx);
                }

                // The ids from the same three positions are what addAddress sends.
                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(options2).getId();
                areaId = options3Items.get(options1).get(options2).get(options3).getId();


                pvOptions.dismiss();
            }
        }).setLayoutRes(R.layout.select_address_pop, new CustomListener() {

            @Override
            public void customLayout(View v) {

                ImageView iv_back = (ImageView) v.findViewById(R.id.back);

                RelativeLayout rl_ok = (RelativeLayout) v.findViewById(R.id.btnOk);

                // The custom layout replaces the picker's default buttons. Back only dismisses,
                // leaving any earlier selection unchanged.
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                rl_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel positions to the select listener
                        // above, which sets the label and ids and then dismisses.
                        pvOptions.returnData();
                    }
                });
            }
        })
                .setTitleText("所在地区")
                .setDividerColor(getResources().getColor(R.color.d3d3d3))
                .setTextColorCenter(getResources().getColor(R.color.a2e2e2e))//设置选中项文字颜色
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build();

        // The picker uses the same three lists, so their nesting must match what onOptionsSelect
        // indexes.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }



}
