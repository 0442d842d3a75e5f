/*
 * Builds and publishes a new encyclopedia entry with a category, name, description, optional
 * address and phone, and one or more pictures. Picture paths gather in result from EventBus lists
 * and from picker results in onActivityResult, and the first path becomes the cover shown through
 * showCover. The category is picked in CommentTopicActivity and read back from SharedPreferences,
 * with the REFRESH_COMMENT_TOPIC_RIGHT event updating its label. The publish button checks the
 * fields in a fixed order, then sendOut uploads everything as one multipart request behind a
 * progress dialog. EventBus registration lasts from onCreate to onDestroy.
 */
package com.i500m.i500social.components.find.encyclope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.components.find.ui.activity.CommentTopicActivity;
import com.i500m.i500social.components.find.ui.activity.CompilePictureActivity;
import com.i500m.i500social.databinding.ActivityPublishEncyclopeBinding;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.find.CreatBaikeEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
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

public class PublishEncyclopeActivity extends BaseRxActivity {
    ActivityPublishEncyclopeBinding binding;
    /**
     * Local paths of the selected pictures; the first one is the cover, and sendOut turns all of
     * them into files for the upload.
     */
    public ArrayList<String> result = new ArrayList<>();
    /**
     * Whether the optional address and phone rows are currently expanded.
     */
    private boolean on_off = false;
    private Context context;
    /**
     * Used only by sendOut, to turn the paths in result into File objects.
     */
    private PublishNeighborSayEvent event;
    private EncyclopediasCassifyenvents ecevent;

    @Override
    public void initTitleBar() {
    }

