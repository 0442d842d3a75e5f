package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.adapter.NewContactAdapter;
import com.i500m.i500social.components.home.envents.PersonalFragmentEvent;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.home.view.MsguneadListener;
import com.i500m.i500social.databinding.FragmentPersonBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.home.msg.MsgUnreadEntry;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Personal page that shows badge hints for new supply and demand items, driven by EventMsg
 * strings.
 */
public class PersonalFragment extends BaseFragment implements MsguneadListener {
    FragmentPersonBinding binding;
    private PersonalFragmentEvent event;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This can run again when the view is recreated, but EventBus throws on a second register.
        // Unregistering happens only in onDestroy, so events can arrive while no view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding = (FragmentPersonBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_person, container, false);
    }

    @Override
    public void onResume() {
        System.out.println("PersonalFragment.onResume");
        // Paired with onStop, which sets isClean(false) and calls requestLayout.
        binding.process.isClean(true);
        binding.process.invalidate();
        // Replies are expected as the _TRUE/_FALSE strings handled below.
        EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS"));
        EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
        super.onResume();
    }


    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Unknown strings are ignored, but a null message throws NullPointerException in the
        // string switch.
        switch (event.getMsg()) {
            case "REFRESH_MY":
                refresh();
                break;
            case "HAVE_NEW_P_TS_TRUE":
                binding.supplyHint.setVisibility(View.VISIBLE);
                break;
            case "HAVE_NEW_P_TS_FALSE":
                binding.supplyHint.setVisibility(View.GONE);
                break;
            case "HAVE_NEW_D_TS_TRUE":
                binding.demandHint.setVisibility(View.VISIBLE);
                break;
            case "HAVE_NEW_D_TS_FALSE":
                binding.demandHint.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        // Needs the binding assigned in onCreateContentDataBinding.
        event = new PersonalFragmentEvent(getContext(), binding);
        binding.setPevent(event);
        super.initComponents(rootView, savedInstanceState);

    }

    @Override
    public void onStop() {
        super.onStop();
        binding.process.isClean(false);
        binding.process.requestLayout();
    }

    public void refresh() {
        // REFRESH_MY can arrive before initComponents has created event.
        if (binding != null && event != null) {
            event.getPersonInfo();

        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void msgunread(MsgUnreadEntry msgUnreadEntry) {
        // Passes true only when family, interaction and NewContactAdapter.noOpenInfo are all zero.
        // Hosts other than HomeActivity get no update.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setMsgUnreadf(Integer.valueOf(msgUnreadEntry.family) == 0 && NewContactAdapter.noOpenInfo == 0&&Integer.valueOf(msgUnreadEntry.interaction)==0);

        }
    }
}
