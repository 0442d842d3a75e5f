/*
 * Searches goods by scanning the server's paged goods list in order. A button press reads the
 * trimmed keyword, clears earlier results and requests page 1. Each reply adds the goods whose
 * titles contain the keyword, refreshes the list and requests the next page. Pages therefore chain
 * one after another until a page comes back empty or a request fails. The results list is shared
 * with the inner adapter, and showEmpty shows the empty label only when the current search has
 * found nothing.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.GoodsListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 商城搜索：逐页读取商品列表，列出标题含关键字的商品，点击进入商品详情
 */
public class MainSearch extends BaseRxActivity {
    private EditText searchEdit;
    private TextView emptyTv;
    /**
     * Backs the adapter directly; items are added and cleared here, and the adapter is notified
     * afterwards.
     */
    private List<GoodsListEntry.ListBean> results = new ArrayList<>();
    private ResultAdapter adapter;
    /**
     * Keyword of the latest search. Its object identity, not just its text, marks which replies
     * still belong to the current search.
     */
    private String keyword;

    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    public static void jumpMyPublishActivity(Context context) {
        context.startActivity(new Intent(context, MainSearch.class));
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        emptyTv = (TextView) findViewById(R.id.search_empty);
        ListView listView = (ListView) findViewById(R.id.search_list);
        adapter = new ResultAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same results list the adapter shows, so the clicked
                // goods' id goes to the detail screen.
                MallDetailActivity.JumpMallDetailActivity(MainSearch.this, results.get(position).getId());
            }
        });
        findViewById(R.id.search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = searchEdit.getText().toString().trim();
                // Clearing and notifying before the request keeps old results off the screen while
                // the new pages load.
                results.clear();
                adapter.notifyDataSetChanged();
                emptyTv.setVisibility(View.GONE);
                // An empty keyword just leaves the screen cleared, with no request and no empty
                // label.
                if (keyword.length() > 0) {
                    loadPage(1, keyword);
                }
            }
        });
    }

    /**
     * 读取第 page 页并筛选，直到某一页没有商品为止
     */
    private void loadPage(final int page, final String word) {
        // Every page request resends the stored token and mobile; the first page is 1.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("page", page);
        // bindToLifecycle ties delivery to this activity's lifecycle, and the second compose
        // applies the shared scheduler setup from RxFactory.
        AbstractAppContext.service().getgoodslist(param)
                .compose(this.<ApiResponseWraper<GoodsListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<GoodsListEntry>>callerSchedulers())
                .subscribe(new Subscriber<ApiResponseWraper<GoodsListEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page ends the chain; the empty label shows only if no earlier
                        // page matched.
                        showEmpty(word);
                    }

                    @Override
                    public void onNext(ApiResponseWraper<GoodsListEntry> listEntry) {
                        // 已重新搜索（每次搜索的关键字都是新的对象），丢弃旧的结果
                        if (word != keyword) {
                            return;
                        }
                        List<GoodsListEntry.ListBean> list = null;
                        // A page counts only when the code is "200" and at least one data entry
                        // exists; the goods come from the first entry.
                        if (listEntry.getCode().equals("200") && listEntry.getData().size() > 0) {
                            list = listEntry.getData().get(0).getList();
                        }
                        if (list == null || list.size() == 0) {
                            // An empty or missing page stops the chain. Earlier matches stay
                            // listed, and the label shows only if none were found.
                            showEmpty(word);
                            return;
                        }
                        for (GoodsListEntry.ListBean bean : list) {
                            // contains is case-sensitive, and goods without a title are skipped.
                            // Example: keyword "tea" matches "green tea" but not "Tea set".
                            if (bean.getTitle() != null && bean.getTitle().contains(word)) {
                                results.add(bean);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The next page is requested even when this page matched nothing, since
                        // matches may appear on later pages.
                        loadPage(page + 1, word);
                    }
                });
    }

    private void showEmpty(String word) {
        // The reference comparison, as in onNext, ignores calls that come from an older search.
        if (word == keyword && results.isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the activity's results list directly, so the rows reflect that list as of the last
     * notify.
     */
    private class ResultAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public GoodsListEntry.ListBean getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when none is offered for reuse; its child views are looked up
            // again on every bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.itemlayout, parent, false);
            }
            GoodsListEntry.ListBean bean = getItem(position);
            ((TextView) convertView.findViewById(R.id.name_tv)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.price_tv)).setText(bean.getPrice());
            ((TextView) convertView.findViewById(R.id.num_tv)).setText(bean.getSales_num());
            // A fixed size suffix is appended to the image path before loading.
            GlideUtils.displayImage(MainSearch.this, bean.getImage() + ".371x384.png", (ImageView) convertView.findViewById(R.id.icon_iv));
            return convertView;
        }
    }
}
