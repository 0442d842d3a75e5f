/*
 * Sets a friend's remark name. The friend id arrives as the "fid" extra. Tapping save checks the
 * trimmed text, then sends mobile, token, fid and remark through setRemarkName. A reply with code
 * "200" shows a toast, posts an EventMsg naming the personal-center activity on the default
 * EventBus, and closes the screen. Any other reply shows the server's message. containsEmoji and
 * isEmojiCharacter do the text check one UTF-16 char at a time.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityRemarknameBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class RemarkNameActivity extends BaseRxActivity {

    ActivityRemarknameBinding binding;

    private Context context;

    private String fid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityRemarknameBinding) getDataBinding(R.layout.activity_remarkname));
        context = this;
        fid = getIntent().getStringExtra("fid");
    }

    @Override
    public void initTitleBar() {

    }

    public static void jumpRemarkName(Context context, String fid) {
        Intent intent = new Intent(context, RemarkNameActivity.class);
        intent.putExtra("fid", fid);
        context.startActivity(intent);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.personalInformationBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.save, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Length and emoji are checked on the trimmed text; the untrimmed
                // text is what gets sent.
                if(binding.qianming.getText().toString().trim().length() > 0 && !containsEmoji(binding.qianming.getText().toString().trim())){
                    RequestParam param = new RequestParam();
                    // The stored mobile and token go with each request, together with the friend
                    // id.
                    param.put("mobile", SharedPreferencesUtil.getMobile(context));
                    param.put("token", SharedPreferencesUtil.getToken(context));
                    param.put("fid", fid);
                    param.put("remark", binding.qianming.getText().toString());
                    Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().setRemarkName(param);
                    // The map hands each response back unchanged. Threading comes from
                    // RxFactory.callerSchedulers.
                    httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
                        @Override
                        public ApiResponseWraper<List> call(ApiResponseWraper<List> campaignListEntry) {
                            return campaignListEntry;
                        }
                    }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {

                                @Override
                                public void onHttpError(Response response) {

                                }

                                @Override
                                public void onHttpSuccess(ApiResponseWraper<List> campaignListEntry) {
                                    // Only the code string "200" counts as success. Any other code
                                    // shows the server's message and leaves the screen open.
                                    if(campaignListEntry!=null&&campaignListEntry.getCode().equals("200")){
                                        ShowUtil.showToast(context, "修改成功");
                                        // The posted string is the class name of the
                                        // personal-center activity, for any EventMsg subscriber
                                        // that matches on it.
                                        EventBus.getDefault().post(new EventMsg("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity"));
                                        finish();
                                    }else{
                                        ShowUtil.showToast(context, campaignListEntry.getMessage());
                                    }
                                }
                            });
                }else if(binding.qianming.getText().toString().trim().length() > 0){
                    ShowUtil.showToast(context, "不能添加表情");
                }else{
                    // Empty or blank text.
                    ShowUtil.showToast(context, "备注名不能为空");
                }
            }
        });
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Scans char by char and returns true at the first char that isEmojiCharacter rejects. An
        // empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if(!isEmojiCharacter(codePoint)){
               return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. An emoji outside the
        // basic plane is stored as two surrogate chars in 0xD800 to 0xDFFF, which this rejects.
        // For example, "a" (0x61) passes, while the surrogate 0xD83D fails, so containsEmoji
        // returns true.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
