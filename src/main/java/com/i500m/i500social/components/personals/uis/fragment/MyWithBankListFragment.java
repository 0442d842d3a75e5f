/*
 * Lists the user's bank cards for withdrawal and lets a tap make one the default. loadData fetches
 * the cards and, on each successful load, builds a fresh adapter with the WithBankListModel view
 * type and an item click listener. A tap sends setDefaultBank for that card's id, stores its bank
 * name, last four digits and type in SharedPreferences with the isClick flag, then finishes the
 * current activity and opens the withdrawal screen, whose onResume reads those values. Each
 * successful setDefaultBank calls loadData again.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.MyWalletSelectBankAdapter;
import com.i500m.i500social.components.personals.modle.WithBankListModel;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The card list screen opened from the withdrawal screen's select-bank button.
 */
public class MyWithBankListFragment extends BaseRecyclerViewFragment<MyWalletSelectBankAdapter> {

    /**
     * Replaced by a new instance on every successful load.
     */
    private MyWalletSelectBankAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        loadData();
    }


    /**
     * Loads the cards. Only a "200" code builds the list, and HTTP errors leave the screen empty.
     */
    private void loadData(){
        RequestParam param = new RequestParam();
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));

        Observable<ApiResponseWraper<MyBankCardEntry>> httpInterface = SocialApplication.service().myBAnkCArdList(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<MyBankCardEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyBankCardEntry>>(getContext()) {

                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyBankCardEntry> result) {
                        if(result.getCode().equals("200")){
                            // A new adapter is built each time, so the reload after setDefaultBank
                            // replaces both the data and the click listener.
                            adapter = new MyWalletSelectBankAdapter(getActivity());
                            setAdapter(adapter);
                            adapter.registerViewType(new WithBankListModel(LayoutInflater.from(getActivity())));
                            // Only the first data element's inner card list is shown.
                            adapter.changeDataSet(false, result.getData().get(0).getList());

                            adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                                    // The default-bank request is asynchronous; the preference
                                    // writes and navigation below happen right away without
                                    // waiting for its result.
                                    setDefaultBank(((MyBankCardEntry.ListBean) getAdapter().getHomenerborList().get(position)).getId());
                                        MyBankCardEntry.ListBean listBean = getAdapter().getItem(position);
                                    System.out.println("listBean.bank_number.substring(listBean.bank_number.length()-4,listBean.bank_number.length()) = " + listBean.bank_number.substring(listBean.bank_number.length() - 4, listBean.bank_number.length()));
                                    // Last four characters of the card number, for example
                                    // "6222020012345678" gives "5678"; the number must have at
                                    // least four characters.
                                    String endNumber = listBean.bank_number.substring(listBean.bank_number.length() - 4, listBean.bank_number.length());
                                    SharedPreferencesUtil.setBankName(AppHook.get().currentActivity(), listBean.bank_belong);
                                    SharedPreferencesUtil.setendNumber(AppHook.get().currentActivity(), endNumber);
                                    SharedPreferencesUtil.setbankType(AppHook.get().currentActivity(), listBean.getBank_type());
                                    // Setting isClick makes the withdrawal screen's onResume
                                    // replace its labels with these stored values.
                                    SharedPreferencesUtil.setIsClick(AppHook.get().currentActivity(), true);
                                    // The list's activity is finished before the withdrawal screen
                                    // opens, so it is not left underneath.
                                    AppHook.get().currentActivity().finish();
                                    MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletWithdrawalsFragment.class.getName(), "提现");
                                }
                            });

                        }
                    }
                });

    }
    /**
     * Marks the card with this id as default on the server. On code "200" the list is reloaded;
     * any other code shows the server's message, and HTTP errors are ignored.
     */
    private void setDefaultBank(String id){
        RequestParam param = new RequestParam();
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("id",id);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().setDefualtBank(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(getContext()) {

                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> result) {
                        if(result.getCode().equals("200")){

                            loadData();
                        }else{
                            ShowUtil.showToast(getContext(),result.getMessage());
                        }
                    }
                });
    }
}
