/*
 * Full-screen host for a CommentTopicFragment. onCreate inflates the layout and replaces whatever
 * is in the layout container with a new instance of the fragment, and jumpTopLineActivity is the
 * static entry point that opens the screen without extras.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.fragment.CommentTopicFragment;
import com.i500m.i500social.databinding.ActivityCommentTopicBinding;
import com.garrolia.library.component.BaseRxActivity;

public class CommentTopicActivity extends BaseRxActivity {
    private FragmentManager fManager;
    private CommentTopicFragment toplineFragmnet;
    private ActivityCommentTopicBinding binding;
    @Override
    public void initTitleBar() {

    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void jumpTopLineActivity(Context context) {
        Intent intent = new Intent(context, CommentTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCommentTopicBinding) getDataBinding(R.layout.activity_comment_topic);
        setContentView(binding);
        fManager = getSupportFragmentManager();
        toplineFragmnet = new CommentTopicFragment();
        // A new fragment instance is created on every onCreate; commit schedules the swap rather
        // than running it immediately.
        fManager.beginTransaction().replace(R.id.layout, toplineFragmnet).commit();
    }
}
