/*
 * Builds the create-group screen from the fragment_make_group binding and hands the form to a
 * MakeGroupEvent. onCreateContentDataBinding inflates the binding and calls init, which must run
 * before initComponents because the back-icon handler reads the binding. onDestroy unregisters the
 * event that init created.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.MakeGroupEvent;
import com.i500m.i500social.databinding.FragmentMakeGroupBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import rx.functions.Action1;

public class CreateGroupFragment extends BaseFragment {
    private FragmentMakeGroupBinding fragmentMakeGroupBinding;
    private MakeGroupEvent makeGroupEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMakeGroupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_make_group, container, false);
        init();
        return fragmentMakeGroupBinding;
    }

    private void init() {
        // The event gets the host activity and the binding, and is also set as the layout's
        // makegroupEvent variable so the layout can call it.
        makeGroupEvent = new MakeGroupEvent(getActivity());
        makeGroupEvent.setDataBing(fragmentMakeGroupBinding);
        fragmentMakeGroupBinding.setMakegroupEvent(makeGroupEvent);
        // The community field is prefilled from the stored community name.
        fragmentMakeGroupBinding.groupCommunity.setText(SharedPreferencesUtil.getCommunityName(getContext()));
        fragmentMakeGroupBinding.groupOfPeopleEdText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true, consuming the action, only for a key event with the Enter key
                // code. An IME action with no key event returns false, so default handling still
                // runs.
                if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                    return false;
                } else {
                    return true;
                }
            }
        });
    }


    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        RxViewEvent.rxEvent(fragmentMakeGroupBinding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Finishes AppHook's current activity, which need not be the activity hosting this
                // fragment.
                AppHook.get().currentActivity().finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs init to have run; otherwise makeGroupEvent is still null here.
        makeGroupEvent.unRegister();
    }
}
