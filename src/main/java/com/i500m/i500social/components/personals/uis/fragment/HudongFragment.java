/*
 * Pages through the "interact with me" list for the logged-in user. initComponents registers one
 * row model on the adapter and passes this fragment as its LiftCircleThempView. onLoadingPage
 * overrides the pull-refresh base. Each request sends token, mobile, page and a fixed size of 10.
 * Each result goes either to onLoadingCompleted or to state 10, whose publish image clicklistener
 * wires to the publish screen. refreshItem redraws every row when the model calls back.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.InteractWithMeAdapter;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;
import com.i500m.i500social.components.personals.modle.InteractWithMeModle;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.personinfo.InteractWithMeEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class HudongFragment extends BasePullRefreshRecyclerFragment<InteractWithMeAdapter, InteractWithMeEntry> implements LiftCircleThempView {

    private InteractWithMeAdapter adapter;
    private InteractWithMeModle interactWithMeModle;
    private static String user_mobile;


    /**
     * Writes the mobile to the static field and returns a fragment built without an arguments
     * bundle.
     */
    public static HudongFragment newInstance(String user_mobiles) {
        HudongFragment myLiftCircleFragment = new HudongFragment();
        user_mobile = user_mobiles;
        return myLiftCircleFragment;
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        adapter = new InteractWithMeAdapter(getContext());
        interactWithMeModle = new InteractWithMeModle(LayoutInflater.from(getContext()), getContext(), this);
        // This must come before setAdapter: RecyclerView.Adapter throws IllegalStateException if
        // stable-id mode changes once observers are registered.
        adapter.setHasStableIds(false);
        adapter.registerViewType(interactWithMeModle);
        setAdapter(adapter);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // The page index is sent as a decimal string exactly as the base supplies it, and the page
        // size stays fixed at 10.
        param.put("page", "" + pageIndex);
        param.put("size", "10");
        Observable<ApiResponseWraper<InteractWithMeEntry>> httpInterface = SocialApplication.service().getNewIntereadMe(param);
        httpInterface.map(new Func1<ApiResponseWraper<InteractWithMeEntry>, ApiResponseWraper<InteractWithMeEntry>>() {
            @Override
            public ApiResponseWraper<InteractWithMeEntry> call(ApiResponseWraper<InteractWithMeEntry> liftCircleEntry) {
                // A null response stays null, and any other response passes through unchanged.
                if (liftCircleEntry == null) {
                    return null;
                }
                return liftCircleEntry;
            }
        })
                .doOnNext(new Action1<ApiResponseWraper<InteractWithMeEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<InteractWithMeEntry> liftCircleEntry) {

                    }
                }).compose(this.<ApiResponseWraper<InteractWithMeEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<InteractWithMeEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<InteractWithMeEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<InteractWithMeEntry> liftCircleEntry) {
                        // With code "200", state 10 is shown only for a refresh of page 0 that
                        // returns null data; anything else goes to onLoadingCompleted. With any
                        // other code, page 1 shows state 10 and other pages still go to
                        // onLoadingCompleted. For example, code "200", refresh true, page 0 and
                        // null data gives state 10, while code "500" on page 2 passes its data on.
                        if (liftCircleEntry.getCode().equals("200")) {
                            if (refresh && liftCircleEntry.getData() == null && pageIndex == 0) {
                                showstate(10);
                                // The button in state view 10 is wired right after that state is
                                // shown.
                                click(10);
                            } else {
                                onLoadingCompleted(liftCircleEntry.getData(), refresh);
                            }
                        } else {
                            if (pageIndex == 1) {
                                showstate(10);
                                click(10);
                            } else {
                                onLoadingCompleted(liftCircleEntry.getData(), refresh);
                            }
                        }
                    }

                });
    }


    @Override
    public void clicklistener(int i) {
        // Only case 10 is handled. It looks up the publish image inside state view 10 and opens
        // the publish screen with two empty strings when it is clicked.
        switch (i) {
            case 10:
                ImageView imageView = (ImageView) getStateController().getStateView(10).findViewById(R.id.fabu_xindongtai);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublishNewLiftCircleActivity.jumpPublishNewLiftCircleActivity(getContext(), "", "");
                    }
                });
                break;
        }
    }


    @Override
    public void refreshItem() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }
}
