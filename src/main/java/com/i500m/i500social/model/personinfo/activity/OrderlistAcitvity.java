/*
 * Shows the signed-in user's orders filtered by status. A three-tab grid picks the status, and a
 * pull-to-refresh scroll view pages through results six at a time. Creation, each onStart, a tab
 * click and both pull gestures all call Modify_information, which sends a signed GET request with
 * the current status and page. Its callback drops responses whose status no longer matches the
 * selected one, parses the JSON into order beans, and hands them to inflaterData or, for status
 * "4", inflaterDatafour. Those methods read the shared page field to decide whether to replace the
 * shown rows or splice a later page onto them.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.orderAdapter;
import com.i500m.i500social.model.personinfo.adapter.orderlistAdapter;
import com.i500m.i500social.model.personinfo.adapter.orderlistFourAdapter;
import com.i500m.i500social.model.personinfo.bean.OrderCommodity;
import com.i500m.i500social.model.personinfo.bean.OrderList;
import com.i500m.i500social.model.personinfo.bean.OrderListFour;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so the back button registered in getviews can close the screen.
 */
public class OrderlistAcitvity extends BaseActivity implements View.OnClickListener {

    private ImageButton order_back;
    private GridView Order_grid;
    private List<String> Ordergrid;
    private NoScrollListview Order_list;
    private orderAdapter orderAdapter;
    /**
     * Static, so the selected tab position carries over to later instances of this activity. It is
     * set from the grid position, and the pull-up handler compares it with 3 to choose which
     * adapter's row count sets the next page.
     */
    public static int topid =0;
    /**
     * Empty-state layout. It is made visible when page 1 has no rows or the server returns an
     * unhandled code, and hidden once rows arrive.
     */
    private RelativeLayout oeder_llt;
    private PullToRefreshScrollView convenience_sv_ScrollView;//下拉刷新控件
    private  boolean loading =false;
    /**
     * Most recently parsed page of regular orders. Each successful response replaces it, and
     * inflaterData swaps in the adapter's own list when splicing a later page.
     */
    private List<OrderList> orderlist;
    private OrderList orlderEntity;
    private orderlistAdapter orderlistAdapter;


    private String order_status="1";//订单类型（1 待支付 2待收货
    // 3已完成 4退换/售后）
    private String morder_sn="";
    /**
     * Set by both pull gestures. On a non-empty result, the inflate methods end the refresh
     * animation only when this is true.
     */
    private boolean isFlush =false;
    /**
     * Page being loaded, starting at 1. The inflate methods read this field, not the request's
     * page parameter, so callers set it before calling Modify_information.
     */
    private int page=1;
    /**
     * Rows per page sent to the server. The pull-up handler and the splice start index use the
     * same 6 as a literal.
     */
    private int page_size=6;

