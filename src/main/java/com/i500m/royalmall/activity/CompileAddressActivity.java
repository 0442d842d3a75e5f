/*
 * Lets the user edit one saved shipping address. The address passed in the launching Intent fills
 * the form, a three-level province, city and district picker is built from a server address list,
 * and saving posts the edited fields back to the server. initComponents reads the entry, wires the
 * back, delete, save and region buttons, then starts loadAddress. The picker only opens once
 * loadAddress has filled the three parallel option lists. provinceId, cityId and areaId start from
 * the entry, are replaced whenever the picker confirms a choice, and addAddress sends whatever
 * they hold; delete is only announced over EventBus before the screen closes.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.i500m.royalmall.R;
import com.i500m.royalmall.databinding.ActivityCompileAddressBinding;
import com.i500m.royalmall.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.ShopAddressEntry;
import com.garrolia.library.entries.royal_mall.ShopAddressListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class CompileAddressActivity extends BaseRxActivity {

    ActivityCompileAddressBinding binding;

    private Context context;

    OptionsPickerView pvOptions;

    /**
     * Parallel picker data: index i of options2Items holds the cities of province i in
     * options1Items, and options3Items.get(i).get(c) holds the districts of city c of that
     * province. loadAddress fills all three together so the indexes line up.
     */
    private ArrayList<ShopAddressEntry> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ShopAddressEntry.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ShopAddressEntry.CityBean.DistrictBean>>> options3Items = new ArrayList<>();


    /**
     * Address being edited, read from the "entry" extra. Its id and is_default value are sent
     * unchanged on save, and its id is also posted on delete.
     */
    private ShopAddressListEntry.ListBean entry;

    /**
     * Region ids sent on save. They begin as the entry's ids and are overwritten by each confirmed
     * picker selection; the save check refuses to submit while any of them is null.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    /**
     * The entry travels as a Serializable extra under the key "entry", which initComponents reads
     * back.
     */
    public static void jumpCompileAddressActivity(Context context, ShopAddressListEntry.ListBean entry) {
        Intent intent = new Intent(context, CompileAddressActivity.class);
        intent.putExtra("entry", entry);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityCompileAddressBinding)getDataBinding(R.layout.activity_compile_address));
        context = this;
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
        // A missing extra shows an error toast and closes the screen; finish() only schedules
        // closing, so the listener setup below still runs.
        entry = (ShopAddressListEntry.ListBean)getIntent().getSerializableExtra("entry");
        if (entry == null){
            ShowUtil.showToast(context, "未知错误，请重试");
            finish();
        }else {
            ShopAddressListEntry.ListBean entry1 = entry;
            binding.name.setText(entry1.getName());
            binding.tel.setText(entry1.getTel());
            // The region line starts as the three names joined with no separator; the picker later
            // replaces it with space-separated, possibly shortened text.
            binding.ads.setText(entry1.priovince_name + entry1.city_name + entry1.district_name);
            binding.address.setText(entry1.address);
            provinceId = entry1.priovince_id;
            cityId = entry1.city_id;
            areaId = entry1.district_id;
        }
        RxViewEvent.rxEvent(binding.back, aVoid -> {
            finish();
        });
        RxViewEvent.rxEvent(binding.layout, aVoid -> {
            // The confirm action is registered before the dialog is shown. Confirming posts a
            // two-element list, the tag "deleAddress" followed by the address id, to EventBus for
            // whichever subscriber handles it, then closes this screen.
            PopupWindowUtils.setOnClickListener(() ->{
                List<String> list = new ArrayList<>();
                list.add("deleAddress");
                list.add(entry.getId());
                EventBus.getDefault().post(list);
                finish();
            });
            PopupWindowUtils.initpopuStyle2(context, "是否确认删除该地址?");
        });
        RxViewEvent.rxEvent(binding.save, aVoid -> {
            // Checks run in order and stop at the first failure with a toast: name, phone, region,
            // then detail address. The detail address needs at least 5 characters, so a
            // 4-character address is rejected while a 5-character one passes.
            if (binding.name.getText().toString().length() < 1){
                ShowUtil.showToast(context, "请填写收货人");
            }else if (binding.tel.getText().toString().length() < 1){
                ShowUtil.showToast(context, "请填写联系电话");
            }else if (binding.ads.getText().toString().equals("请选择") || provinceId == null || cityId == null || areaId == null){
                ShowUtil.showToast(context, "请选择所在地址");
            }else if (binding.address.getText().toString().length() < 1){
                ShowUtil.showToast(context, "请填写详细地址");
            }else if (binding.address.getText().toString().length() < 5){
                ShowUtil.showToast(context, "详细地址不得少于5个字");
            }else {
                addAddress();
            }
        });
        RxViewEvent.rxEvent(binding.selectAds, aVoid -> {
            // Non-empty lists mean loadAddress has delivered data; before that, or if its request
            // failed, only a toast is shown. The keyboard is hidden first so it does not cover the
            // picker.
            if (options1Items.size()>0 && options2Items.size()>0 && options3Items.size() > 0){
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                }
                ShowPickerView();
            }else {
                ShowUtil.showToast(context, "地址信息请求失败，请返回重试!");
            }
        });
        // Runs last, after all listeners exist; the region picker stays unavailable until this
        // request succeeds.
        loadAddress();
    }

    /**
     * Sends the whole form with the account token and mobile. ad_id selects which address is
     * updated, and is_default keeps the entry's original flag.
     */
    private void addAddress(){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("name", binding.name.getText().toString());
        param.put("tel", binding.tel.getText().toString());
        param.put("priovince_id", provinceId);
        param.put("city_id", cityId);
        param.put("district_id", areaId);
        param.put("address", binding.address.getText().toString());
        param.put("ad_id", entry.getId());
        param.put("is_default", entry.getIs_default());

        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().compileAddress(param);
        httpInterface
                .compose(this.bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast(context, "保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        // Only code "200" counts as success and closes the editor. Any other code
                        // shows the server's message and keeps the form open, and network or parse
                        // errors reach onError with a generic toast.
                        if (listEntry.getCode().equals("200")){
                            finish();
                        }else {
                            ShowUtil.showToast(context, listEntry.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the full province tree and flattens it into the three option lists. The lists are
     * appended to, not cleared.
     */
    public void loadAddress(){

        RequestParam param = new RequestParam();
        Observable<ApiResponseWraper<ShopAddressEntry>> httpInterface = AbstractAppContext.service().getShopAddress();
        httpInterface
                .map(new Func1<ApiResponseWraper<ShopAddressEntry>, ApiResponseWraper<ShopAddressEntry>>() {
                    @Override
                    public ApiResponseWraper<ShopAddressEntry> call(ApiResponseWraper<ShopAddressEntry> addressEntryApiResponseWraper) {


                        // The map step only prints the payload and passes it through unchanged.
                        System.out.println(addressEntryApiResponseWraper.data.toString());
                        return addressEntryApiResponseWraper;
                    }
                })
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<ShopAddressEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<ShopAddressEntry> addressEntry) {
                        options1Items.addAll(addressEntry.getData());//添加省份
                        // For each province, builds its city list and a matching list of district
                        // lists, one per city. It then appends both, so index i stays aligned
                        // across all three lists.
                        for (int i=0;i<addressEntry.getData().size();i++){
                            ArrayList<ShopAddressEntry.CityBean> CityList = new ArrayList<ShopAddressEntry.CityBean>();//该省的所有城市列表（第二极）
                            ArrayList<ArrayList<ShopAddressEntry.CityBean.DistrictBean>> Province_AreaList = new ArrayList<ArrayList<ShopAddressEntry.CityBean.DistrictBean>>();//该省的所有地区列表（第三极）
                            for (int c=0;c< addressEntry.getData().get(i).getCity().size();c++){//遍历该省份的所有城市
                                CityList.add(addressEntry.getData().get(i).getCity().get(c));//添加城市
                                ArrayList<ShopAddressEntry.CityBean.DistrictBean> City_AreaList =  new ArrayList<ShopAddressEntry.CityBean.DistrictBean>();//该城市的所有地区列表
                                //如果无地区数据,添加一个空地区
                                if (addressEntry.getData().get(i).getCity().get(c).getDistrict() != null && addressEntry.getData().get(i).getCity().get(c).getDistrict().size() != 0){
                                    for (int d = 0; d < addressEntry.getData().get(i).getCity().get(c).getDistrict().size();d ++){//该城市对应地区所有数据
                                        City_AreaList.add(addressEntry.getData().get(i).getCity().get(c).getDistrict().get(d));
                                    }
                                }else {
                                    City_AreaList.add(new ShopAddressEntry.CityBean.DistrictBean());
                                }
                                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                            }
                            options2Items.add(CityList);
                            options3Items.add(Province_AreaList);

                        }

                    }
                });

    }


    private void ShowPickerView() {// 弹出选择器

        pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener(){
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2).city_name
                        + " " + options3Items.get(options1).get(options2).get(options3).getDistrict_name();

                // Text over 14 characters keeps its first 7 and last 7 characters around "...".
                // For example, a 20-character text shows characters 0–6, then "...", then
                // characters 13–19, 17 characters in all; text of exactly 14 is shown whole.
                if (tx.length() > 14){
                    binding.ads.setText(tx.substring(0, 7) + "..." + tx.substring(tx.length() - 7, tx.length()));
                }else {
                    binding.ads.setText(tx);
                }

                // The ids are taken with the same indexes as the names, so the saved region
                // matches what the line shows.
                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(options2).getId();
                areaId = options3Items.get(options1).get(options2).get(options3).getId();

                pvOptions.dismiss();
            }
        })
                .setLayoutRes(R.layout.select_address_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. Its back icon dismisses
                        // without choosing, and its OK area calls returnData(), which delivers the
                        // current wheel positions to onOptionsSelect above.
                        ImageView iv_back = (ImageView) v.findViewById(R.id.back);
                        RelativeLayout rl_ok = (RelativeLayout) v.findViewById(R.id.btnOk);
                        //返回
                        iv_back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                        rl_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                            }
                        });
                    }
                })
                .setTitleText("所在地区")
                .setDividerColor(getResources().getColor(R.color.d3d3d3))
                .setTextColorCenter(getResources().getColor(R.color.a2e2e2e))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build();
        // A new picker is built on each open and given the current contents of the three lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


}
