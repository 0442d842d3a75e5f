/*
 * Edits a group's name, type and head image. The launch extras fill the name field and the head
 * image, and MakeGroupEvent.loaddata fills the type grid, starting from the type id that was
 * passed in. A click on a grid cell moves the selection and passes the new type id to the event.
 * An image picked in another screen comes back through onActivityResult and is posted on the
 * default EventBus. The group id and image are kept in static fields, so they are shared by every
 * instance and hold the values from the latest onCreate.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.adapter.GroupTypeAdapter;
import com.i500m.i500social.components.message.event.MakeGroupEvent;
import com.i500m.i500social.databinding.ActivityMakeGroupInfrmationBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.message.GroupTypeEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class MakeGroupInfrmationActivity extends BaseRxActivity {


    ActivityMakeGroupInfrmationBinding binding;

    /**
     * Static, so a later launch overwrites the value for any code that reads it.
     */
    public static String group_id = "";

    public static String headimage = "";

    private String group_type_id = "";

    MakeGroupEvent makeGroupEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeGroupEvent = new MakeGroupEvent(this);

        setContentView(binding = (ActivityMakeGroupInfrmationBinding) getDataBinding(R.layout.activity_make_group_infrmation));

        binding.setMakeGroupEvent(makeGroupEvent);

        group_id = getIntent().getStringExtra("group_id");
        // The image goes under the key "image", as jumpMakeGroupInfor stores it.
        headimage = getIntent().getStringExtra("image");
        GlideUtils.displayHead(this, headimage, binding.ivHead);
        binding.etGroupName.setText(getIntent().getStringExtra("group_name"));
        binding.etGroupName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for a hardware Enter key event, which marks that event as
                // handled. Soft keyboard actions arrive with a null event and get false, so they
                // keep the default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        // Starting type id from the caller; a grid click replaces it later.
        group_type_id =  getIntent().getStringExtra("group_type_id");
        final GroupTypeAdapter adapter = new GroupTypeAdapter(this, 2);
        binding.makeGroupInformationGridView.setAdapter(adapter);

        binding.makeGroupInformationGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected row is read from the adapter, marked as the selection, redrawn, and
                // its id is passed on so the event holds the current type.
                group_type_id = ((GroupTypeEntry)adapter.getItem(position)).getId();
                adapter.setSeclection(position);
                adapter.notifyDataSetChanged();
                makeGroupEvent.setTypeId(group_type_id);
            }
        });

        // The adapter, the binding and the starting type id go to the event, which fills the grid.
        makeGroupEvent.loaddata(adapter,binding,group_type_id);

    }

    /**
     * Launch helper; avatar1 is stored as "image" and groupname as "group_name", the keys onCreate
     * reads.
     */
    public static void jumpMakeGroupInfor(Context context,String group_id,String group_type_id,String avatar1,String groupname){
        Intent intent = new Intent(context, MakeGroupInfrmationActivity.class);
        intent.putExtra("group_id",group_id);
        intent.putExtra("group_type_id",group_type_id);
        intent.putExtra("image",avatar1);
        intent.putExtra("group_name",groupname);
        context.startActivity(intent);
    }
    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.goBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and a non-empty "picker_result" list is handled. For
        // example, a result list of two paths posts only the first one.
        if (data != null && requestCode == 1 && resultCode == RESULT_OK) {
            if (data.getStringArrayListExtra("picker_result") != null) {
                if (data.getStringArrayListExtra("picker_result").size() > 0) {
                    String imageUrl = data.getStringArrayListExtra("picker_result").get(0);
                    EventBus.getDefault().post(new EventMsg(imageUrl));
                }
            }
        }
    }
}
