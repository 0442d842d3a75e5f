/*
 * Shows the activity_delete_people layout through data binding and adds no behaviour of its own.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityDeletePeopleBinding;
import com.garrolia.library.component.BaseRxActivity;

public class DeletePeopleActivity extends BaseRxActivity {
    ActivityDeletePeopleBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityDeletePeopleBinding)getDataBinding(R.layout.activity_delete_people);
        setContentView(binding);
    }
    /**
     * Starts the screen without extras, since onCreate reads none.
     */
    public static void jumpDeletePeople(Context context){
        Intent intent =new Intent(context,DeletePeopleActivity.class);
        context.startActivity(intent);
    }
}
