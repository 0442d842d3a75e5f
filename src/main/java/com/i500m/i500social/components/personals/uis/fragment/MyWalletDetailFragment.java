/*
 * Shows a paged, pull-to-refresh list of trade records. The base fragment calls onLoadingPage with
 * a page number and a refresh flag. That method requests tradingList with the stored mobile, token
 * and page. It passes the first data entry's list to onLoadingCompleted, and a state view is shown
 * when the adapter still has no items. On an HTTP error the progress dialog is dismissed and the
 * error state is shown. Rows are separated by dividers built in generateDecoration.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.MyWalletDetailAdapter;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.wallet.MyWalletDetailEntry;
import com.garrolia.library.rx.RxFactory;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 交易明细列表
 */

public class MyWalletDetailFragment extends BasePullRefreshRecyclerFragment<MyWalletDetailAdapter, MyWalletDetailEntry.ListBean> {

    private MyWalletDetailAdapter adapter;
    private List<MyWalletDetailEntry> list;

    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // A single px1 offset sets both the divider thickness and its margin, so each divider is
        // one px1 line in colour dfdfdf.
        int offset = this.getResources().getDimensionPixelOffset(R.dimen.px1);
        return new LinearDecoration.Builder().color(this.getResources().getColor(R.color.dfdfdf)).size(offset).margin(offset).build();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The adapter is created once here and handed to the base class, which fills it through
        // onLoadingCompleted.
        adapter = new MyWalletDetailAdapter(getActivity());
        setAdapter(adapter);
    }

    @Override
    public void onLoadingPage(int page, int action, final boolean refresh) {
        list = new ArrayList<>();
        final RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        param.put("token", SharedPreferencesUtil.getToken(getActivity()));
        param.put("page", page);

        Observable<ApiResponseWraper<MyWalletDetailEntry>> observable = SocialApplication.service().tradingList(param);
        // bindToLifecycle is composed before the schedulers, so a reply that arrives after the
        // fragment's lifecycle ends never reaches the callback.
        observable.compose(this.<ApiResponseWraper<MyWalletDetailEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyWalletDetailEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyWalletDetailEntry>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyWalletDetailEntry> result) {
                        // Replies whose code is not "200" change nothing on screen.
                        if (result.getCode().equals("200")) {
                            // An empty page skips onLoadingCompleted, so rows already shown stay.
                            // For example, if page 3 returns zero records, pages 1 and 2 remain
                            // listed.
                            if (result.getData().get(0).getList().size() > 0) {
                                System.out.println("MyWalletDetailFragment.onHttpSuccess111");
                                onLoadingCompleted(result.getData().get(0).getList(), refresh);
                            }
                            // This check runs after any rows are added, so the state view appears
                            // only when the adapter holds no items at all, such as when the first
                            // page comes back empty.
                            if (getXRecyclerView().getAdapter().getItemCount() == 0) {
                                System.out.println("MyWalletDetailFragment.onHttpSuccess222");
                                showstate(22);
                            }
                        }
                    }

                    @Override
                    public void onHttpError(Response errorMsg) {
                        // Dismisses the shared progress dialog in case one is showing, then
                        // switches the screen to its error state.
                        ProgressDialogUtils.dismissDialog();   //移除请求框
                        MyWalletDetailFragment.this.getStateController().showError(true);
                    }
                });
    }
}
