/*
 * Lets the user search communities and returns the chosen one to the caller as an activity result.
 * onCreate wires the back button, a search box that calls load on the search or done key, and a
 * list of community names, then calls load with an empty keyword for the first listing. load sends
 * the stored token and mobile number with the keywords; a reply with code "200" replaces mDatas
 * and the list rows from the first data entry, keeping both in the same order so a tapped position
 * maps to its bean.
 */
package com.i500m.i500social.components.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Huiyuansousuoshequshitilei;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 会员搜索社区：选中的社区以 "名称,id" 放在 "key" 里返回给会员信息界面
 */
public class MainActivity extends BaseRxActivity {
    /**
     * Beans behind the rows, index for index; each successful load replaces the whole list.
     */
    private List<Huiyuansousuoshequshitilei.ListBean> mDatas = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huiyuansousuoshequ);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final EditText search = (EditText) findViewById(R.id.search);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either key action starts a search; true marks the action handled, and false
                // leaves any other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // trim removes outer spaces, so a query of only spaces sends an empty keyword,
                    // the same as the first listing.
                    load(search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        ListView listView = (ListView) findViewById(R.id.community_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Huiyuansousuoshequshitilei.ListBean bean = mDatas.get(position);
                // The result string is the name, a comma, then the id: a community named "A" with
                // id 12 returns "A,12".
                setResult(RESULT_OK, new Intent().putExtra("key", bean.getName() + "," + bean.getId()));
                finish();
            }
        });
        load("");
    }

    private void load(String keywords) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("keywords", keywords);
        AbstractAppContext.service().gethuiyuansousuoshequ(param)
                .compose(RxFactory.<ApiResponseWraper<Huiyuansousuoshequshitilei>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<Huiyuansousuoshequshitilei>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast: the rows shown before stay in place.
                        ShowUtil.showToast(context, "网络异常");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<Huiyuansousuoshequshitilei> result) {
                        // Any code other than "200" shows the server's message and leaves mDatas
                        // and the rows as they were.
                        if (!"200".equals(result.getCode())) {
                            ShowUtil.showToast(context, result.getMessage());
                            return;
                        }
                        mDatas = result.getData().get(0).getList();
                        // A reply without a list gives an empty one, so the rows are cleared
                        // rather than left stale and taps have a list to index.
                        if (mDatas == null) {
                            mDatas = new ArrayList<>();
                        }
                        // Rebuilt from mDatas in order, so row i shows mDatas.get(i).
                        adapter.clear();
                        for (Huiyuansousuoshequshitilei.ListBean bean : mDatas) {
                            adapter.add(bean.getName());
                        }
                    }
                });
    }
}
