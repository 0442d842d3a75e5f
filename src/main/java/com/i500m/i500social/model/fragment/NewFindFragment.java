/*
 * Shows the discover screen, whose only wired action is a store row that opens
 * ConvenienceActivity. onCreateView inflates the layout and binds that click, while onResume, init
 * and the Handler add no behaviour.
 */
package com.i500m.i500social.model.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.conveniencestore.activity.ConvenienceActivity;
import com.i500m.i500social.utils.LogUtils;

/**
 * @ClassName: NewFindFragment
 * @Description: 发现
 */
public class NewFindFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private Context mContext;
    private LayoutInflater inflater;
    private RelativeLayout newFindFragment_rl_Store;

    /* (非 Javadoc) 
     * <p>Title: onCreateView</p> 
     * <p>Description: find</p> 
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 
     * @see com.i500m.i500social.base.BaseFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle) 
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("log", "find");
        this.inflater = inflater;
        // The application context is stored here, but the store launch uses the activity instead.
        mContext = getActivity().getApplicationContext();
        view = inflater.inflate(R.layout.fragment_new_find, container, false);
        
        initView();
        init();
        
        return view;
    }

    /**
     * onResume only calls the base class, so nothing is refreshed when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        
    }
    
    private void initView(){
        // Only this row gets the fragment as its click listener, so onClick needs no other case.
        newFindFragment_rl_Store = (RelativeLayout) view.findViewById(R.id.NewFindFragment_rl_Store);
        newFindFragment_rl_Store.setOnClickListener(this);
    }
    
    private void init(){
        
    }
    
    /**
     * The Handler has no message cases: every message goes to the base handler and is otherwise
     * ignored.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.NewFindFragment_rl_Store:
                // Uses getActivity() as the context for the launch intent.
                startActivity(new Intent(getActivity(), ConvenienceActivity.class));
                break;
        }
    }
}
