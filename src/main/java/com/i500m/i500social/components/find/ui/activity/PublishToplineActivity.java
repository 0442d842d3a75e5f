/*
 * Lets the user submit a text post with up to nine images through publishTopline. Image paths pile
 * up in the static result list as PhotoPickerActivity returns them under request code 1, and the
 * grid is redrawn after each pick. Send checks the trimmed text and turns the paths into files
 * with event.getFile. It then builds a multipart request from the mobile, token and content, and
 * on code "200" shows a notice, posts REFRSH_LIST and closes. onDestroy empties the static list so
 * the next opening starts fresh.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.databinding.ActivityPublishToplineBinding;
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
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class PublishToplineActivity extends BaseRxActivity{
    ActivityPublishToplineBinding binding;
    private Context context;
    private PublishNeighborSayEvent event;
    /**
     * Static, so selections survive until onDestroy clears them. Each pick appends to it, and the
     * picker's max_num keeps the total at or under 9.
     */
    public static ArrayList<String> result = new ArrayList<>();

    public static void jumpPublishToplineActivity(Context context){
        Intent intent = new Intent(context, PublishToplineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityPublishToplineBinding) getDataBinding(com.i500m.i500social.R.layout.activity_publish_topline));
        context = this;
        event = new PublishNeighborSayEvent(context);
        binding.setPublishNeighborSayEvent(event);
        Intent intent = getIntent();
        init();
    }

    private void init(){

        binding.publishNeignborSayContent.addTextChangedListener(event.getTextChang(binding));
        binding.wheelpopupforcity.noScrollgridview.setSelector(new ColorDrawable(0));
        // Draws the grid from whatever result holds when the screen opens.
        event.gridviewInit(binding.wheelpopupforcity.noScrollgridview,result);
        binding.wheelpopupforcity.noScrollgridview.setOnItemClickListener(itemClickListener);
        RxViewEvent.rxEvent(binding.SendOut, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A fast double tap is ignored, so one tap sends at most one request.
                if (!ButtontimeUtil.isFastDoubleClick()) {
                    sendInfo();
                }
            }
        });

        RxViewEvent.rxEvent(binding.selectResourse, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!ButtontimeUtil.isFastDoubleClick()) {
                    // At 9 images the button does nothing. Otherwise the picker is allowed 9 minus
                    // the current count; for example, 6 chosen allows 3 more.
                    if(result.size() !=9){
                        String sdcardState = Environment.getExternalStorageState();
                        if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                            int maxnum = 9 - result.size();
                            Intent intent = new Intent(context,PhotoPickerActivity.class);
                            intent.putExtra("is_show_camera",true);
                            intent.putExtra("select_mode", 1);
                            intent.putExtra("max_num", maxnum);
                            startActivityForResult(intent, 1);
                            // Hides the soft keyboard once the picker has been launched.
                            HideInputUtils.hideSoftInputView(PublishToplineActivity.this);
                        } else {
                            Toast.makeText(getApplicationContext(), "sdcard", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
    }
    /**
     * Grid taps only write a log line; they neither remove nor add images.
     */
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
        // New picks are appended, never replacing earlier ones. Only request code 1 with RESULT_OK
        // and a non-empty "picker_result" changes the list.
        if (data != null) {
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    if(data.getStringArrayListExtra("picker_result")!=null&&data.getStringArrayListExtra("picker_result").size()>0){
                        result.addAll(data.getStringArrayListExtra("picker_result"));
                        event.gridviewInit(binding.wheelpopupforcity.noScrollgridview,result);
                    }
                }
            }
        }
    }

    private void sendInfo(){
        // The dialog is shown before validation, so the empty-content branch has to dismiss it
        // again.
        ProgressDialogUtils.showDialog(context);
       // Trimming means text made only of spaces is refused, but the untrimmed text is what gets
       // sent.
       if(!com.x91tec.appshelf.converter.TextUtils.isEmpty(binding.publishNeignborSayContent.getText().toString().trim())) {
           String mobile = SharedPreferencesUtil.getMobile(context);
           String token = SharedPreferencesUtil.getToken(context);
           RequestParam  requestParam = new RequestParam();
           requestParam.put("mobile", mobile);
           requestParam.put("token", token);
           requestParam.put("content", binding.publishNeignborSayContent.getText().toString());
           List<File> listFile = new ArrayList<>();
           listFile.addAll(event.getFile(result));
           List<MultipartBody.Part> list = PhotoUtil.getMultipartBody(listFile, requestParam);
           Observable<ApiResponseWraper<List>> observable = SocialApplication.service().publishTopline(list);
           // This map passes each response through unchanged.
           observable.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
               @Override
               public ApiResponseWraper<List> call(ApiResponseWraper<List> campaignDetailsEntry) {
                   return campaignDetailsEntry;
               }
           }).compose(((PublishToplineActivity) context).bindToLifecycle())
                   .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                   .subscribeOn(AndroidSchedulers.mainThread())
                   .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                       @Override
                       public void onHttpError(retrofit2.Response response) {
                           ProgressDialogUtils.dismissDialog();
                       }

                       @Override
                       public void onHttpSuccess(ApiResponseWraper<List> campaignRelatedEntry) {
                           ProgressDialogUtils.dismissDialog();
                           // A code other than "200" only closes the dialog, with no message, and
                           // leaves the screen open.
                           if (campaignRelatedEntry.code.equals("200")) {
                               // The notice is shown on the activity AppHook reports as current,
                               // with 5 passed as the last argument.
                               ShowUtil.ShowUtil(AppHook.get().currentActivity(), "提交成功，平台采纳后会通知您并且会有相应的奖励噢", 5);
                               EventBus.getDefault().post(new EventMsg("REFRSH_LIST"));
                               finish();
                           }
                       }
                   });
       }else {
           ShowUtil.showToast(context,"内容不能为空");
           ProgressDialogUtils.dismissDialog();
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list here keeps the next opening from showing this draft's images.
        if(result.size()>0){
            result.clear();
        }
    }
}
