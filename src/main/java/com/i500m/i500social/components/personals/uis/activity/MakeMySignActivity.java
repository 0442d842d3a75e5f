/*
 * Loads the user's interest labels, grouped into entries, into a list where they can be checked,
 * and posts the ids of the checked labels back to the server. onCreate binds the views and calls
 * initData, whose success handler stores the groups in list and hands them to a new adapter. The
 * save button walks that same list, gathering the id of every label whose is_checked is "1" into
 * list_inster, and saveInterest sends those ids as a JSON array. On a "200" code the activity sets
 * RESULT_OK with an empty data extra and closes; otherwise it shows the server's message.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.MakeMySignListViewAdapter;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 名称：设置我的标签
 */
public class MakeMySignActivity extends BaseRxActivity implements View.OnClickListener {
    //控件
    private Context context;
    private ListView listView;
    private ImageView backIma;
    private TextView tv_save;
    /**
     * Ids of the checked labels, rebuilt from scratch on each save click and sent as label_id.
     */
    public List list_inster = new ArrayList();

    /**
     * Label groups from the last successful fetch; null until initData succeeds.
     */
    private List<PersonInterestEntry> list;
    private MakeMySignListViewAdapter adapter;

    //数据
    private PersonInterestEntry interestBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_my_sign);
        context = this;
        list_inster.clear();
        inits();
        initData();//获取用户标签
        setClic();
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts this screen with FLAG_ACTIVITY_NEW_TASK, so a context that is not an Activity can
     * launch it; because startActivity is used, the RESULT_OK set in saveInterest goes to no
     * caller.
     */
    public static void jumpMkeMySign(Context context) {
        Intent intent = new Intent(context, MakeMySignActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void setClic() {
        backIma.setOnClickListener(this);
    }

    private void inits() {
        listView = (ListView) findViewById(R.id.make_my_sign_list_view);
        backIma = (ImageView) findViewById(R.id.make_my_sign_back_btn);
        tv_save = (TextView) findViewById(R.id.save);
        // Checked state is read from each label's is_checked field in list, not from the ListView
        // rows, so only what those objects hold counts.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so repeated taps do not send the same ids twice.
                list_inster.clear();
                // A null list, because the fetch has not finished or has failed, is replaced by an
                // empty one, so nothing is collected and the incomplete-information toast follows.
                for (PersonInterestEntry lists : list != null ? list : new ArrayList<PersonInterestEntry>()) {
                    for (int i = 0; i < lists.getLabel().size(); i++) {
                        // Only the exact string "1" counts as checked; any other value leaves the
                        // label out.
                        if (lists.getLabel().get(i).getIs_checked().equals("1")) {
                            list_inster.add(lists.getLabel().get(i).getId());
                        }
                    }
                }


                // At least one label must be checked; otherwise no request is made.
                if (list_inster.size() > 0) {
                    saveInterest();
                } else {
                    ShowUtil.showToast(context, "请填写完整的信息");
                }
            }
        });
    }

    /**
     * 获取标签
     */
    private void initData() {
        // Both mobile and user_mobile carry the stored mobile, sent with the stored token.
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("user_mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<PersonInterestEntry>> httpInterface = SocialApplication.service().getUserInterest(params);
        httpInterface.map(new Func1<ApiResponseWraper<PersonInterestEntry>, ApiResponseWraper<PersonInterestEntry>>() {
            @Override
            public ApiResponseWraper<PersonInterestEntry> call(ApiResponseWraper<PersonInterestEntry> personinfo) {
                // Pass-through map: the response is returned unchanged.
                return personinfo;
            }
        }).compose(RxFactory.<ApiResponseWraper<PersonInterestEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<PersonInterestEntry>>(context) {
            @Override
            public void onHttpError(Response response) {
                // Errors are only logged; list keeps its previous value, so before a first success
                // the list stays empty.
                if (response != null) {
                    Log.e("response", response.toString() + "/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<PersonInterestEntry> personinfo) {
                list = personinfo.getData();
                // A new adapter is built on each success and replaces any earlier one.
                adapter = new MakeMySignListViewAdapter(context);
                adapter.setData(list);
                listView.setAdapter(adapter);
            }
        });
    }

    //保存用户设置的标签
    private void saveInterest() {
        // label_id is the JSON text of list_inster; for example, ids 3 and 7 become [3,7] if they
        // are numbers or ["3","7"] if they are strings.
        ObjectMapper objectMapper = new ObjectMapper();
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        try {
            params.put("label_id", objectMapper.writeValueAsString(list_inster));
        } catch (JsonProcessingException e) {
            // If serialization fails, the trace is printed and the request is still sent, with no
            // label_id.
            e.printStackTrace();
        }
        params.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().upDateUserInterest(params);
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {
                return personinfo;
            }
        }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
            @Override
            public void onHttpError(Response response) {
                if (response != null) {
                    Log.e("response", response.toString() + "/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
                // Only code "200" counts as saved; any other code shows the server's message and
                // leaves the screen open for another try.
                if (personinfo.getCode().equals("200")) {
                    ShowUtil.showToast(context, "修改成功");
                    // The result carries only an empty data extra, so a caller learns of success
                    // from RESULT_OK alone.
                    Intent intent = new Intent();
                    intent.putExtra("data","");
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    ShowUtil.showToast(context, personinfo.getMessage());
                }
            }
        });
    }

    /**
     * Handles only the back button, which setClic registers; the save button has its own listener
     * set in inits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.make_my_sign_back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
