/*
 * Shows that contacts are bound, displays the user's masked mobile, and offers to unbind or to
 * open the phone-contacts screen. Unbinding goes through a confirmation popup whose listener calls
 * bind, which posts open_contact "0" to relieveAddressBook. On a reply of "1", bind stores
 * open_contact "0" locally and switches to AccountBindActivity. The add-friend control opens
 * MobileConstactActivity once the contacts permission is available, either at once or from
 * onRequestPermissionsResult.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseActivity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import i500social.i500m.com.component.PermissUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class BindAccountedActivity extends BaseActivity implements View.OnClickListener{

    private  ImageView iv_back;
    private Context context;
    private TextView tv_unload,tv_mobile;
    private ImageView tv_addfriend;
    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindaccounted);
        context=this;
        init();


    }
    /**
     * Handed to PopupWindowUtils each time the unbind popup is opened; its callback runs bind.
     */
    PopupWindowUtils.OnClickListener clickListener=new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            bind();
        }
    };
    private void init() {

        iv_back=(ImageView)findViewById(R.id.post_detail_back);
        tv_unload=(TextView)findViewById(R.id.unload);
        tv_addfriend=(ImageView)findViewById(R.id.addfriend);
        tv_mobile=(TextView)findViewById(R.id.mobile);
        String mobile= SharedPreferencesUtil.getMobile(context);

        // Keeps the first three and last four of eleven characters. Example: "12345678901" shows
        // as "123****8901"; the stored mobile must have at least eleven characters.
        tv_mobile.setText(mobile.substring(0,3)+"****"+mobile.substring(7,11));
        iv_back.setOnClickListener(this);
        tv_unload.setOnClickListener(this);
        tv_addfriend.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.unload:
                PopupWindowUtils.initpopuStyle1(context,"确定要解除绑定？");
                PopupWindowUtils.setOnClickListener(clickListener);
                break;
            case R.id.post_detail_back:
                finish();
                break;
            case R.id.addfriend:
                List<String> permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.READ_CONTACTS);
                // When no permission request is needed, the contacts screen opens and this screen
                // closes. The permission-result path opens the contacts screen but leaves this one
                // open.
                if(!PermissUtils.questPermission(this, permissionsList)){
                    Intent intent = new Intent(context, MobileConstactActivity.class);
                    startActivity(intent);
                    finish();
                }


                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (PermissUtils.onPermissionsResult(requestCode, permissions, grantResults)) {
            Intent intent = new Intent(context, MobileConstactActivity.class);
            startActivity(intent);
        } else {
            ShowUtil.showToast(this, "权限开启失败，影响app功能！");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void bind(){
        RequestParam param = new RequestParam();
        // The same "0" value is stored locally as the open-contact setting when the server
        // confirms.
        param.put("open_contact", "0");
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseNoDataWraper<String>> httpInterface = SocialApplication.service().relieveAddressBook(param);
        httpInterface.compose(RxFactory.callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(context) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<String> thumbsUpEntry) {
                // Data "1" counts as success; any other value only shows the server message.
                if (thumbsUpEntry.getData().equals("1")) {
                    SharedPreferencesUtil.setOpenContact(context, "0");
                    AccountBindActivity.jumpBinding(context);
                    finish();
                }else {
                  ShowUtil.showToast(context, thumbsUpEntry.getMessage());
                }
            }
        });
    }
}
