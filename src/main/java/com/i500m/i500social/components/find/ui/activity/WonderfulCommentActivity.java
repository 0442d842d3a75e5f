/*
 * Shows the selected comments of one headline. The headline id arrives as the "head_id" extra and
 * goes into the arguments of a WonderfulCommentFragment placed in the wonderful_fragment
 * container. The same id is passed to TopLineEvent when the comment button is tapped, and the back
 * layout closes the screen.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.components.find.ui.fragment.WonderfulCommentFragment;
import com.i500m.i500social.databinding.ActivityWonderfulCommentBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

/**
 * 头条精选评论：评论列表加底部的写评论
 */
public class WonderfulCommentActivity extends BaseRxActivity {
    private ActivityWonderfulCommentBinding binding;
    private TopLineEvent topLineEvent;
    private String head_id;

    /**
     * Entry point for other screens. The "head_id" extra key here must match the one onCreate
     * reads, or head_id ends up null.
     */
    public static void jumpAllActy(Context context, String head_id) {
        Intent intent = new Intent(context, WonderfulCommentActivity.class);
        intent.putExtra("head_id", head_id);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getDataBinding(R.layout.activity_wonderful_comment);
        setContentView(binding);
        // A missing extra gives null, which is passed on unchanged to the fragment and to
        // publishCommet.
        head_id = getIntent().getStringExtra("head_id");
        topLineEvent = new TopLineEvent();
        // The list fragment reads the headline id from its arguments.
        WonderfulCommentFragment fragment = new WonderfulCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("head_id", head_id);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.wonderful_fragment, fragment).commit();
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // The back layout only finishes this activity; nothing is handed back to the caller.
        RxViewEvent.rxEvent(binding.relayoutForumLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // A sent comment posts "REFRESH_TOPLINE", which reloads the list.
        RxViewEvent.rxEvent(binding.comment, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                topLineEvent.publishCommet(head_id);
            }
        });
    }
}
