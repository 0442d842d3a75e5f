/*
 * Hosts the community photo album screen. The "type" extra selects the mode: "2" hides the upload
 * button and restyles the title, and "3" opens the picker at once. The activity picks one image
 * through PhotoPickerActivity with request code 1 and hands the file to PhotoUtil. As PhotoUtil's
 * UrlListener, it receives a URL in getUrl and publishes it with sendPicture. A successful publish
 * posts EventBus messages that make CommunityPhotoFragment reload page 1. The fragment in turn
 * posts OPEN_PHOTOALBUM and GONE_UPLOADING back to this activity.
 */
package com.i500m.i500social.components.find.encyclope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityCommunityPhotoBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Encyclopedias.PublishEncyEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CommunityPhotoActivity extends BaseRxActivity implements PhotoUtil.UrlListener {
    private Context context;
    private FragmentManager fragmentManager;
    private CommunityPhotoFragment fragment;
    private ActivityCommunityPhotoBinding binding;

    /**
     * Launch helper. The type string must be non-null, because onCreate calls equals on the extra
     * without a null check.
     */
    public static void jumpCommunityPhotoActivity(Context context,String type){
        Intent intent = new Intent(context,CommunityPhotoActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCommunityPhotoBinding) getDataBinding(R.layout.activity_community_photo);
        setContentView(binding);
        context = this;
        // Registers this activity as the static URL listener, so getUrl can receive the URL for a
        // saved image and forward it to sendPicture.
        PhotoUtil.setUrlListener(this);
        fragment = new CommunityPhotoFragment();
        // The type is set before the fragment transaction is committed, because the fragment reads
        // it in initComponentsData and onLoadingPage.
        fragment.setType(getIntent().getStringExtra("type"));
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.communityPhotoFragment,fragment).commit();
        // Registration must happen here so this activity receives OPEN_PHOTOALBUM and
        // GONE_UPLOADING from the fragment. onDestroy unregisters it again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if(getIntent().getStringExtra("type").equals("2")) {
            binding.uploadImage.setVisibility(View.GONE);
            binding.textView2.setText("我的小区相册");
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        }
        RxViewEvent.rxEvent(binding.uploadImage, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openCramer();
            }
        });
        RxViewEvent.rxEvent(binding.rlPostbackLb, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // Type "3" opens the picker as soon as the screen is built. The upload button stays
        // visible in this mode.
        if(getIntent().getStringExtra("type").equals("3"))
            openCramer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches REQUEST_PICTURE in openCramer. A cancelled picker or a null
        // intent does nothing.
        if (data!=null && requestCode==1 && resultCode==RESULT_OK) {
            if(data.getStringArrayListExtra("picker_result") != null &&
                    data.getStringArrayListExtra("picker_result").size()>0){
                // The picker is limited to one image, so only the first path in "picker_result" is
                // used.
                String imageUrl = data.getStringArrayListExtra("picker_result").get(0);
                File file = new File(imageUrl);
                PhotoUtil.saveImage(context,file);
            }
        }
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Runs only when the external storage state is exactly "mounted"; otherwise a toast is shown
     * and no picker starts. The extras ask for one image with the camera offered, and mode 0.
     */
    public void openCramer(){
        String sdcardState = Environment.getExternalStorageState();
        if ("mounted".equals(sdcardState)) {
            int MAX_NUM = 1;
            boolean showCamera = true;
            int mode = 0;
            int REQUEST_PICTURE = 1;
            Intent newIntent = new Intent(context, PhotoPickerActivity.class);
            newIntent.putExtra("is_show_camera", showCamera);
            newIntent.putExtra("select_mode", mode);
            newIntent.putExtra("max_num", MAX_NUM);
            startActivityForResult(newIntent, REQUEST_PICTURE);
            // The cast is valid because onCreate sets context to this activity.
            HideInputUtils.hideSoftInputView((CommunityPhotoActivity)context);
        } else {
            Toast.makeText(context, "sdcard", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Publishes an image URL to the current community (qid) using the stored mobile and token. The
     * progress dialog shown first is dismissed on every outcome: HTTP error, code "200" and any
     * other code.
     */
    private void sendPicture(String imageurl) {
        ProgressDialogUtils.showDialog(context);

        String mobile = SharedPreferencesUtil.getMobile(this);
        String token = SharedPreferencesUtil.getToken(this);
        String community_id = SharedPreferencesUtil.getCommunityId(this);
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile",mobile);
        requestParam.put("token",token);
        // The type sent is always "2" here, whatever mode the activity was opened in.
        requestParam.put("type","2");
        requestParam.put("imgurl",imageurl);
        requestParam.put("qid",community_id);
        Observable<ApiResponseWraper<PublishEncyEntry>> httpInterface  = SocialApplication.service().publishCommunityProfile(requestParam);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PublishEncyEntry>>(context) {
                    @Override
                    public void onHttpError(retrofit2.Response response) {
                        ProgressDialogUtils.dismissDialog();
                        getStateController().showError(false);
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PublishEncyEntry> liftCircleEntry) {
                        if(liftCircleEntry.getCode().equals("200")){
                            ProgressDialogUtils.dismissDialog();
                            // REFRESH_COMMENT_PICTURE makes CommunityPhotoFragment reload page 1,
                            // so the new image appears.
                            EventBus.getDefault().post(new EventMsg("REFRESH_COMMENT_PICTURE"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_COMMENT_INFO"));
                        }else{
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(context,"发布失败");}
                    }
                });
    }
    /**
     * No threadMode is given, so EventBus delivers on the thread that posts the event. The method
     * name does not affect this.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event){
        String msg = event.getMsg();
        switch (msg){
            case "OPEN_PHOTOALBUM":
                openCramer();
                break;
            case "GONE_UPLOADING":
                binding.uploadImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reloads the fragment whenever the activity comes back from the stopped state, for example
     * after the picker or an image viewer closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        fragment.onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * URL callback from PhotoUtil: each URL received is published once through sendPicture.
     */
    @Override
    public void getUrl(String url) {
        sendPicture(url);
    }
}
