/*
 * Shows the services returned for the stored mobile and token in a list and lets the user check
 * entries to delete or take down. On every resume it sends a GET request, parses the "data" array
 * into MyServiceEntity objects and hands them to a newly built MyServiceAdapter, while the handler
 * toggles the empty-data prompt and toasts server messages. The delete and downShelf icons turn on
 * an action mode (showAction plus showActionIntent) that the adapter reads. In that mode the
 * action button joins the checked ids and posts them. A server code of "508" signs off Umeng
 * analytics and opens the login screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.activity.NewPublishingServiceActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.MyServiceAdapter;
import com.i500m.i500social.model.personinfo.bean.MyServiceEntity;
import com.i500m.i500social.model.personinfo.interfaces.MyServiceActivityInterface;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener for every icon and the action button, and MyServiceActivityInterface
 * so the adapter, which receives this activity when built, can call back itemOnClick and shared.
 */
public class MyServiceListActivity extends BaseActivity implements View.OnClickListener, MyServiceActivityInterface {

    private Context mContext;
    private ImageButton myServiceListActivity_ib_back;
    private ImageView myServiceListActivity_iv_Add;
    private ImageView myServiceListActivity_iv_Delete;
    private ImageView myServiceListActivity_iv_DownShelf;
    private LinearLayout myServiceListActivity_ll_NullDataPrompt;
    private NoScrollListview myServiceListActivity_lv_ListView;
    private Button myServiceListActivity_btn_Action;
    /**
     * Null until the first successful load; each load replaces it rather than merging. Removals
     * after a delete are made on this list before the adapter is refreshed.
     */
    private ArrayList<MyServiceEntity> myServiceList;
    /**
     * Read once in init and sent with every request; a changed login is picked up only when the
     * activity is created again.
     */
    private String token;
    private String mobile;
    /**
     * Set to 1 in init and on pull-down; inflaterMyServiceData replaces the list on a flush only
     * while page is 1 or less.
     */
    private int page;
    private String message;
    private PullToRefreshScrollView myServiceListActivity_sv_scrollView;
    private MyServiceAdapter myServiceAdapter;
    private PopupWindow promptBoxPopupWindow;//弹框提示Tipwindow
    private View prompt_box;
    private View promptBox_tv_submit;
    private View promptBox_tv_cancel;
    private TextView promptBox_tv_content;
    /**
     * Index that the prompt box's confirm button removes from myServiceList.
     */
    private int deletePosition;
    /**
     * True while check mode is on; mirrored into adapter.showAction so rows can show their check
     * state.
     */
    private boolean showAction = false;
    /**
     * "delete" or "downShelf" while showAction is true, "" after closeAction, and null before
     * first use; onClick only calls equals on it after checking showAction.
     */
    private String showActionIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service_list);
        mContext = this;
        initView();
        init();
        initPromptBox();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the list each time the screen returns to
        // the front, for example after NewPublishingServiceActivity; isFlush is false, so the
        // result always replaces the list.
        getMyServiceData(false);
    }

    /**
     * Created as a field of the activity on the main thread, so handleMessage runs on the UI
     * thread; what 1 shows the empty-data prompt, 2 toasts the String in obj, 3 hides the prompt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    myServiceListActivity_ll_NullDataPrompt.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Keeps the last server message in the field before toasting it.
                    message = (String) msg.obj;
                    ShowUtil.showToast(mContext, message);
                    break;
                case 3:
                    myServiceListActivity_ll_NullDataPrompt.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * 初始化控件
     */
    private void initView() {
        myServiceListActivity_ib_back = (ImageButton) findViewById(R.id.MyServiceListActivity_ib_back);
        myServiceListActivity_iv_Add = (ImageView) findViewById(R.id.MyServiceListActivity_iv_Add);
        myServiceListActivity_iv_Delete = (ImageView) findViewById(R.id.MyServiceListActivity_iv_Delete);
        myServiceListActivity_iv_DownShelf = (ImageView) findViewById(R.id.MyServiceListActivity_iv_DownShelf);
        myServiceListActivity_ll_NullDataPrompt = (LinearLayout) findViewById(R.id.MyServiceListActivity_ll_NullDataPrompt);
        myServiceListActivity_sv_scrollView = (PullToRefreshScrollView) findViewById(R.id.MyServiceListActivity_sv_scrollView);
        myServiceListActivity_lv_ListView = (NoScrollListview) findViewById(R.id.MyServiceListActivity_lv_ListView);
        myServiceListActivity_btn_Action = (Button) findViewById(R.id.MyServiceListActivity_btn_Action);

        // All five views share this activity's onClick, which dispatches on the view id.
        myServiceListActivity_ib_back.setOnClickListener(this);
        myServiceListActivity_iv_Add.setOnClickListener(this);
        myServiceListActivity_iv_Delete.setOnClickListener(this);
        myServiceListActivity_iv_DownShelf.setOnClickListener(this);
        myServiceListActivity_btn_Action.setOnClickListener(this);

        //禁用下拉刷新和上啦加载
        myServiceListActivity_sv_scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        //下拉刷新和上啦加载监听器
        myServiceListActivity_sv_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // The mode is DISABLED just above, so the user cannot pull; if triggered, the
                // listener only resets page and ends the refresh state without loading anything.
                page = 1;
                myServiceListActivity_sv_scrollView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                myServiceListActivity_sv_scrollView.onRefreshComplete();
            }
        });

    }

    private void init() {
        // Starting page; mobile and token come from shared preferences and are reused by every
        // request below.
        page = 1;
        mobile = SharedPreferencesUtil.getMobile(mContext);
        token = SharedPreferencesUtil.getToken(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MyServiceListActivity_ib_back:
                // Calls Activity's own back handling directly, skipping this class's override, so
                // an open action mode or prompt is not closed first.
                super.onBackPressed();
                break;
            case R.id.MyServiceListActivity_iv_Add:
                startActivity(new Intent(this, NewPublishingServiceActivity.class));
                break;
            case R.id.MyServiceListActivity_iv_Delete:
                // Three cases: action mode open for downShelf switches it to delete and relabels
                // the button; open for delete closes it; closed opens it for delete.
                if (showAction && showActionIntent.equals("downShelf")) {
                    showActionIntent = "delete";
                    myServiceListActivity_btn_Action.setText("删除");
                } else if (showAction) {
                    closeAction();
                } else {
                    // Action mode opens only when at least one entry is loaded, which keeps
                    // myServiceList non-null for closeAction.
                    if (myServiceList != null && myServiceList.size() > 0) {
                        showActionIntent = "delete";
                        showAction();
                    }
                }
                break;
            case R.id.MyServiceListActivity_iv_DownShelf:
                // Mirror of the delete icon: open for delete switches to downShelf, open for
                // downShelf closes, closed opens for downShelf.
                if (showAction && showActionIntent.equals("delete")) {
                    showActionIntent = "downShelf";
                    myServiceListActivity_btn_Action.setText("下架");
                } else if (showAction) {
                    closeAction();
                } else {
                    if (myServiceList != null && myServiceList.size() > 0) {
                        showActionIntent = "downShelf";
                        showAction();
                    }
                }
                break;
            case R.id.MyServiceListActivity_btn_Action:
                StringBuffer strBuffer = new StringBuffer();
                // Joins the ids of entries whose isChecked is "1", each prefixed by a comma; with
                // ids 5 and 9 checked the buffer holds ",5,9".
                for (MyServiceEntity myServiceEntity : myServiceList) {
                    if (myServiceEntity.getIsChecked().equals("1")) {
                        strBuffer.append(",");
                        strBuffer.append(myServiceEntity.getServiceId());
                    }
                }
                // 没有选中任何条目
                if (strBuffer.length() == 0) {
                    // With nothing checked the buffer stays empty, no request is made and action
                    // mode stays open.
                    break;
                }
                // Drops the leading comma: ",5,9" becomes "5,9".
                String ids = strBuffer.substring(1);
                // Only "delete" sends a request; "downShelf" just logs the intent string.
                switch (showActionIntent) {
                    case "delete":
                        deleteMyServiceData(ids);
                        break;
                    case "downShelf":
                        LogUtils.e(showActionIntent);
                        break;
                }
                break;

        }
    }


    /**
     * 获取我的服务数据
     */
    private void getMyServiceData(final boolean isFlush) {
        //判断网络是否可用
        if (!NetStatusUtil.getStatus(this)) {
            // When offline no request is made and the list keeps whatever it showed before.
            ShowUtil.showToast(this, "当前网络不可用，请检查网络");
            return;
        }
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mobile", mobile);
        params.addQueryStringParameter("token", token);
        // An expiry of 0 keeps xUtils from answering this GET from its cache, so each resume asks
        // the server again.
        httpUtils.configCurrentHttpCacheExpiry(0);
        // mobile and token go as query parameters of the GET.
        httpUtils.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/service/my-service", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(responseInfo.result);
                    //返回具体数据的字符串形式
                    String result = responseInfo.result;
                    // The code is compared as a string: "200" is success, "508" an expired token,
                    // and anything else toasts the server's "message". A missing key throws
                    // JSONException, which is only printed, so the screen stays as it was.
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        //1、获取请求返回的数据数组
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty data array clears the shown entries, shows the empty prompt
                        // and returns.
                        if (jsonArray.length() == 0) {
                            // An empty list replaces the old one so stale rows disappear; the
                            // return skips message 3, leaving the prompt visible.
                            inflaterMyServiceData(isFlush, new ArrayList<MyServiceEntity>());
                            handler.sendEmptyMessage(1);
                            return;
                        }

                        // The prompt is hidden before parsing; if an item then fails to parse, the
                        // prompt stays hidden and the list is not replaced.
                        handler.sendEmptyMessage(3);
                        //2、创建一个服务bean类的集合
                        ArrayList<MyServiceEntity> myServiceListData = new ArrayList<>();
                        //3、循环遍历将每条数据的信息封装到集合当中
                        for (int i = 0; i < jsonArray.length(); i++) {
                            //获取该数组里每个 MyServiceEntity对象的json数据
                            JSONObject MyServiceEntityJson = jsonArray.getJSONObject(i);
                            //取出 MyServiceEntity对象需要的字段
                            String id = MyServiceEntityJson.getString("id");
                            // Every item must carry all 18 keys read here, since getString throws
                            // on a missing key and one bad item aborts the whole load. This local
                            // mobile shadows the field only inside the loop.
                            String mobile = MyServiceEntityJson.getString("mobile");
                            String category_id = MyServiceEntityJson.getString("category_id");
                            String son_category_id = MyServiceEntityJson.getString("son_category_id");
                            String image = MyServiceEntityJson.getString("image");
                            String price = MyServiceEntityJson.getString("price");
                            String unit = MyServiceEntityJson.getString("unit");
                            String description = MyServiceEntityJson.getString("service_description");
                            String community_city_id = MyServiceEntityJson.getString("community_city_id");
                            String community_id = MyServiceEntityJson.getString("community_id");
                            String create_time = MyServiceEntityJson.getString("create_time");
                            String status = MyServiceEntityJson.getString("status");
                            String audit_status = MyServiceEntityJson.getString("audit_status");
                            String category_name = MyServiceEntityJson.getString("category_name");
                            String category_child_name = MyServiceEntityJson.getString("category_child_name");
                            String category_image = MyServiceEntityJson.getString("category_image");
                            String community_name = MyServiceEntityJson.getString("community_name");
                            String love_time = MyServiceEntityJson.getString("love_time");
                            //创建一个 MyServiceEntity对象
                            MyServiceEntity myServiceEntity = new MyServiceEntity();
                            //将服务的信息set进实体类中
                            myServiceEntity.setServiceId(id);
                            // The server's "id" is stored as serviceId, which the action button
                            // later joins into the ids string.
                            myServiceEntity.setMobile(mobile);
                            myServiceEntity.setCategory_id(category_id);
                            myServiceEntity.setSon_category_id(son_category_id);
                            myServiceEntity.setImage(image);
                            myServiceEntity.setPrice(price);
                            myServiceEntity.setUnit(unit);
                            myServiceEntity.setService_description(description);
                            myServiceEntity.setCommunity_city_id(community_city_id);
                            myServiceEntity.setCommunity_id(community_id);
                            myServiceEntity.setCreate_time(create_time);
                            myServiceEntity.setStatus(status);
                            myServiceEntity.setAudit_status(audit_status);
                            myServiceEntity.setCategory_name(category_name);
                            myServiceEntity.setCategory_child_name(category_child_name);
                            myServiceEntity.setCategory_image(category_image);
                            myServiceEntity.setCommunity_name(community_name);
                            myServiceEntity.setLove_time(love_time);
                            //将服务添加到集合中
                            myServiceListData.add(myServiceEntity);
                        }
                        // Reached only when every item parsed.
                        inflaterMyServiceData(isFlush, myServiceListData);
                    } else if (code.equals("508")) {
                        //友盟统计
                        MobclickAgent.onProfileSignOff();
                        //Token过期
                        runOnUiThread(new Runnable() {
                            // Toast and login start run through runOnUiThread; this activity is
                            // not finished, so it stays below the login screen.
                            public void run() {
                                //提示token过期
                                ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                //跳转到登录界面
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // If "message" is missing, getString throws and no toast appears.
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = jsonObject.getString("message");
                        handler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

                // Failures are only logged; the user sees no toast and the list is unchanged.
                LogUtils.e("log", "msg:" + msg);
                LogUtils.e("log", "error" + error.toString());
            }
        });
    }

    /**
     * 把我的服务数据填充到listview当中
     */
    private void inflaterMyServiceData(boolean isFlush, ArrayList<MyServiceEntity> MyServiceListData) {
        // Replaces the data when not flushing or on the first page; with isFlush true and page 2
        // nothing changes. Every current caller passes false.
        if (!isFlush || page <= 1) {
            myServiceList = MyServiceListData;
            // A new adapter is built on each load with this activity as its callback; showAction
            // is copied before the list is set so a reload during action mode keeps check state
            // shown.
            myServiceAdapter = new MyServiceAdapter(mContext, this);
            myServiceAdapter.showAction = showAction;
            myServiceAdapter.setMyServiceList(myServiceList);
            myServiceListActivity_lv_ListView.setAdapter(myServiceAdapter);
        }
    }

    /**
     * 删除服务
     *
     */
    private void deleteMyServiceData(String ids) {
        //判断网络是否可用
        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this, "当前网络不可用，请检查网络");
            return;
        }
        // Unlike the list request, no cache expiry is set here.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // mobile and ids go in the POST body; token is sent both as a query parameter and in the
        // body.
        params.addBodyParameter("mobile", mobile);
        params.addQueryStringParameter("token", token);

        params.addBodyParameter("token", token);
        params.addBodyParameter("ids", ids);
        // The sent ids were built from the checked entries, and the success branch removes those
        // same entries, so the checks must not change while the request is in flight.
        httpUtils.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/service/del", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(responseInfo.result);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        //移除选中的条目并刷新列表数据
                        for (int i = myServiceList.size()-1; i >= 0; i--) {
                            // Walks from the end so removing an entry does not shift the ones
                            // still to visit; with [a, b, c] and a, b checked: i=2 keeps c, i=1
                            // removes b, i=0 removes a.
                            if (myServiceList.get(i).getIsChecked().equals("1")) {
                                myServiceList.remove(i);
                            }
                        }
                        // Leaves action mode, clears every check, redraws and shows the empty
                        // prompt if nothing is left.
                        closeAction();

                    } else if (code.equals("508")) {
                        //友盟统计
                        MobclickAgent.onProfileSignOff();
                        //Token过期
                        runOnUiThread(new Runnable() {
                            public void run() {
                                //提示token过期
                                ShowUtil.showToast(mContext, getResources()
                                        .getString(R.string.token_expire));
                                //跳转到登录界面
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = jsonObject.getString("message");
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

                LogUtils.e("log", "msg:" + msg);
                LogUtils.e("log", "error" + error.toString());
            }
        });
    }

    /**
     * 下架服务
     *
     */
    private void  downShelfMyServiceData(String ids) {
        //判断网络是否可用
        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this, "当前网络不可用，请检查网络");
            return;
        }
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // All three values go as query parameters even though the method is POST.
        params.addQueryStringParameter("mobile", mobile);
        params.addQueryStringParameter("token", token);
        params.addQueryStringParameter("ids", ids);

        httpUtils.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/service/update-status", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(responseInfo.result);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        // Same backward removal of checked entries as after a delete.
                        for (int i = myServiceList.size()-1; i >= 0; i--) {
                            if (myServiceList.get(i).getIsChecked().equals("1")) {
                                myServiceList.remove(i);
                            }
                        }
                        closeAction();

                    } else if (code.equals("508")) {
                        //友盟统计
                        MobclickAgent.onProfileSignOff();
                        //Token过期
                        runOnUiThread(new Runnable() {
                            public void run() {
                                //提示token过期
                                ShowUtil.showToast(mContext, getResources()
                                        .getString(R.string.token_expire));
                                //跳转到登录界面
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = jsonObject.getString("message");
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

                LogUtils.e("log", "msg:" + msg);
                LogUtils.e("log", "error" + error.toString());
            }
        });
    }

    @Override
    public void itemOnClick(MyServiceEntity myServiceEntity) {
        // The clicked entity travels as a Serializable under the key "myServiceEntity" to the same
        // screen the add icon opens.
        Intent intent = new Intent(this, NewPublishingServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("myServiceEntity", myServiceEntity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void shared() {
        // Only shows a toast.
        ShowUtil.showToast(mContext,"分享");
    }

    /**
     * 初始化提示框
     */
    private void initPromptBox() {
        // Inflated with a null parent because the view becomes the PopupWindow's content.
        prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText("您确定要删除该条服务么？");
        promptBox_tv_content.setOnClickListener(this);
        // A tap on the popup's root view, outside its child views, dismisses it without changing
        // the list.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Confirming removes the entry at deletePosition from the local list only; no
                // request is sent here.
                myServiceList.remove(deletePosition);
                promptBoxPopupWindow.dismiss();
                //更新显示
                myServiceAdapter.notifyDataSetChanged();

            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Full-screen and focusable, so it covers the activity and takes touches.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // Translucent black backdrop behind the prompt; a background is set so outside touches can
        // dismiss the window.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }

    private void showAction() {
        // The flag is set before the adapter check, so it holds even when no adapter exists yet
        // and is copied in on the next load.
        showAction = true;
        myServiceListActivity_btn_Action.setVisibility(View.VISIBLE);
        // The adapter is null until the first successful load.
        if (myServiceAdapter != null) {
            myServiceAdapter.showAction = showAction;
            myServiceAdapter.notifyDataSetChanged();
        }
        // The button label follows the chosen intent; any other value leaves the label as it was.
        if (showActionIntent.equals("delete")) {
            myServiceListActivity_btn_Action.setText("删除");
        } else if(showActionIntent.equals("downShelf")) {
            myServiceListActivity_btn_Action.setText("下架");
        }
    }

    private void closeAction() {
        showAction = false;
        // Resetting to "" makes the next icon press take the "closed" branch in onClick.
        showActionIntent = "";
        myServiceListActivity_btn_Action.setVisibility(View.GONE);
        // Requires myServiceList to be non-null; callers only reach here after action mode was
        // opened with a loaded list or after a delete or downShelf succeeded.
        for (MyServiceEntity entity : myServiceList) {
            entity.setIsChecked("0");
        }
        //更新显示
        if (myServiceAdapter != null) {
            myServiceAdapter.showAction = showAction;
            myServiceAdapter.notifyDataSetChanged();
            // The empty-data prompt is shown only when an adapter exists and the last checked
            // entries were removed.
            if (myServiceList.size() == 0) {
                handler.sendEmptyMessage(1);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Dismissing does not end the press: the same press then also closes action mode or leaves
        // the screen.
        if (promptBoxPopupWindow != null && promptBoxPopupWindow.isShowing()) {
            promptBoxPopupWindow.dismiss();
        }
        // Back first leaves action mode; only a press with action mode closed runs the default
        // back handling.
        if (showAction) {//显示可复选
            closeAction();
        } else {
            super.onBackPressed();//返回
        }
    }

}
