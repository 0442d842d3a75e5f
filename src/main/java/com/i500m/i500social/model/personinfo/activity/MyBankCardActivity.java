/*
 * Shows the signed-in user's bound bank cards in a swipe-menu list and lets the user unbind one by
 * swiping a row. onStart reads the intent extras and calls Getbankcardlist, whose success callback
 * replaces MyBankCard and builds a new adapter; the tap and swipe handlers then index that list by
 * row position. When the "presentDetailsActivity" extra is set, tapping a row passes that card's
 * fields to PresentDetailsActivity and closes this screen. Unbundling posts a delete request and,
 * on success, removes the row and fetches the list again. Both requests sign uid and mobile (plus
 * the card number when deleting) with the timestamp through MD5.createSign.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.activity.PresentDetailsActivity;
import com.i500m.i500social.model.listview.SwipeMenu;
import com.i500m.i500social.model.listview.SwipeMenuCreator;
import com.i500m.i500social.model.listview.SwipeMenuItem;
import com.i500m.i500social.model.listview.SwipeMenuListView;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.MyBankCardAdapter;
import com.i500m.i500social.model.personinfo.bean.BankCard;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.i500m.i500social.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to get bind bank card
 * 一级界面:我绑定的银行卡
 * 点击添加银行卡按钮,转到二级界面:添加银行卡
 *
 */

public class MyBankCardActivity extends BaseActivity implements View.OnClickListener {

 @ViewInject(R.id.my_bank_card_list_listView)
 private SwipeMenuListView bankCardListLv;
 private ImageButton my_bank_card_list_back;//返回按钮

