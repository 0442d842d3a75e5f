/*
 * Shows the appointment screen for a demand. onCreate binds the layout, creates an
 * AppointmentEvent over the binding and starts its load with the demand id last saved in shared
 * preferences, which AppealDetailActivity saves when it opens. It then reads a SupplyOrderEntry
 * from the intent, and the back arrow finishes.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent;
import com.i500m.i500social.databinding.ActivityAppointmentBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import rx.functions.Action1;

public class AppointmentActivity extends BaseRxActivity {
    private AppointmentEvent event;
    private ActivityAppointmentBinding binding;
    private SupplyOrderEntry supplyOrderEntry;
    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityAppointmentBinding) getDataBinding(R.layout.activity_appointment));
        event = new AppointmentEvent(binding,this);
        // The id comes from preferences rather than from the intent, so whichever did was stored
        // last is the one that loads.
        event.loadData(SharedPreferencesUtil.getDid(this));
        supplyOrderEntry = (SupplyOrderEntry) getIntent().getSerializableExtra("supplyOrderEntry");

        RxViewEvent.rxEvent(binding.appointmentBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    /**
     * The entry travels as a Serializable extra and is read back under the same key,
     * "supplyOrderEntry".
     */
    public static void jumpAppointmentActivity(Context context,SupplyOrderEntry supplyOrderEntry) {
        Intent intent=new Intent(context,AppointmentActivity.class);
        intent.putExtra("supplyOrderEntry",supplyOrderEntry);
        context.startActivity(intent);
    }

}
