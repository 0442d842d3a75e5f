/*
 * Posts a comment, with up to nine photos, on the campaign last opened in CampaignDetailsActivity.
 * The campaign id is read once from that activity's static field. Photo paths gathered through
 * PhotoPickerActivity pile up in result, and the grid is rebuilt from that list after each pick.
 * Send checks the id and the text, then turns the paths into files and uploads one multipart
 * request with the text, login fields and a sync flag. On code "200" it broadcasts
 * REFRESH_CAMPAIGN_COMMENT over EventBus and closes the current activity.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.databinding.ActivityMakeCommentBinding;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.utils.selectPhoto.adapters.GridViewAdapter;
import com.i500m.i500social.utils.selectPhoto.utils.OtherUtils;
import com.i500m.i500social.view.EmojiconEditText;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.Constant;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 描述：活动HOME 跳 活动详情的时候评论
 */

public class MakeCommentActivity extends BaseRxActivity {
    ActivityMakeCommentBinding binding;

    private Context context;
    private TextView tv_back, tv_send;
    private EmojiconEditText publish_neignbor_say_content;
    /**
     * Picked image paths; the grid adapter is built on this same list, which is why the tile after
     * the last path, at position result.size(), is the add-photo tile.
     */
    private ArrayList<String> result = new ArrayList<>();
    private PublishNeighborSayEvent event;
    private GridView gridview;
    private int mColumnWidth;
    /**
     * Files for the upload; rebuilt from result on every send.
     */
    private List<File> fileList = new ArrayList<>();
    private boolean imageon = true;
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private static final int PICK_PHOTO = 1;
    private CheckBox checkBox;
    // 活动ID
    private String activity_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMakeCommentBinding) getDataBinding(R.layout.activity_make_comment));
        event = new PublishNeighborSayEvent(MakeCommentActivity.this);
        binding.setPublishNeighborSayEvent(event);
        context = MakeCommentActivity.this;
        // Copied once at creation, so later changes to CampaignDetailsActivity's static field do
        // not reach an open comment screen.
        activity_id = CampaignDetailsActivity.activity_id;
        init();
    }

    @Override
    public void initTitleBar() {

    }

    private void init() {
        int screenWidth = OtherUtils.getWidthInPx(this.getApplicationContext());
        mColumnWidth = (screenWidth - OtherUtils.dip2px(this.getApplicationContext(), 4)) / 4;
        gridview = (GridView) findViewById(R.id.noScrollgridview);
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridviewInit();
        publish_neignbor_say_content = (EmojiconEditText) findViewById(R.id.publish_neignbor_say_content);
        tv_send = (TextView) findViewById(R.id.Send_out);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: missing campaign id, then empty text, and only if both pass
                // is the request sent.
                if (activity_id.equals("")){
                    ShowUtil.showToast(context,"找不到该活动，暂不能评论");
                }else
                if (publish_neignbor_say_content.getText() == null|| publish_neignbor_say_content.getText().toString().length() <= 0) {
                    ShowUtil.showToast(context, "请填写评论内容");
                } else {
                    sendInfo();
                }

            }
        });
        tv_back = (TextView) findViewById(R.id.postback_lb);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkBox = (CheckBox) findViewById(R.id.check);
    }

    public void gridviewInit() {
        // A fresh adapter is built on each call, so calling this again after new picks makes the
        // grid redraw from result.
        GridViewAdapter gridViewAdapter = new GridViewAdapter(result, context, 3);
        gridViewAdapter.setSelectedPosition(0);
        gridview.setAdapter(gridViewAdapter);
        gridview.setOnItemClickListener(itemClickListener);
    }


    /**
     * 隐藏键盘
     */
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        // The keyboard is only dismissed when the window's soft-input mode is not already
        // STATE_HIDDEN and some view holds focus, since the window token comes from that focused
        // view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // 点击的是末尾的添加图片项
            if (position == result.size()) {
                // Taps on existing photos fall through and do nothing; only the add tile opens the
                // picker, and only while external storage is mounted.
                String sdcardState = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                    boolean showCamera = true;
                    // Keeps the total at nine photos: with 3 already picked, the picker is told to
                    // allow 6 more.
                    int maxnum = 9 - result.size();
                    int selectedMode = 1;
                    Intent photoPickerIntent = new Intent(context, PhotoPickerActivity.class);
                    photoPickerIntent.putExtra("is_show_camera", showCamera);
                    photoPickerIntent.putExtra("select_mode", selectedMode);
                    photoPickerIntent.putExtra("max_num", maxnum);
                    startActivityForResult(photoPickerIntent, PICK_PHOTO);
                    hideSoftInputView();

                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(getApplicationContext(), "sdcard", 0).show();
                }
            }


        }
    };

    private void sendInfo() {
        ProgressDialogUtils.showDialog(context);
        RequestParam params = new RequestParam();
        // The checkbox state goes to the server as synchro "1" when checked and "2" when not.
        if (checkBox.isChecked()) {
            params.put("synchro", "1");
        } else {
            params.put("synchro", "2");
        }
        // Clearing first stops a second send, for example after a failed request, from uploading
        // the same files twice.
        fileList.clear();
        // event.getFile turns the picked paths into the File objects that go into the multipart
        // body.
        fileList.addAll(event.getFile(result));
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token", SharedPreferencesUtil.getToken(context));
        params.put("activity_id",activity_id);
        params.put("content", publish_neignbor_say_content.getText().toString());
        // 发表活动评论
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().sendCampaignComment(PhotoUtil.getMultipartBody(fileList, params));
        httpInterface
                .map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
                    @Override
                    public ApiResponseWraper<List> call(ApiResponseWraper<List> wraper) {
                        return wraper;
                    }
                })
                .compose(((MakeCommentActivity) context).bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // The progress dialog shown at the start of sendInfo is dismissed on both
                        // error and success paths so it never stays on screen.
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> result) {
                        ProgressDialogUtils.dismissDialog();
                        // A null body is only logged, and the screen stays open so the user can
                        // retry.
                        if (result == null) {
                            Log.e("sss", "null");
                        } else {

                            // Only the code "200" counts as success. It posts
                            // REFRESH_CAMPAIGN_COMMENT so the open details screen reloads its
                            // comments, then finishes whatever activity AppHook reports as current.
                            if (result.code.equals("200")) {
                                ShowUtil.showToast(context, "评论成功");

                                EventBus.getDefault().post(new EventMsg(Constant.REFRESH_CAMPAIGN_COMMENT));
                                AppHook.get().currentActivity().finish();
                            } else {
                                // Any code other than "200" shows the server's message and keeps
                                // the comment and photos for another attempt.
                                ShowUtil.showToast(context, result.getMessage());
                            }
                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从图片选择页返回
        if (data != null && requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            // New paths are appended, so earlier picks stay; the picker's max_num of 9 minus the
            // current count keeps the total at nine or fewer.
            result.addAll(data.getStringArrayListExtra("picker_result"));
            imageon = false;
            gridviewInit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared path list when the screen is destroyed.
        if (result != null) {
            result.clear();
        }
    }
}