 @ViewInject(R.id.my_bank_card_list_btn)
 private Button addBankCardBtn;
    //添加银行卡按钮
 @ViewInject(R.id.add_bank_card_btn)
 private TextView addBankCardTv;
    //没有足够银行卡时的显示按钮
 private List<BankCard> MyBankCard;
 /**
  * Built on each successful list fetch; onStart may build one earlier only to hand it the incoming
  * bank_card value.
  */
 private MyBankCardAdapter myBankCardAdapter;
 /**
  * Card number of the row last swiped for unbinding; it is set just before Unbundling is called.
  */
 private String bank_card;
 /**
  * The "bank_card" intent extra, read in onStart.
  */
 private String ybank_card;
 private RelativeLayout no_bank_card_show_layout;
 /**
  * Reused as the loop variable while parsing, so after a fetch it holds the last card parsed.
  */
 BankCard mbc;
 /**
  * Static, so the value outlives this instance and is shared by every instance until the next
  * onCreate or onStart overwrites it.
  */
 public static String presentDetailsActivity;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_my_bank_card_list);
        /* Initial view component */
  ViewUtils.inject(this);
  setListener();
  // Read here so the tap listener is attached only when the extra is non-empty; onStart reads it
  // again, after this.
  presentDetailsActivity = getIntent().getStringExtra("presentDetailsActivity");
  System.out.println("-------------------------" + presentDetailsActivity);
  if (!TextUtils.isEmpty(presentDetailsActivity)) {
   //点击listview的Item的监听
   bankCardListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
      int position, long id) {
     // Although the listener exists for any non-empty extra, a tap only forwards a card when the
     // value is exactly "PresentDetailsActivity"; for other values taps do nothing.
     if (presentDetailsActivity.equals("PresentDetailsActivity")) {
      // The row position indexes MyBankCard directly, which lines up with the rows because the
      // adapter is given this same list in the fetch callback.
      String tail_numberStr = MyBankCard.get(position)
        .getTail_number();
      String bank_nameStr = MyBankCard.get(position)
        .getBank_name();
      String bank_icoStr = MyBankCard.get(position)
        .getBank_ico();
      String bank_cards = MyBankCard.get(position)
        .getBank_card();
      // 把选中的银行卡信息传给PresentDetailsActivity
      PresentDetailsActivity.PresentDetailsData(tail_numberStr,
        bank_nameStr, bank_icoStr, bank_cards);
      // The card was handed over through a static call, so closing is enough to return to the
      // caller.
      finish();
     }

    }
   });
  }
  // Each row gets one swipe item, the unbind entry, 90 dp wide; on a screen whose density is 2.0,
  // dp2px(90) gives 180 px.
  SwipeMenuCreator creator = new SwipeMenuCreator() {

   @Override
   public void create(SwipeMenu menu) {
   // create "delete" item
   SwipeMenuItem deleteItem = new SwipeMenuItem(
     getApplicationContext());
   // set item background
   deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFC, 0x6A,
     0x68)));
   // set item width
   deleteItem.setWidth(dp2px(90));
   deleteItem.setTitle("解绑");
   deleteItem.setTitleSize(18);
   deleteItem.setTitleColor(Color.WHITE);
   menu.addMenuItem(deleteItem);
  }
 };
 //设置侧滑菜单并给侧滑按钮指定点击事件
 bankCardListLv.setMenuCreator(creator);
 bankCardListLv
   .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
    @Override
    public void onMenuItemClick(int position, SwipeMenu menu,
      int index) {
     // Index 0 is the only item the creator adds, the unbind entry.
     switch (index) {

      case 0:
       bank_card = MyBankCard.get(position).getBank_card();
       Unbundling(bank_card, position);
       break;

     }

    }
   });

 bankCardListLv.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
  @Override
  public void onSwipeStart(int position) {

  }

  @Override
  public void onSwipeEnd(int position) {

  }
 });

 // Returning false leaves the long press unconsumed after the toast shows the row position.
 bankCardListLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
   Toast.makeText(getApplicationContext(),
     i + " long click", Toast.LENGTH_SHORT).show();
   return false;
  }
 });

}

 private void setListener() {
  // The back button has no @ViewInject, so it is looked up here; this must run after
  // ViewUtils.inject, because addBankCardBtn is only set by injection.
  my_bank_card_list_back = (ImageButton) this.findViewById(R.id.my_bank_card_list_back);
  addBankCardBtn.setOnClickListener(this);
  my_bank_card_list_back.setOnClickListener(this);
 }

 @Override
 protected void onStart() {
  // Looked up before the fetch starts, because the fetch callback changes its visibility.
  no_bank_card_show_layout = (RelativeLayout) findViewById(R.id.no_bank_card_show_layout);
  Intent intent = getIntent();
  presentDetailsActivity = intent
    .getStringExtra("presentDetailsActivity");
  //传递过来的bank_card的值
  ybank_card = intent.getStringExtra("bank_card");
  if (!TextUtils.isEmpty(ybank_card)) {
   myBankCardAdapter = new MyBankCardAdapter(this);
   //使用传递过来的bank_card的值标识是否已经选中，传递给MyBankCardAdapter
   myBankCardAdapter.Bankcardnumber(ybank_card);
  }
  // Fetching on every start means returning from AddbankcardActivity reloads the list.
  Getbankcardlist();
  super.onStart();
 }

 @Override
 public void onClick(View v) {
  switch (v.getId()) {
   case R.id.my_bank_card_list_back:
    this.finish();
    super.onBackPressed();
    break;
   case R.id.my_bank_card_list_btn:
    // The new card appears once this activity's onStart runs again and fetches the list.
    Intent intent = new Intent(MyBankCardActivity.this, AddbankcardActivity.class);
    startActivity(intent);
    break;
  }
 }

 /**
  * 获取绑定的银行卡列表
  * 先判断是否有网络
  * 获取当前时间戳
  * 获取当前用户的手机号码
  * 获取当前用户的uid
  * 获取当前用户的token
  * 获取项目唯一标识
  * 设备类型(Android:2)
  * 获取HttpUtils对象
  * 设置获取网络数据的超时时间
  * 使用Get方式发起网络请求
  */
 private void Getbankcardlist() {
  // Without a connection nothing is sent, a toast is shown and the current list stays as it is.
  if (NetStatusUtil.getStatus(this)) {
   // A fresh list for each request; on success it replaces MyBankCard and the adapter's list, and
   // only then do the click handlers index into it.
   final List<BankCard> newBankCards = new ArrayList<BankCard>();

   // Server timestamp in whole seconds; for example 12,345,678 ms becomes "12345".
   String time = String.valueOf(System.currentTimeMillis() / 1000);
   String mobile = SharedPreferencesUtil.getMobile(this);
   String uid = SharedPreferencesUtil.getUid(this);
   String token = SharedPreferencesUtil.getToken(this);

   RequestParams params = new RequestParams();
   ArrayList<String> settingList = new ArrayList<String>();

   params.addQueryStringParameter("appId", "YOUR_APP_ID");
   params.addQueryStringParameter("timestamp", time);
   params.addQueryStringParameter("dev", "2");
   params.addQueryStringParameter("token", token);
   params.addQueryStringParameter("uid", uid);
   params.addQueryStringParameter("mobile", mobile);

   // The signed values are uid then mobile, in that order, with time; token and appId are sent but
   // not signed.
   settingList.add(uid);
   settingList.add(mobile);

   String createSign = com.i500m.i500social.utils.MD5.createSign(settingList, time);
   params.addQueryStringParameter("sign", createSign);

   // Same timeout as the constructor argument, 5000; cached GET replies expire after 1000 ms, so a
   // refetch soon after an unbind is not answered with the earlier reply.
   HttpUtils http = new HttpUtils(5000);
   http.configCurrentHttpCacheExpiry(1000L);

   http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/bankcard/list", params,
     new RequestCallBack<String>() {
      @Override
      public void onFailure(HttpException error, String msg) {
       Toast.makeText(getApplicationContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onSuccess(ResponseInfo<String> responseInfo) {
       String result = responseInfo.result;
       JSONObject jsonObject;
       try {
        jsonObject = new JSONObject(result);
        String backCode = jsonObject.getString("code");
        String backmessage = jsonObject.getString("message");
        switch (backCode) {
         case "200":
                 /* Analytical json data */
          JSONArray jsonArray = jsonObject
            .getJSONArray("data");

          // Only a non-empty array replaces the list; an empty "data" on code "200" leaves the
          // list, adapter and empty-state layout as they were.
          if (jsonArray.length() > 0 && jsonArray != null) {
           for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject dataobj = jsonArray.getJSONObject(i);
            // getString throws if any field is missing, which stops the whole parse in the catch
            // below, so no partial list is shown.
            mbc = new BankCard();

            mbc.setReal_name(dataobj.getString("real_name"));
            mbc.setBank_card(dataobj.getString("bank_card"));
            mbc.setTail_number(dataobj.getString("tail_number"));
            mbc.setStatus(dataobj.getString("status"));
            mbc.setCard_type(dataobj.getString("card_type"));
            mbc.setBank_name(dataobj.getString("bank_name"));
            mbc.setBank_ico(dataobj.getString("bank_ico"));

            newBankCards.add(mbc);
           }

           // The list and the new adapter are swapped in together, so row positions in the
           // handlers match the rows shown.
           MyBankCard = newBankCards;
           myBankCardAdapter = new MyBankCardAdapter(
             MyBankCardActivity.this);
           myBankCardAdapter
             .getMyBankCard(MyBankCard);
           bankCardListLv.setAdapter(myBankCardAdapter);
           myBankCardAdapter
             .notifyDataSetChanged();
           // INVISIBLE hides the empty-state layout but keeps its space in the layout.
           no_bank_card_show_layout.setVisibility(View.INVISIBLE);
          }

          break;
         // Code "1103" shows the empty-state layout with no toast; any other code also shows the
         // server's message.
         case "1103":

          no_bank_card_show_layout.setVisibility(View.VISIBLE);
          break;
         default:
          no_bank_card_show_layout.setVisibility(View.VISIBLE);
          Toast.makeText(getApplicationContext(), backmessage, Toast.LENGTH_SHORT).show();
          break;
        }

       } catch (JSONException e) {
        // A malformed reply is only logged; the screen keeps whatever it showed before.
        e.printStackTrace();
       }

      }
     });

  } else {
   Toast.makeText(getApplicationContext(), "网络无连接", Toast.LENGTH_SHORT).show();
  }

 }


 /**
  * Converts dp to pixels for this display; with density 3.0, 90 dp gives 270.
  */
 private int dp2px(int dp) {
  return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
    getResources().getDisplayMetrics());
 }

 /**
  * Sends the unbind request for one card; position is the swiped row, used to drop it from the
  * list when the server accepts.
  */
 private void Unbundling(String bank_card, final int position) {

  if (NetStatusUtil.getStatus(this)) {
   String time = String.valueOf(System.currentTimeMillis() / 1000);
   String mobile = SharedPreferencesUtil.getMobile(this);
   String uid = SharedPreferencesUtil.getUid(this);
   String token = SharedPreferencesUtil.getToken(this);

   RequestParams params = new RequestParams();

   ArrayList<String> settingList = new ArrayList<String>();

   params.addBodyParameter("appId", "YOUR_APP_ID");
   params.addBodyParameter("timestamp", time);
   params.addBodyParameter("dev", "2");
   params.addBodyParameter("uid", uid);
   params.addBodyParameter("mobile", mobile);
   params.addBodyParameter("token", token);
   params.addBodyParameter("bank_card", bank_card);

   settingList.add(uid);
   settingList.add(mobile);
   // Unlike the list request, the card number is signed too, as the third value after uid and
   // mobile.
   settingList.add(bank_card);

   String createSign = com.i500m.i500social.utils.MD5.createSign(settingList, time);

   params.addBodyParameter("sign", createSign);

   // Unlike the list request, this uses the default HttpUtils settings and sends its fields in a
   // POST body.
   HttpUtils http = new HttpUtils();
   http.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/bankcard/del",
     params,
     new RequestCallBack<String>() {

      @Override
      public void onFailure(HttpException error, String msg) {
       Toast.makeText(getApplicationContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onSuccess(ResponseInfo<String> responseInfo) {
       String result = responseInfo.result;
       JSONObject jsonObject;
       try {
        jsonObject = new JSONObject(result);
        String code = jsonObject.getString("code");
        if (code.equals("200")) {
         // The row is removed locally first, so it disappears before the refetch below finishes;
         // position is the one captured at swipe time.
         MyBankCard.remove(position);
         myBankCardAdapter.notifyDataSetChanged();
         Getbankcardlist();
        } else if (code.equals("508")) {
         MobclickAgent.onProfileSignOff();
         // Posted to the UI thread before the toast and the new activity are started.
         runOnUiThread(new Runnable() {
          public void run() {
           ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
           Intent intent = new Intent(MyBankCardActivity.this, LoginActivity.class);
           startActivity(intent);
          }
         });
        }
       } catch (JSONException e) {
        e.printStackTrace();
       }
      }
     });

  } else {
   Toast.makeText(this, "网络无连接", Toast.LENGTH_SHORT).show();
  }
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
  // Only the first key-down of a held back key is handled here, and returning true stops later
  // handlers from seeing it; other keys go to the default handling.
  if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
   finish();
   super.onBackPressed();
   return true;
  }
  return super.onKeyDown(keyCode, event);
 }

 @Override
 public void onBackPressed() {
  super.onBackPressed();
 }
}
