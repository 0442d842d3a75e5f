/*
 * Runs a screen for composing and publishing a supply listing: images, title, price, unit and
 * description are collected, checked in a fixed order, then uploaded as one multipart request.
 * Image paths reach the screen through EventBus, since any posted ArrayList is appended to result
 * and its first entry becomes the preview. The unit choices are fetched once in onCreate and built
 * into a wheel view kept in nation_view, which the unit row hands to a popup helper; that wheel's
 * confirm button writes the choice back into the unit row. On a 200 reply a refresh tag is
 * broadcast and the screen closes, otherwise an identity-authentication prompt is shown.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.components.find.envents.ReleaseCampaginHelper;
import com.i500m.i500social.components.find.ui.activity.CompilePictureActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.components.supplyanddemand.supply.PublishSupplyEnvent;
import com.i500m.i500social.databinding.ActivityPublishSupplyBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.PopUpWindow;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.ServiceUnitEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PublishSupplyActivity extends BaseRxActivity {
    private Context context;
    private LayoutInflater inflate;
    private ActivityPublishSupplyBinding binding;

    private PublishSupplyEnvent envent;
    private PublishNeighborSayEvent event;
    /**
     * Local image paths for the listing; at least one is needed to publish, and the picker is not
     * reopened while exactly six are held.
     */
    public ArrayList<String> result = new ArrayList<>();
    /**
     * Set only when the unit row is clicked, so the wheel buttons may run before it exists.
     */
    private PopUpWindow popUpWindow;
    /**
     * Stays null until the unit request succeeds and initUnit inflates it.
     */
    private View nation_view;
    /**
     * Starts this screen from any context with an intent that carries no extras.
     */
    public static void jumpPublishSupplyActivity(Context context) {
        Intent intent = new Intent(context, PublishSupplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        inflate = LayoutInflater.from(context);
        binding = (ActivityPublishSupplyBinding) getDataBinding(R.layout.activity_publish_supply);
        setContentView(binding);
        // The helper receives the binding before being bound to the layout, so layout expressions
        // that call it already find the binding set.
        envent = new PublishSupplyEnvent(this);
        envent.setBinding(binding);
        binding.setPublishSupplyEnvent(envent);

        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Used only in publishService to turn the collected paths into File objects.
        event = new PublishNeighborSayEvent(context);
        //设置小数点 2位小数
        binding.supplyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Keeps at most two decimals: for "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2, so the
            // character at index 5 is removed, giving "12.34". Editing the Editable here calls the
            // watcher again, so a pasted longer fraction shrinks one digit per call until two are
            // left. A leading dot (posDot 0) is not trimmed.
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0){
                    if (temp.length() - posDot - 1>2){
                        s.delete(posDot+3,posDot+4);
                    }
                }
            }
        });

        //图片
        RxViewEvent.rxEvent(binding.ivSelectImageEc, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the picture editor with the current list, then empties result so that the
                // next posted list fills it again.
                if(result.size()!=6){
                    binding.picture.setBackgroundColor(ContextCompat.getColor(context, R.color.f5f5f5));
                    CompilePictureActivity.jumpCompilePictureActviity(context, result, 1);
                    result.clear();
                }
            }
        });

        //单位
        getUnit();
        RxViewEvent.rxEvent(binding.tvSupplyCompany, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The keyboard is hidden first so it does not cover the popup anchored to
                // rlSupplyCompany.
                HideInputUtils.hideSoftInputView((PublishSupplyActivity)context);
                popUpWindow =
                        ReleaseCampaginHelper.selectAddress((PublishSupplyActivity)context,
                                nation_view,binding.rlSupplyCompany);
            }
        });
        //发布服务
        RxViewEvent.rxEvent(binding.publishSupplyTv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Ignores a second tap in quick succession so one listing is not sent twice.
                if (ButtontimeUtil.isFastDoubleClick()) {
                    return;
                }

                String strSupplyPrice = binding.supplyPrice.getText().toString();
                int firstPoint = strSupplyPrice.indexOf(".");

                // Checks run in order and stop at the first failure, which is shown as a toast;
                // only a fully valid form reaches publishService.
                if (result == null ||result.size()<1) {
                    ShowUtil.showToast(context, "图片不能为空");
                }
                else {
                    if (binding.supplyTitle.getText().toString().trim().length() < 1) {
                        ShowUtil.showToast(context, "服务名称不能为空");
                    } else if (binding.supplyPrice.getText().length() < 1) {
                        ShowUtil.showToast(context, "服务价格不能为空");

                    } else if(binding.tvSupplyCompany.getText().equals("请选择")){
                        ShowUtil.showToast(context, "服务单位不能为空");
                    } else if(binding.etContent.getText().toString().trim().length()<1){
                        ShowUtil.showToast(context, "服务描述不能为空");
                    } else if (binding.etContent.getText().length() < 20) {
                        ShowUtil.showToast(context, "服务详情字数不得低于20");
                    } else if(binding.supplyPrice.getText().toString().equals("0")){
                        ShowUtil.showToast(context, "请输入价格");
                    } else if(firstPoint!=-1){

                        if (firstPoint==0){
                            ShowUtil.showToast(context, "需要最大6位整数");
                        } else if (firstPoint>6){
                            ShowUtil.showToast(context, "整数位数不能超过六位");
                        }else {
                            //获取到 字符串 总长度 小数长度
                            int strlength = strSupplyPrice.length();
                            int smallLenght = strlength-firstPoint-1;
                            if (smallLenght>2){
                                ShowUtil.showToast(context, "小数位数不能超过两位");
                            }else if(smallLenght==0){
                                ShowUtil.showToast(context, "小数位数最大为2");

                            }  else {
                                SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                                publishService();
                            }
                        }
                    } else if (firstPoint==-1){
                        //判断非小数价格的情况
                        if (strSupplyPrice.length()>6){
                            ShowUtil.showToast(context, "价格不能超过百万");
                        } else {
                            publishService();
                        }

                    }
                }

            }
        });


        //返回
        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
    /**
     * Shown as the action of the popup raised when publishing returns a non-200 code; it opens the
     * identity-authentication fragment inside PayPasswordActivity.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            Log.e("sss", "444");
            //跳转身份认证
            PayPasswordActivity
                    .jumpPayPasswordActivity(AppHook.get().currentActivity(),
                            IdentityAuthenticationFragment.class.getName(), "身份认证");

        }
    };
    /**
     * Text fields and the image files go into one multipart list; the request runs on the
     * schedulers from callerSchedulers and the result is handled on the main thread.
     */
    private void publishService() {
        RequestParam param = new RequestParam();
        List<File> listFiles = new ArrayList<>();
        param.put("mobile",SharedPreferencesUtil.getMobile(context));
        param.put("token",SharedPreferencesUtil.getToken(context));
        param.put("title",binding.supplyTitle.getText().toString());
        param.put("price",binding.supplyPrice.getText().toString());
        //服务单位
        param.put("unit",binding.tvSupplyCompany.getText().toString());
        param.put("content",binding.etContent.getText().toString());
        // Paths in result are converted to files here, so an entry that is not a readable image
        // path ends up in the upload as whatever getFile makes of it.
        listFiles.addAll(event.getFile(result));
        List<MultipartBody.Part> partList = PhotoUtil.getMultipartBody(listFiles, param);
        Observable<ApiResponseWraper<List>> observable = SocialApplication.service().publishService(partList);
        observable.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context){
                    @Override
                    public void onHttpError(Response response) {
                        System.out.println("PublishSupplyActivity.onHttpError");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> response) {
                        // The code is compared as a string; every reply other than "200" is
                        // treated as needing identity authentication, with no other message shown.
                        if (response.getCode().equals("200")){
                            ShowUtil.showToast(context,"发布成功");
                            List<String> list = new ArrayList();
                            // The tag in a posted list lets other screens that subscribe to lists
                            // know the supply list should be reloaded.
                            list.add("REFRESH_SUPPLYLIST2");
                            EventBus.getDefault().post(list);
                            finish();
                        }else {
                                PopupWindowUtils.setOnClickListener(onClickListeners);
                                PopupWindowUtils.initpopuStyle2(context,"您需要先进行身份认证");
                        }
                    }
                });
    }

    /**
     * Receives every ArrayList posted on the default EventBus, appends it to result and previews
     * the first path as the picture background. The file is decoded at full size; an IOException
     * is logged and the preview left as is. An empty result resets the background to the plain
     * colour.
     */
    @Subscribe
    public void onEventMainThread(ArrayList list){
        result.addAll(list);
        if (result.size() > 0) {
            try (FileInputStream fis = new FileInputStream(result.get(0))) {
                Drawable drawable = new BitmapDrawable(BitmapFactory.decodeStream(fis));
                binding.picture.setBackground(drawable);
            } catch (IOException e) {
                Log.e("Exception", e.getMessage(), e);
            }
        } else {
            result.clear();
            binding.picture.setBackgroundColor(ContextCompat.getColor(context, R.color.f5f5f5));
        } }

    @Override
    protected void onDestroy() {
        // Unregistering stops posted lists from reaching a destroyed screen, and the check avoids
        // unregistering twice.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only the mobile number and token are sent; an HTTP error is ignored, leaving the unit popup
     * without a view.
     */
    private void getUnit() {
        RequestParam param = new RequestParam();
        param.put("mobile",SharedPreferencesUtil.getMobile(context));
        param.put("token",SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<ServiceUnitEntry>> observable = SocialApplication.service()
                .getServiceUnit(param);
        observable.compose(RxFactory.<ApiResponseWraper<ServiceUnitEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ServiceUnitEntry>>(context){
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ServiceUnitEntry> response) {
                        // Reads the unit strings from the first data entry, so the reply must hold
                        // at least one ServiceUnitEntry.
                        List<String> list = ((ServiceUnitEntry) response.getData().get(0)).list;
                        initUnit(list);

                    }
                });
    }
    /**
     * Inflates the popup content with no parent, fills a Holo-style wheel with the unit strings
     * and wires its confirm and cancel buttons to the popup created on the unit row click.
     */
    private void initUnit(List<String> list) {
        nation_view = inflate.inflate(R.layout.person_nation_pop, null);
        ((TextView) nation_view.findViewById(R.id.title)).setText("选择单位");
        final WheelView nation_views = (WheelView) nation_view.findViewById(R.id.nation);
        nation_views.setWheelAdapter(new ArrayWheelAdapter(context));
        nation_views.setSkin(WheelView.Skin.Holo);
        nation_views.setWheelData(list);
        WheelView.WheelViewStyle style_nation = new WheelView.WheelViewStyle();
        style_nation.selectedTextSize = 20;
        style_nation.textSize = 16;
        style_nation.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
        style_nation.textColor = Color.DKGRAY;
        style_nation.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
        nation_views.setStyle(style_nation);
        ImageView btn_sure_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_cancel);
        btn_cancel_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel checks for a missing popup, while confirm below assumes one exists.
                if(popUpWindow!=null){
                    popUpWindow.dismissPopupWindows();
                }

            }
        });
        btn_sure_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected unit text replaces the placeholder, which is what the "请选择" check
                // in the publish handler looks for.
                binding.tvSupplyCompany.setText(nation_views.getSelectionItem().toString());
                popUpWindow.dismissPopupWindows();
            }
        });
    }

}
