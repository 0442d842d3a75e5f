/*
 * Shows a list of groups and feeds the host activity the sub-items of whichever group is chosen.
 * onAttach keeps the host as a HuangGuGonghuiListDisply, and onViewCreated starts a request with
 * the stored token and mobile, then sets up the RecyclerView with HomeAdapter. When the response
 * arrives, mDatas becomes the group list of the first data entry, the list is redrawn, and the
 * first group's sub-list is passed to the host through Data. Tapping a row highlights it and
 * passes that group's sub-list the same way.
 */
package com.i500m.i500social.components.union.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.union.Interface.OnItemClickLitener;
import com.i500m.i500social.components.union.activity.HuangGuGonghuiListDisply;
import com.i500m.i500social.components.union.view.DividerItemDecoration;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.entries.Huangguquliebiaodeshitilei;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class huangguquzonggonghuidezuomianliebiao extends Fragment {
    private LinearLayout leftLayout;
    private List<Huangguquliebiaodeshitilei.ListBeanX> mDatas = new ArrayList<>();
    private HomeAdapter mAdapter;
    private HuangGuGonghuiListDisply huangGuGonghuiListDisply;
    /**
     * Kept so that onDestroyView can cancel a request that is still in flight.
     */
    private Subscription subscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HuangGuGonghuiListDisply; any other activity makes this cast throw
        // ClassCastException.
        huangGuGonghuiListDisply = (HuangGuGonghuiListDisply) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        leftLayout = (LinearLayout) inflater.inflate(R.layout.huangguquzonggonghuizuomiandeliebiaodexmlwenjian, container, false);
        return leftLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) leftLayout.findViewById(R.id.rv_left);
        initData();


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        recyclerView.setAdapter(mAdapter = new HomeAdapter());
        mAdapter.setOnItemClickLitener(new OnItemClickLitener<TextView>() {
            @Override
            public void onItemClick(TextView view, int position) {
                // Takes the tapped group's sub-list from mDatas, which holds the groups from the
                // latest response.
                List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> list = mDatas.get(position).getList();
                Data(list);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops onNext from touching mAdapter or the host after the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    private void initData() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<Huangguquliebiaodeshitilei>> httpInterface = AbstractAppContext.service().gethuangguquliebiao(param);
        subscription = httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<Huangguquliebiaodeshitilei>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown, and mDatas keeps its previous contents.
                        ShowUtil.showToast(getContext(), "数据加载失败");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<Huangguquliebiaodeshitilei> listEntry) {
                        // Replaces the list object instead of filling it. This works because
                        // HomeAdapter reads mDatas afresh on each bind and count.
                        mDatas = listEntry.getData().get(0).getList();
                        // Needs at least one data entry and at least one group. The first group's
                        // sub-list is shown at once, which matches clickPosition 0 highlighting
                        // the first row.
                        List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> list1 = listEntry.getData().get(0).getList().get(0).getList();
                        System.out.println("listEntry = " + listEntry);
                        mAdapter.notifyDataSetChanged();
                        Data(list1);
                    }
                });
    }

    public void Data(List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> list) {
        // Hands the list to the host activity; the fragment stores nothing here.
        huangGuGonghuiListDisply.setDataJieDao(list);
    }

    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

        private OnItemClickLitener mOnItemClickLitener;
        /**
         * Index of the highlighted row. It starts at 0 so the first group is marked before any
         * tap, in step with the first sub-list sent on load.
         */
        private int clickPosition = 0;

        public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
            this.mOnItemClickLitener = OnItemClickLitener;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView) view.findViewById(R.id.name_guangguquname);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // A click handler is attached only if a listener was set before this bind.
            if (mOnItemClickLitener != null) {
                holder.tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.tv, position);
                        clickPosition = position;
                        // Rebinds every row so the old highlight is cleared and the new one is
                        // drawn.
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
            // The selected row gets #db4238 text and the draw_linesearch background. Other rows
            // are reset to #000000 on #f0f0f0, which is needed because holders are recycled.
            if (position == clickPosition) {
                holder.tv.setTextColor(Color.parseColor("#db4238"));
                holder.tv.setBackground(getResources().getDrawable(R.drawable.draw_linesearch));
            } else {
                holder.tv.setTextColor(Color.parseColor("#000000"));
                holder.tv.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }
            holder.tv.setText(mDatas.get(position).getName());
        }


        @Override
        public int getItemCount() {
            // Counts the groups in mDatas, so the list is empty until the first response arrives.
            return mDatas.size();
        }
    }

}
