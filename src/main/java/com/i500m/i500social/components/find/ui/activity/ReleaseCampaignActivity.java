/*
 * Runs the campaign-release form. onCreate builds the ReleaseCampaignEnent helper and inflates the
 * data-binding layout. initComponents then gives the helper the binding, sets up the amount field,
 * preloads any campaign passed in for re-release, and asks the helper to set up its time views and
 * fetch type data. Image-picker results are posted over EventBus. Map-picker coordinates and the
 * address go to the helper and the address view. onDestroy calls the helper's unRegister.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.ReleaseCampaignEnent;
import com.i500m.i500social.databinding.ActivityCampaignReleaseBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:发布活动
 */
public class ReleaseCampaignActivity extends BaseRxActivity {
    /**
     * Set in onCreate; initComponents and onActivityResult read it, so it must exist before they
     * run.
     */
    ActivityCampaignReleaseBinding binding;
    /**
     * Created in onCreate before the layout is inflated, so it already exists when initComponents
     * hands it the binding.
     */
    ReleaseCampaignEnent enent;

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        enent = new ReleaseCampaignEnent(this);

        binding = (ActivityCampaignReleaseBinding) getDataBinding(R.layout.activity_campaign_release);
        setContentView(binding);
    }

    public static void jumpRelseaseCampaign(Context context){
        Intent intent = new Intent(context,ReleaseCampaignActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
        // The helper gets the binding before initTimeView and getTypedata run, since those come
        // later in this method.
        enent.setBind(binding);
        binding.setReleaseCampaignEnent(enent);
        init();
        enent.initTimeView();
        enent.getTypedata();
    }

    /**
     * 初始化金额输入框（最多两位小数），并读取再次发布的活动数据
     */
    private void init() {
        // A number keyboard with a decimal point; the watcher below caps the digits after the
        // point.
        binding.moneyEveryEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.moneyEveryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");

                if(posDot > 0){
                // For example, typing "12.345" gives posDot 2 and length 6, so 6-2-1 = 3 > 2 and
                // delete(5,6) leaves "12.34". Editing s here runs the watcher again, so pasted
                // text loses one extra digit per pass. A leading dot (posDot 0) is not trimmed.
                if(temp.length()-posDot-1>2){
                    s.delete(posDot+3,posDot+4);
                }
                }
            }
        });
        HideInputUtils.hideSoftInputView(this);
        // A re-release launch carries a Bundle under "bundle" holding a serialized MyCampaignEntry
        // under "obj", which the helper uses to prefill the form.
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle mBundle = getIntent().getBundleExtra("bundle");
            MyCampaignEntry bean = (MyCampaignEntry) mBundle.getSerializable("obj");

            enent.againRelease(bean);
        }
    }

    /**
     * 图片选择和地图选点返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null) {
        // Request code 1 is the image picker; only the first path of "picker_result" is posted,
        // and an empty list posts nothing.
        if (requestCode == 1 && data != null && resultCode == RESULT_OK) {
            if (data.getStringArrayListExtra("picker_result").size() > 0) {
                String imageUrl = data.getStringArrayListExtra("picker_result").get(0);
                Log.e("imageUrl", "imageUrl" + imageUrl);

                EventBus.getDefault().post(new EventMsg(imageUrl));
            }
        }
        // Request code 0 is the map point picker. The keyboard is hidden whatever the result, and
        // the fields change only on RESULT_OK.
        if (requestCode == 0) {
            HideInputUtils.hideSoftInputView(this);
            if (resultCode == RESULT_OK) {
                enent.setTop_or_down(1);
                String lat = data.getStringExtra("lat");
                // The longitude comes back under the key "lon", not "lng".
                String lng = data.getStringExtra("lon");
                Log.e("lat", lat + " " + lng);
                String address = data.getStringExtra("address");
                binding.tvAddress.setText(address);//地址
                enent.setAddress(lat, lng);
                // Focus moves to the introduction field once a location is picked.
                binding.campaignIntroduction.requestFocus();
            }
        }
        }
    }


    // 对象的回收
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches whatever registration the helper made; it runs after super.onDestroy.
        enent.unRegister();
    }
}