    public static void jumpPublishEncyclopeActivity(Context context) {
        Intent intent = new Intent(context, PublishEncyclopeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityPublishEncyclopeBinding) getDataBinding(R.layout.activity_publish_encyclope));
        context = this;
        event = new PublishNeighborSayEvent(context);
        ecevent = new EncyclopediasCassifyenvents();
        binding.setEcevent(ecevent);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.se.setParentScrollview(binding.sv);
        binding.se.setEditeText(binding.etEcDescribe);
        RxViewEvent.rxEvent(binding.ivSelectImageEc, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The picker opens unless six paths are already held. The list is emptied right
                // after, and the event and result handlers append to it, so a new selection
                // replaces the old one instead of adding to it; the cover background is reset to
                // the plain colour meanwhile.
                if (result.size() != 6) {
                    binding.picture.setBackgroundColor(ContextCompat.getColor(context, R.color.f1efef));
                    CompilePictureActivity.jumpCompilePictureActviity(context, result, 2);
                    result.clear();
                }
            }
        });
        //展开 填写更多
        RxViewEvent.rxEvent(binding.writeMore, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each tap flips on_off and shows or hides the address and phone rows together,
                // switching the arrow icon to match.
                if (on_off == false) {
                    on_off = true;
                    binding.lnEncyAddress.setVisibility(View.VISIBLE);
                    binding.lnEncyPhoto.setVisibility(View.VISIBLE);
                    binding.ivWriteMore.setBackgroundResource(R.mipmap.top_arrwos);
                } else {
                    on_off = false;
                    binding.lnEncyAddress.setVisibility(View.GONE);
                    binding.lnEncyPhoto.setVisibility(View.GONE);
                    binding.ivWriteMore.setBackgroundResource(R.mipmap.below_arrwos);
                }
            }
        });
        //百科 分类
        RxViewEvent.rxEvent(binding.fenlei, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The category is chosen on that screen; its id and name come back through
                // SharedPreferences and the REFRESH_COMMENT_TOPIC_RIGHT event.
                CommentTopicActivity.jumpTopLineActivity(AppHook.get().currentActivity());
            }
        });
        //点击发布
        RxViewEvent.rxEvent(binding.SendOut, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks run in this order and stop at the first failure: category id, name,
                // description, then at least one picture. For example, a form with everything but
                // pictures gets only the picture toast.
                if (SharedPreferencesUtil.getCommentTopicId(context).equals("")) {
                    ShowUtil.showToast(context, "分类不能为空");
                } else if (binding.etEncyName.getText().length() < 1) {
                    ShowUtil.showToast(context, "名称不能为空");
                } else if (binding.etEcDescribe.getText().length() < 1) {
                    ShowUtil.showToast(context, "内容不能为空");
                } else if (result.size() < 1) {
                    ShowUtil.showToast(context, "图片不能为空");
                } else {
                    sendOut();
                }
            }
        });
        //统计字数
        binding.etEcDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current description length against 500 after each edit, e.g. 120/500.
                binding.number.setText(s.length() + "/500");
            }
        });
    }

    private void sendOut() {
        // The dialog opened here is dismissed in every callback below, on transport error and on
        // both success branches.
        ProgressDialogUtils.showDialog(context);
        List<File> fileList = new ArrayList<>();
        String mobile = SharedPreferencesUtil.getMobile(this);
        String token = SharedPreferencesUtil.getToken(this);
        RequestParam requestparam = new RequestParam();
        requestparam.put("mobile", mobile);
        requestparam.put("token", token);
        requestparam.put("sort_id", SharedPreferencesUtil.getCommentTopicId(context));
        requestparam.put("name", binding.etEncyName.getText().toString());
        requestparam.put("content", binding.etEcDescribe.getText().toString());
        // Address and tel are sent only when filled, so the request leaves out empty optional
        // fields.
        if (binding.etEncyAddress.getText().length() > 0) {
            requestparam.put("address", binding.etEncyAddress.getText().toString());
        }
        if (binding.etEncyPhoto.getText().length() > 0) {
            requestparam.put("tel", binding.etEncyPhoto.getText().toString());
        }
        fileList.addAll(event.getFile(result));
        // The text fields and the picture files go together into one list of multipart parts for
        // creatBaike.
        List<MultipartBody.Part> list = PhotoUtil.getMultipartBody(fileList, requestparam);
        Observable<ApiResponseWraper<CreatBaikeEntry>> observable
                = SocialApplication.service().creatBaike(list);
        observable.compose(bindToLifecycle()).compose(RxFactory.
                <ApiResponseWraper<CreatBaikeEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<CreatBaikeEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        getStateController().showError(false);
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<CreatBaikeEntry> liftCircleEntry) {
                        // Code 200 closes the screen; any other code keeps the form filled and
                        // shows a failure toast.
                        if (liftCircleEntry.getCode().equals("200")) {
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(context, "发布成功");
                            finish();
                        } else {
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(context, "发布失败");
                        }
                    }
                });

    }

    @Subscribe
    public void onEventMainThread(ArrayList<String> result_list) {
        // Appends the paths posted on the bus; a non-empty list shows its first path as the cover,
        // and an empty one resets the plain background.
        result.addAll(result_list);
        if (result.size() > 0) {
            showCover(result.get(0));
        } else {
            result.clear();
            binding.picture.setBackgroundColor(ContextCompat.getColor(context, R.color.f1efef));

        }
    }


    /** Shows the picture at path as the cover, closing its stream. */
    private void showCover(String path) {
        // try-with-resources closes the stream after decoding, even when decoding throws; an
        // IOException such as a missing file is only logged and leaves the background as it was.
        try (FileInputStream fis = new FileInputStream(path)) {
            Drawable drawable = new BitmapDrawable(BitmapFactory.decodeStream(fis));
            binding.picture.setBackground(drawable);
        } catch (IOException e) {
            Log.e("Exception", e.getMessage(), e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreate, so the subscriber methods stop receiving
        // events once the activity is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is handled; its picker_result paths
        // are appended to result and the first one becomes the cover.
        if (data != null && requestCode == 1 && resultCode == Activity.RESULT_OK) {
            result.addAll(data.getStringArrayListExtra("picker_result"));
            if (result.size() > 0) {
                showCover(result.get(0));
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg evnet_message) {
        switch (evnet_message.getMsg()) {
            case "REFRESH_COMMENT_TOPIC_RIGHT":
                // The label is reloaded from the stored category name; the stored category id next
                // to it is what the publish check reads.
                binding.fenlei1.setText(SharedPreferencesUtil.getCommentTopicName(context));
                break;
        }
    }
}
