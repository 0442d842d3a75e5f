/*
 * Composes a comment or reply to a post, with up to nine images, and sends it as multipart form
 * data. jumpPublishNeighBorSay passes the author mobile, type and post id, which onCreate stores
 * and sendInfo sends back. Picked image paths live in the static result list, which is shared with
 * the photo picker through the intent and with PublishNeighborSayEvent for the grid and the file
 * conversion. After a "200" reply, a REFRSH_LIST EventMsg is posted on the default EventBus and
 * the screen closes.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.databinding.ActivityPublishNeighborSayBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.converter.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 邻居心声
 * */
public class PublishNeighborSayActivity extends BaseRxActivity {

    ActivityPublishNeighborSayBinding binding;
    private Context context;
    private String type;
    /**
     * Static, so it lives beyond this activity instance. onActivityResult replaces its contents,
     * and onDestroy empties it.
     */
    public static  ArrayList<String> result = new ArrayList<>();
    private PublishNeighborSayEvent event;
    private String author_mobile,post_id;
    /**
     * These three extras are read back in onCreate, and all three are also sent as request
     * parameters.
     */
    public static void jumpPublishNeighBorSay(Context context, String author_mobile, String type, String post_id) {
        Intent intent = new Intent(context, PublishNeighborSayActivity.class);
        intent.putExtra("author_mobile",author_mobile);
        intent.putExtra("type",type);
        intent.putExtra("post_id",post_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPublishNeighborSayBinding) getDataBinding(R.layout.activity_publish_neighbor_say);
        setContentView(binding);
        context = this;
        event = new PublishNeighborSayEvent(context);
        binding.setPublishNeighborSayEvent(event);
        Intent intent = getIntent();
        author_mobile=intent.getStringExtra("author_mobile");
        post_id = intent.getStringExtra("post_id");
        type = intent.getStringExtra("type");
        // Type "1" gets the publish title; any other value gets the reply title.
        if (type.equals("1")){
            binding.title.setText("发布评论");
        }else {
            binding.title.setText("回复评论");
        }

        init();
    }

    private void init() {
        // The event supplies a text watcher that is given the whole binding.
        binding.publishNeignborSayContent.addTextChangedListener(event.getTextChang(binding));
        binding.wheelpopupforcity.noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The grid is built from the current paths, and onActivityResult rebuilds it after a pick.
        event.gridviewInit(binding.wheelpopupforcity.noScrollgridview,result);
        binding.wheelpopupforcity.noScrollgridview.setOnItemClickListener(itemClickListener);
        RxViewEvent.rxEvent(binding.SendOut, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The fast-double-click check drops quick repeat taps, so one tap sends at most
                // one request.
                if (!ButtontimeUtil.isFastDoubleClick()){
                    sendInfo();
                }
            }
        });
        RxViewEvent.rxEvent(binding.selectResourse, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!ButtontimeUtil.isFastDoubleClick()){
                    // Nine paths is the cap. Once it is reached, the button does nothing.
                    if (result.size()==9){
                        return;
                    }
                    String sdcardState = Environment.getExternalStorageState();
                    // The picker opens only when external storage is mounted; otherwise a short
                    // toast is shown.
                    if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                        boolean showCamera = true;
                        int maxNum = 9;
                        maxNum = maxNum - result.size();
                        int selectedMode = 1;
                        // 打开图片选择页面
                        Intent intent = new Intent(context, PhotoPickerActivity.class);
                        intent.putExtra("is_show_camera", showCamera);
                        intent.putExtra("select_mode", selectedMode);
                        intent.putExtra("max_num", 9);
                        // onActivityResult clears result and refills it with the returned
                        // picker_result list, so what comes back is the whole new selection rather
                        // than an addition to it.
                        intent.putStringArrayListExtra("result",result);
                        // Request code 1 is the one onActivityResult checks for.
                        startActivityForResult(intent, 1);
                        HideInputUtils.hideSoftInputView(PublishNeighborSayActivity.this);

                    } else {
                        Toast.makeText(getApplicationContext(), "sdcard",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("posrion",result.size()+"posrion");
        }
    };

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data clears the selection first. The list and grid are refilled only when
        // request 1 returns RESULT_OK with a non-empty picker_result.
        if (data!=null){
            result.clear();
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                if (data.getStringArrayListExtra("picker_result") !=null&&data.getStringArrayListExtra("picker_result").size()>0) {
                    result.addAll(data.getStringArrayListExtra("picker_result"));
                    event.gridviewInit(binding.wheelpopupforcity.noScrollgridview,result);
                }
            }
        }

    }

    private void sendInfo() {
        // The dialog opens before validation, so the empty-content branch dismisses it itself.
        // Both network callbacks also dismiss it.
        ProgressDialogUtils.showDialog(context);
        // Whitespace-only text counts as empty, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(binding.publishNeignborSayContent.getText().toString().trim())) {
            ShowUtil.showToast(context, "评论不能为空");
            ProgressDialogUtils.dismissDialog();
        } else {
            RequestParam params = new RequestParam();
            params.put("mobile", SharedPreferencesUtil.getMobile(context));
            params.put("token", SharedPreferencesUtil.getToken(context));
            params.put("author_mobile", author_mobile);
            params.put("type", type);
            params.put("post_id", post_id);
            params.put("content", binding.publishNeignborSayContent.getText().toString());
            List<File> fileList = new ArrayList<File>();
            // The stored paths become files through the event, and PhotoUtil combines them with
            // the params into the multipart parts sent to newCommentLife.
            fileList.addAll(event.getFile(result));
            List<MultipartBody.Part> list = PhotoUtil.getMultipartBody(fileList,params);
            Observable httpInterface = SocialApplication.service().newCommentLife(list);
            httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
                @Override
                public ApiResponseWraper<List> call(ApiResponseWraper<List> campaignDetailsEntry) {
                    return campaignDetailsEntry;
                }
            }).compose(((PublishNeighborSayActivity)context).bindToLifecycle()).compose(RxFactory.callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                            ProgressDialogUtils.dismissDialog();
                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<List> campaignRelatedEntry) {
                            ProgressDialogUtils.dismissDialog();
                            // Only code "200" shows the success toast, broadcasts the refresh and
                            // closes the screen. Other codes just dismiss the dialog and stay on
                            // the screen.
                            if (campaignRelatedEntry.code.equals("200")) {
                                ShowUtil.showToast(context, "发布成功");
                                EventBus.getDefault().post(new EventMsg("REFRSH_LIST"));
                                finish();

                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying the static list keeps this selection from carrying over into the next instance.
        if (result.size()>0)
        result.clear();
    }
}
