/*
 * Shows the community message screen with an EncyclopediasCommunityMessageEvent built on this
 * activity and bound to the layout. Each time the activity restarts, for instance on returning
 * from another screen, it posts a REFRESH_COMMENT_INFO EventMsg, so subscribers can reload comment
 * data.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent;
import com.i500m.i500social.databinding.ActivityECommunityMessageBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;

public class EncyclopediasCommunityMessageActivity extends BaseRxActivity {
    private EncyclopediasCommunityMessageEvent ecmebent;
    ActivityECommunityMessageBinding binding;
    private FragmentManager fManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityECommunityMessageBinding) getDataBinding(R.layout.activity_e_community_message);
        setContentView(binding);
      ecmebent = new EncyclopediasCommunityMessageEvent(this);
        binding.setEcmevent(ecmebent);
    }

    public static void JumpEncyclopediasCassifyActivity(Context context) {
        Intent intent = new Intent(context, EncyclopediasCommunityMessageActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Posted on the default bus; any registered EventMsg subscriber receives it and picks its
        // action by the string.
        EventBus.getDefault().post(new EventMsg("REFRESH_COMMENT_INFO"));
    }

    @Override
    public void initTitleBar() {

    }
}