    private OrderListFour orderFourEntity;
    private List<OrderListFour> orderListFours;
    private orderlistFourAdapter orderlistFourAdapter;
    private String topids;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_order);
        getviews();
        // First load for the default status "1". onStart runs after onCreate and requests the same
        // page again.
        Modify_information(order_status,page,page_size);


        convenience_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>(){

            //下啦刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Resetting to page 1 makes the inflate step replace every shown row instead of
                // splicing.
                isFlush=true;
                page=1;
                Modify_information(order_status,page,page_size);
            }

            //上啦加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                System.out.println("topid"+topid);
                // The next page is derived from rows already shown. With 12 rows, 12 / 6 + 1 = 3.
                // With 8 rows, 8 / 6 + 1 = 2, so page 2 is fetched again and its rows from index 6
                // onward are replaced.
                if(topid !=3 ) {
                    isFlush = true;
                    if (orderlistAdapter != null) {
                        page = orderlistAdapter.getCount() / 6 + 1;
                    }
                    Modify_information(order_status, page, page_size);
                }else{
                    isFlush = true;
                    if (orderlistFourAdapter != null) {
                        page = orderlistFourAdapter.getCount() / 6 + 1;
                    }
                    Modify_information(order_status, page, page_size);
                }
            }
        });

        System.out.println("topid"+topid);
        //点击对应的商品
        Order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {


            }
        });

        // Switching tabs resets paging and reloads page 1 for the new status.
        Order_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int ii = position;
                        orderlistAdapter.fun(position);
                        // The tab position is kept in the static field that the pull-up handler
                        // checks.
                        topid = position;
                LogUtils.e("------=======------"+OrderlistAcitvity.topid);
                        orderAdapter.clearSelection(position);
                // Position 0 maps to "1", 1 to "2" and 2 to "3". A response still in flight for
                // the old status is discarded by the check in onSuccess.
                order_status = String.valueOf(ii + 1);
                // Both held lists are emptied because either may hold rows from the previous tab.
                if (orderlist != null) {
                    orderlist.clear();
                }
                if (orderListFours != null) {
                    orderListFours.clear();
                }

                page = 1;
                Modify_information(order_status, page, page_size);

                orderAdapter.notifyDataSetChanged();
            }


        });
    }
    private void loading() {
        convenience_sv_ScrollView.onRefreshComplete();
    }
    /**
     * Binds the views and creates both list adapters before any response arrives, so the pull-up
     * and inflate code can read them. It also fills the tab grid with three status labels.
     */
    private void getviews(){
        convenience_sv_ScrollView= (PullToRefreshScrollView)findViewById(R.id.Convenience_sv_ScrollView);
        // BOTH enables pull-down refresh and pull-up loading on the same view.
        convenience_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        oeder_llt= (RelativeLayout) findViewById(R.id.oeder_llt);
        orderlistAdapter = new orderlistAdapter(this);
        // Passes 0, the same value topid starts at, matching the first tab selected on entry.
        orderlistAdapter.fun(0);
        orderlistFourAdapter = new orderlistFourAdapter(this);
       order_back= (ImageButton) findViewById(R.id.order_back);
        Order_list= (NoScrollListview) findViewById(R.id.Order_list);
        Order_grid= (GridView) findViewById(R.id.Order_grid);
        order_back.setOnClickListener(this);
        Ordergrid = new ArrayList<String>();
        Ordergrid.add("待支付");
        Ordergrid.add("待收货");
        Ordergrid.add("已完成");
        orderAdapter = new orderAdapter(this,Ordergrid);
        Order_grid.setAdapter(orderAdapter);
    }

    @Override
    public void onClick(View v) {
                switch (v.getId()){
                   case R.id.order_back:
                       finish();
                       super.onBackPressed();
                       break;
               }
           }
    /**
     * Builds and sends one order-list request for status Content and the given page. The callback
     * runs later and applies the result only if Content still equals order_status at that time.
     */
    void Modify_information(final String Content,int page,int page_size) {
        // Unix time in whole seconds. The same value is sent as timestamp and fed into the
        // signature.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = SharedPreferencesUtil.getUid(this);//获取会员id
        String mobile = SharedPreferencesUtil.getMobile(this);//获取会员手机号
        String token = SharedPreferencesUtil.getToken(this);//获取token


        RequestParams codeParams = new RequestParams();
        ArrayList<String> paramsList = new ArrayList<String>();

        codeParams.addQueryStringParameter("appId", "YOUR_APP_ID");
        codeParams.addQueryStringParameter("timestamp", time);
        codeParams.addQueryStringParameter("dev",  "2");
        codeParams.addQueryStringParameter("uid", uid);
        codeParams.addQueryStringParameter("mobile", mobile);
        codeParams.addQueryStringParameter("order_status", Content);
        codeParams.addQueryStringParameter("page", String.valueOf(page));
        codeParams.addQueryStringParameter("page_size", String.valueOf(page_size));
        System.out.println(Content);
        codeParams.addQueryStringParameter("token", token);

        // The signature covers only these five values, in this order, plus the timestamp. appId,
        // dev and token are sent but not signed, and changing this order changes the signature.
        paramsList.add(uid);
        paramsList.add(mobile);
        paramsList.add(Content);
        paramsList.add(String.valueOf(page));
        paramsList.add(String.valueOf(page_size));

        String createSign = MD5.createSign(paramsList, time);
        codeParams.addQueryStringParameter("sign", createSign);

        // A new client is created for each call. send returns at once, and the result arrives in
        // the callback.
        HttpUtils codeHttp = new HttpUtils();
        codeHttp.send(HttpRequest.HttpMethod.GET, "https://shop-api.example/v3/myorder/list",
                codeParams, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        // Ends the pull animation before the status check, so it stops even when
                        // the response is discarded.
                        convenience_sv_ScrollView.onRefreshComplete();
                        // For example, a request made for "1" that returns after the user picked
                        // the tab for "2" is ignored here.
                        if (!Content.equals(order_status)) {
                            return;
                        }
                        // Status "4" is parsed into flat OrderListFour rows. Every other status is
                        // parsed into OrderList rows with nested goods.
                        if (Content.equals("4")){
                            try {
                                // getString and getJSONArray throw JSONException when a key is
                                // missing. One missing field in any order therefore ends parsing
                                // for the whole response, and nothing is rendered.
                                JSONObject jsonObject = new JSONObject(result);
                                System.out.println(result);
                                String backCode = jsonObject.getString("code");
                                if (backCode.equals("200")) {
                                    // A fresh list is built for every successful response. It
                                    // holds only this page's rows.
                                    orderListFours = new ArrayList<OrderListFour>();
                                    JSONArray categorydata = jsonObject.getJSONArray("data");
                                    if(categorydata!=null && categorydata.length()>0) {
                                        oeder_llt.setVisibility(View.INVISIBLE);
                                        loading = true;

                                        for (int i = 0; i < categorydata.length(); i++) {
                                            orderFourEntity = new OrderListFour();
                                            JSONObject orderJson = categorydata.getJSONObject(i);
                                            orderFourEntity.setForder_sn(orderJson.getString("order_sn"));
                                            orderFourEntity.setFcreate_time(orderJson.getString("create_time"));
                                            orderFourEntity.setFnum(orderJson.getString("num"));
                                            orderFourEntity.setFproduct_id(orderJson.getString("product_id"));
                                            orderFourEntity.setFshop_id(orderJson.getString("shop_id"));
                                            orderFourEntity.setFproduct_name(orderJson.getString("product_name"));
                                            orderFourEntity.setFtype(orderJson.getString("type"));
                                            orderFourEntity.setFstatus(orderJson.getString("status"));
                                            orderFourEntity.setFtotal(orderJson.getString("total"));
                                            JSONArray product_imgArray = orderJson.getJSONArray("product_img");
                                            // A row whose product_img array is empty gets no image
                                            // list set.
                                            if(product_imgArray!=null &&product_imgArray.length()>0){
                                                ArrayList<String> fproduct_imgList = new ArrayList<String>();
                                                for(int k=0;k< product_imgArray.length();k++){
                                                    fproduct_imgList.add( product_imgArray.getString(k));
                                                }
                                                orderFourEntity.setFproduct_img(fproduct_imgList);
                                            }
                                            orderListFours.add(orderFourEntity);
                                        }
                                    }
                                    System.out.println("这里运行了么===============");
                                    // Also called when data is empty. On page 1 the empty list
                                    // then shows the empty view and removes the adapter.
                                    inflaterDatafour(orderListFours);

                                    }else if (backCode.equals("508")) {
                                    // Code 508 signs the analytics profile off, shows a
                                    // token-expired toast and opens LoginActivity without
                                    // finishing this activity.
                                    MobclickAgent.onProfileSignOff();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            ShowUtil.showToast(getApplicationContext(),getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(OrderlistAcitvity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // Any other code shows the empty view but leaves the rows
                                    // already in the list.
                                    oeder_llt.setVisibility(View.VISIBLE);
                                }

                                } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else {
                            System.out.println("等于什么 " + Content);
                            convenience_sv_ScrollView.onRefreshComplete();
                            try {


                                JSONObject jsonObject = new JSONObject(result);
                                String backCode = jsonObject.getString("code");
                                System.out.println(result);
                                // Only code "200" produces rows.
                                if (backCode.equals("200")) {
                                    orderlist = new ArrayList<OrderList>();
                                    JSONArray categorydata = jsonObject.getJSONArray("data");
                                    if (categorydata != null && categorydata.length() > 0) {
                                        oeder_llt.setVisibility(View.INVISIBLE);
                                        loading = true;

                                        for (int i = 0; i < categorydata.length(); i++) {

                                            orlderEntity = new OrderList();
                                            JSONObject orderJson = categorydata
                                                    .getJSONObject(i);
                                            orlderEntity.setOrder_sn(orderJson.getString("order_sn"));
                                            // After the loop this holds the order number of the
                                            // last order in the page.
                                            morder_sn = orderJson.getString("order_sn");
                                            orlderEntity.setCreate_time(orderJson
                                                    .getString("create_time"));
                                            orlderEntity.setTotal(orderJson
                                                    .getString("total"));
                                            orlderEntity.setStatus(orderJson
                                                    .getString("status"));
                                            orlderEntity.setPay_status(orderJson.getString("pay_status")); //支付状态，0未支付1已支付2待退款3已退款
                                            orlderEntity.setShip_status(orderJson.getString("ship_status")); //配送状态，0未发货1已发货
                                            // Goods are attached only when goods_info has entries.
                                            // An order with an empty array keeps no goods list.
                                            JSONArray goods_infodata = orderJson.getJSONArray("goods_info");
                                            if (goods_infodata != null && goods_infodata.length() > 0) {
                                                ArrayList<OrderCommodity> orderCommodityList = new ArrayList<OrderCommodity>();
                                                for (int j = 0; j < goods_infodata.length(); j++) {
                                                    JSONObject commodity = goods_infodata.getJSONObject(j);
                                                    OrderCommodity orderCommodity = new OrderCommodity();
                                                    orderCommodity.setShop_id(commodity.getString("shop_id"));
                                                    orderCommodity.setProduct_id(commodity.getString("product_id"));
                                                    orderCommodity.setProduct_name(commodity.getString("product_name"));
                                                    orderCommodity.setNum(commodity.getString("num"));
                                                    orderCommodity.setPrice(commodity.getString("price"));
                                                    orderCommodity.setActivity_price(commodity.getString("activity_price"));
                                                    orderCommodity.setType(commodity.getString("type"));//商品类型（ 1普通商品 2优惠券）
                                                    orderCommodity.setIs_exchange(commodity.getString("is_exchange"));//是否可换货
                                                    orderCommodity.setGoods_type(commodity.getString("goods_type"));//商品类型
                                                    orderCommodity.setRetread_num(commodity.getString("retread_num"));//售出后数量
                                                    orderCommodity.setAttribute_str(commodity.getString("attribute_str"));//属性：例如颜色：红色；尺寸：20
                                                    orderCommodity.setRemark(commodity.getString("remark"));//配货备注
                                                    JSONArray product_imgArray = commodity.getJSONArray("product_img");
                                                    if (product_imgArray != null && product_imgArray.length() > 0) {
                                                        ArrayList<String> product_imgList = new ArrayList<String>();

                                                        for (int k = 0; k < product_imgArray.length(); k++) {
                                                            product_imgList.add(product_imgArray.getString(k));
                                                        }

                                                        orderCommodity.setProduct_img(product_imgList);
                                                    } else {
                                                        // An empty image array becomes a one-element list,
                                                        // so every parsed commodity carries a non-empty
                                                        // image list.
                                                        ArrayList<String> product_imgList = new ArrayList<String>();
                                                        product_imgList.add("");
                                                        orderCommodity.setProduct_img(product_imgList);
                                                    }
                                                    orderCommodityList.add(orderCommodity);
                                                }
                                                orlderEntity.setGoods_info(orderCommodityList);
                                            }
                                            orderlist.add(orlderEntity);
                                        }
                                    }

                                    // Called even when data is empty, so an empty page 1 shows the
                                    // empty view.
                                    inflaterData(orderlist);
                                } else if (backCode.equals("508")) {
                                    MobclickAgent.onProfileSignOff();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(OrderlistAcitvity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    oeder_llt.setVisibility(View.VISIBLE);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // Reached only for responses that passed the status check. Logs the raw
                        // body.
                        LogUtils.i("tag", responseInfo.result);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Network failure shows a short toast and stops the pull indicator. The
                        // list and the empty view are left as they were.
                        Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        convenience_sv_ScrollView.onRefreshComplete();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("运行么？");
        // Runs after onCreate and on every return to the foreground. It reloads the selected
        // status using whatever page the field holds.
        Modify_information(order_status, page, page_size);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Puts a parsed page into the list. Page 1 replaces the adapter contents. A later page drops
     * every row from that page's start index onward, then appends the new rows. An empty page 1
     * hides the list and shows the empty view; an empty later page leaves the rows shown.
     */
    private void inflaterData(List<OrderList> neworderlist) {

        if(neworderlist!=null&&neworderlist.size()>0){
            if(page!=1) {
                orderlist = orderlistAdapter.getOrderList();
                // For example, page 2 with 8 rows in the adapter gives beginIndex 6 and endIndex
                // 7, so rows 7 and 6 are removed before the new rows are appended. With 5 rows,
                // endIndex 4 is below 6 and nothing is removed.
                int beginIndex = (page-1)*6;
                int endIndex = orderlist.size() - 1;
                // Removal runs from the end so earlier indexes stay valid while rows are dropped.
                for (int i = endIndex; i >= beginIndex; i--) {
                    orderlist.remove(i);
                }
                for(OrderList fpi :neworderlist){
                    System.out.println("fpi" + fpi);
                    orderlistAdapter.addOrderList(fpi);
                }
                orderlistAdapter.notifyDataSetChanged();

            }else{
                // Uses the field, which the caller has just set to the same list passed in.
                orderlistAdapter.setOrderList(orderlist);
                Order_list.setAdapter(orderlistAdapter);
                System.out.println("运行了么----------------");
            }
            if(isFlush) {
                convenience_sv_ScrollView.onRefreshComplete();
            }
        }else{
            if(page==1) {
                oeder_llt.setVisibility(View.VISIBLE);
                // Detaching the adapter clears the rows left from a previous status.
                Order_list.setAdapter(null);
            }
            // The animation stops here regardless of isFlush.
            convenience_sv_ScrollView.onRefreshComplete();
        }
    }

    /**
     * Applies the same replace-or-splice scheme as inflaterData to status-4 rows and their
     * adapter. On page 1 it also calls notifyDataSetChanged after attaching the adapter.
     */
    private void inflaterDatafour(List<OrderListFour> neworderlistfour) {
        System.out.println("刷新4===========================");
        if(neworderlistfour!=null&&neworderlistfour.size()>0){
            if(page!=1) {
                orderListFours = orderlistFourAdapter.getOrderListFours();
                // Same start index as inflaterData. With 14 rows on page 3, indexes 13 and 12 are
                // dropped before the new rows are appended.
                int beginIndex = (page-1)*6;
                int endIndex = orderListFours.size() - 1;
                for (int i = endIndex; i >= beginIndex; i--) {
                    orderListFours.remove(i);
                }
                for(OrderListFour fpii :neworderlistfour){
                    orderlistFourAdapter.addOrderListfour(fpii);
                }
                orderlistFourAdapter.notifyDataSetChanged();

            }else{
                System.out.println("进来了么---------------");
                // Passes the field, which the callback has just set to the list handed in.
                orderlistFourAdapter.setOrderListFours(orderListFours);
                Order_list.setAdapter(orderlistFourAdapter);
                orderlistFourAdapter.notifyDataSetChanged();
            }
            if(isFlush) {
                convenience_sv_ScrollView.onRefreshComplete();
            }
        }else{
            if(page==1) {
                oeder_llt.setVisibility(View.VISIBLE);
                Order_list.setAdapter(null);
            }
            convenience_sv_ScrollView.onRefreshComplete();
        }
    }


}
