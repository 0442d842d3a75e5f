/*
 * Shows the order tab, with three entry points: service orders, commodity orders and sample
 * orders. onCreateView inflates the layout and wires the three text views to onClick. onClick
 * first checks VerificationUtils.isLogin, then either prompts for login or opens the list activity
 * for the tapped entry.
 */
package com.i500m.i500social.model.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.home.activity.SampleOrderListActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.order.activity.NewServiceOrderListActivity;
import com.i500m.i500social.model.personinfo.activity.OrderlistAcitvity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;

public class NewOrderFragment extends BaseFragment implements View.OnClickListener {

    private LayoutInflater mInflater;
    private Context mContext;
    private View view;
    private TextView tv_service_order;
    private TextView tv_commodity_order,tv_sample_order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.e("log", "orders");
        mInflater = inflater;
        // Holds the application context; the Intents for the three list activities are built from
        // it, while the login prompt uses the activity.
        mContext = getActivity().getApplicationContext();
        view = mInflater.inflate(R.layout.fragment_new_orders, container, false);
        initView();
        return view;
    }

    private void initView() {
        tv_service_order = (TextView) view.findViewById(R.id.tv_service_order);
        tv_commodity_order = (TextView) view.findViewById(R.id.tv_commodity_order);
        tv_sample_order = (TextView) view.findViewById(R.id.tv_sample_order);

        // All three entries share onClick, which picks the destination by view id.
        tv_service_order.setOnClickListener(this);
        tv_commodity_order.setOnClickListener(this);
        tv_sample_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When isLogin returns true, every tap shows the plase_login toast and opens
        // LoginActivity; only when it returns false does the switch below pick a destination.
        if (VerificationUtils.isLogin(getActivity())){
            ShowUtil.showToast(getActivity(),getResources().getString(R.string.plase_login));
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }else{
            switch (v.getId()) {
                case R.id.tv_service_order:
                    Intent intent1 = new Intent(mContext, NewServiceOrderListActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.tv_commodity_order:
                    Intent intent2 = new Intent(mContext, OrderlistAcitvity.class);
                    startActivity(intent2);
                    break;
                case R.id.tv_sample_order:
                    Intent intent = new Intent(mContext, SampleOrderListActivity.class);
                    startActivity(intent);
                    break;
            }

        }
    }
}
