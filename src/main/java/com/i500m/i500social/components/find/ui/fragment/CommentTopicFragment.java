/*
 * Hosts the category picker's two panes as child fragments. The left pane holds the first-level
 * categories, and the right pane holds the second-level categories of the chosen one. A back
 * button closes the host activity.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentCommentTopicBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

/**
 * 选择百科分类：左边一级分类，右边所选分类下的二级分类
 */
public class CommentTopicFragment extends BaseFragment {
    private FragmentCommentTopicBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the binding is returned to BaseFragment rather than added to the
        // container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_topic, container, false);
        return binding;
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        // The right pane registers for the left pane's first-category message when it is created.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.comment_topic_right, new CommentTopicRightFragment())
                .replace(R.id.comment_topic_left, new CommentTopicLeftFragment())
                .commit();
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }
}
