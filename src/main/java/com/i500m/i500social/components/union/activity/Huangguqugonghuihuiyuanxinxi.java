/*
 * Collects a member's name, union card number and chosen community, then submits them to the
 * server as a membership record. The community comes back from MainActivity through
 * startActivityForResult as a "name,id" string, which onActivityResult splits into the visible
 * label and the id field. The agreement checkbox and three text watchers re-run the same
 * completeness check to colour the submit button green or grey. The submit handler repeats the
 * validation and posts the request; on a 200 code it opens UnionMainActivity with the same title
 * and closes this screen.
 */
package com.i500m.i500social.components.union.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.i500m.i500social.R;
import com.i500m.i500social.components.union.Interface.OnItemClickListenerString;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Huiyuansousuoshequshitilei;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Huangguqugonghuihuiyuanxinxi extends BaseRxActivity implements OnItemClickListenerString {
    private Button commit;
    private OptionsPickerView pvOptions;
    /**
     * edit_text and edit_text11 are both bound to R.id.edit_text11, so they refer to the same
     * community label view.
     */
    private TextView edit_text,edit_text11;
    private EditText gonghuidekahao,namexingming;
    /**
     * Community id taken from the picker result. It stays null until onActivityResult succeeds,
     * and the submit handler parses it with Integer.parseInt.
     */
    private String id;
    private PopupWindow mPopWindow;
    private List<Huiyuansousuoshequshitilei.ListBean> mDatas = new ArrayList<>();
    private LinearLayout ll;
    /**
     * Title extra received on launch, forwarded unchanged to UnionMainActivity after a successful
     * submit.
     */
    private String title;
    private TextView select_gonghui;
    /**
     * Launches this screen with the given title stored under the "title" extra, which onCreate
     * reads back.
     */
    public static void jumpHuangguqugonghuihuiyuanxinxi(Context context,String title){
        Intent intent = new Intent(context,Huangguqugonghuihuiyuanxinxi.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    @Override
    public void initTitleBar() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gonghuihuiyuanxinxidexml);
        edit_text11 = (TextView) findViewById(R.id.edit_text11);
        commit=(Button) findViewById(R.id.commit);
        title=getIntent().getStringExtra("title");
        // The stored nickname pre-fills the name field below and is later compared with the
        // submitted name to choose the success message.
        String userNickName = SharedPreferencesUtil.getUserNickName(this);
        TextView textxiaoyuhao= (TextView) findViewById(R.id.textxiaoyuhao);
        // Both this label and the community field open MainActivity with request code 1.
        // onActivityResult does not check the code, so either path fills the same field.
        textxiaoyuhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Intent intent=new Intent(Huangguqugonghuihuiyuanxinxi.this,MainActivity.class);
                startActivityForResult(intent,1);
            }
        });
        TextView xieyidetiaozhuan= (TextView) findViewById(R.id.xieyidetiaozhuan);
        RelativeLayout back111= (RelativeLayout) findViewById(R.id.back111);
        back111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        // This listener reads namexingming and gonghuidekahao when the box is tapped, not when it
        // is registered, so it works because onCreate assigns both fields further down before any
        // tap can happen.
        final CheckBox isCheck= (CheckBox) findViewById(R.id.isCheck);
        isCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean  fl=false;
                String pname=namexingming.getText().toString();
                String phuiyuankahao=gonghuidekahao.getText().toString();
                String pxiaoqu=edit_text11.getText().toString();
                boolean checked = isCheck.isChecked();
                // A community counts as chosen only when the label is non-empty and is not the
                // placeholder that onActivityResult writes on failure.
                if(!TextUtils.isEmpty(pxiaoqu)&& !"请选择".equals(pxiaoqu)){
                    fl=true;
                }
                // Green means name and card are filled, a community is chosen and the agreement
                // box is ticked; any gap reverts to the default background. Each text watcher
                // below repeats this exact rule.
                if (!TextUtils.isEmpty(pname)&& !TextUtils.isEmpty(phuiyuankahao)&& fl && isCheck.isChecked()){
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5_green);
                }else {
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5);
                }
            }
        });

        gonghuidekahao= (EditText) findViewById(R.id.gonghuidekahao);
        namexingming= (EditText) findViewById(R.id.namexingming);
        // Re-evaluates the button state after every edit to the card number, using the same rule
        // as the checkbox listener.
        gonghuidekahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean  fl=false;
                String pname=namexingming.getText().toString();
                String phuiyuankahao=gonghuidekahao.getText().toString();
                String pxiaoqu=edit_text11.getText().toString();
                boolean checked = isCheck.isChecked();
                if(!TextUtils.isEmpty(pxiaoqu)&& !"请选择".equals(pxiaoqu)){
                    fl=true;
                }
                if (!TextUtils.isEmpty(pname)&& !TextUtils.isEmpty(phuiyuankahao)&& fl && isCheck.isChecked()){
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5_green);
                }else {
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5);
                }
            }
        });
        namexingming.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean  fl=false;
                String pname=namexingming.getText().toString();
                String phuiyuankahao=gonghuidekahao.getText().toString();
                String pxiaoqu=edit_text11.getText().toString();
                boolean checked = isCheck.isChecked();
                if(!TextUtils.isEmpty(pxiaoqu)&& !"请选择".equals(pxiaoqu)){
                    fl=true;
                }
                if (!TextUtils.isEmpty(pname)&& !TextUtils.isEmpty(phuiyuankahao)&& fl && isCheck.isChecked()){
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5_green);
                }else {
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5);
                }
            }
        });
        // Setting the nickname here fires the name watcher registered above, so the button state
        // is computed once at start. The community label watcher is only added after this call.
        namexingming.setText(userNickName);
        // Re-checks the button whenever onActivityResult writes a community name or the
        // placeholder into the label.
        edit_text11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean  fl=false;
                String pname=namexingming.getText().toString();
                String phuiyuankahao=gonghuidekahao.getText().toString();
                String pxiaoqu=edit_text11.getText().toString();
                boolean checked = isCheck.isChecked();
                if(!TextUtils.isEmpty(pxiaoqu)&&!"请选择".equals(pxiaoqu)){
                    fl=true;
                }
                if (!TextUtils.isEmpty(pname)&& !TextUtils.isEmpty(phuiyuankahao)&& fl && isCheck.isChecked()){
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5_green);
                }else {
                    commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5);
                }
            }
        });
        edit_text11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Huangguqugonghuihuiyuanxinxi.this,MainActivity.class);
                startActivityForResult(intent,1);
            }
        });
        // Opens the agreement screen with plain startActivity, so nothing comes back from it and
        // the checkbox must still be ticked by hand.
        xieyidetiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Huangguqugonghuihuiyuanxinxi.this,zhegeshidianjixieyidetiaozhuanactivity.class);
                startActivity(intent);
            }
        });
        select_gonghui = (TextView) findViewById(R.id.select_gonghui);
        edit_text = (TextView) findViewById(R.id.edit_text11);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String XM = namexingming.getText().toString();
                String GHKH = gonghuidekahao.getText().toString();
                String XZGH = edit_text.getText().toString();
                // Validation runs in a fixed order, and each failure shows its own toast: name
                // format via RegexUtils.etName, then all fields filled with a real community, then
                // the agreement box. For example, a valid name with an empty card number yields
                // the missing-field toast before the checkbox is even looked at.
                boolean b = RegexUtils.etName(XM);
                if (b){
                    if(!TextUtils.isEmpty(XM) &&
                            !TextUtils.isEmpty(GHKH) && !TextUtils.isEmpty(XZGH) && !"请选择".equals(XZGH)){
                        if(isCheck.isChecked()){
                            commit.setBackgroundResource(R.drawable.button_corner_sharp_yuanjiao5_green);
                            // The request body holds the token and mobile from shared preferences
                            // of the current activity, plus the typed name, the community id as an
                            // int and the card number.
                            RequestParam param = new RequestParam();
                            param.put("token",SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
                            param.put("mobile",SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
                            param.put("name",XM);
                            //所选择的小区id
                            param.put("id",Integer.parseInt(id));
                            //工会卡号
                            param.put("card",GHKH);
                            Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().saveVip(param);
                            httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Any error from the request stream only shows a retry
                                            // toast. The form keeps its contents, so the user can
                                            // submit again.
                                            Toast.makeText(Huangguqugonghuihuiyuanxinxi.this, "提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onNext(ApiResponseWraper<List> listEntry) {
                                            String message = listEntry.getMessage();
                                            String code = listEntry.getCode();
                                            // Success is judged by the code string "200". Any
                                            // other code shows the server's message and keeps this
                                            // screen open.
                                            if ("200".equals(code)){
                                                // If the submitted name differs from the stored
                                                // nickname, the toast says the username changed to
                                                // the new name; otherwise the server's own message
                                                // is shown.
                                                if (XM.equals(SharedPreferencesUtil.getUserNickName(context))){
                                                    showToast(message);
                                                }else {
                                                    ShowUtil.showToast1(context,"提交成功，您的用户名已修改为"+XM);
                                                }
                                                // After success the union main screen opens with the
                                                // same title and this form finishes, so pressing
                                                // back does not return to it.
                                                UnionMainActivity.JumpUnionMainActivity(Huangguqugonghuihuiyuanxinxi.this,title);
                                                finish();
                                            }else {
                                                ShowUtil.showToast1(context,listEntry.getMessage());
                                            }

                                        }
                                    });
                        }else {
                            Toast.makeText(Huangguqugonghuihuiyuanxinxi.this, "您没有勾选协议", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(Huangguqugonghuihuiyuanxinxi.this, "您有未填项", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(Huangguqugonghuihuiyuanxinxi.this, "姓名有误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decodes the picker result "name,id": for "A,42" the label becomes "A" and id becomes
        // "42". Request and result codes are not checked. Any exception, such as null data on
        // cancel, a missing key or no comma, resets the label to the placeholder and leaves id
        // unchanged.
        try {
            String key = data.getStringExtra("key");
            String[] split = key.split(",");
            id = split[1];
            edit_text11.setText(split[0]);
        } catch (Exception e) {
            edit_text11.setText("请选择");
        }
    }
    @Override
    public void onItemClick(String data) {
    }
}
