/*
 * Shows two entry cards that open NewMyFamilyActivity with "1" or "2", plus a badge holding the
 * family count stored in SharedPreferencesUtil. The badge appears only when that count is above
 * zero. Opening the second card clears the stored count and posts "REFRESH_MY" on EventBus so that
 * other screens can update.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityMyFamilyBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class MyFamilyActivity extends BaseRxActivity {


    ActivityMyFamilyBinding binding;
    private Context context;

    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMyFamilyBinding) getDataBinding(R.layout.activity_my_family));
        context = this;
        // Same badge check as in initComponents; with a count of zero or less, the badge keeps its
        // layout visibility.
        if (SharedPreferencesUtil.getFamilyNum(context) > 0) {
            binding.tvNewInterac.setVisibility(View.VISIBLE);
            binding.tvNewInterac.setText(SharedPreferencesUtil.getFamilyNum(context) + "");
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        if (Integer.valueOf(SharedPreferencesUtil.getFamilyNum(this)) > 0) {
            binding.tvNewInterac.setVisibility(View.VISIBLE);
            binding.tvNewInterac.setText(SharedPreferencesUtil.getFamilyNum(this) + "");
        }
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.cardViewPeopleOfHome, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the badge view is hidden here; the stored count stays, so the badge shows
                // again the next time this screen opens.
                binding.tvNewInterac.setVisibility(View.GONE);
                NewMyFamilyActivity.jumpNewMyFamilyActivity(context, "1");
            }
        });
        RxViewEvent.rxEvent(binding.cardViewNei, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The count is reset and the event posted only while the badge is still visible. A
                // second tap therefore posts nothing, and after the first card has hidden the
                // badge this branch is skipped and the count is not reset.
                if (binding.tvNewInterac.getVisibility() == View.VISIBLE) {
                    binding.tvNewInterac.setVisibility(View.GONE);
                    SharedPreferencesUtil.setFamilyNum(context, 0);
                    EventBus.getDefault().post(new EventMsg("REFRESH_MY"));
                }
                NewMyFamilyActivity.jumpNewMyFamilyActivity(context, "2");
            }
        });
    }

    public static void jumpMyFimaly(Context context) {
        Intent intent = new Intent(context, MyFamilyActivity.class);
        context.startActivity(intent);
    }
}
