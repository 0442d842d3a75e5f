/*
 * Shows topic categories in a view pager whose pages come from a MyFragmentPagerAdapter built on
 * the child fragment manager from the shared-preferences JSON cache. initComponents reads the
 * hosting TopicOfConversationActivity's type field. The value "10" sets up tabs over every
 * category. Any other value is parsed as an index and shows that one category with swiping and
 * tabs turned off. Both paths parse the cache themselves and overwrite list, and the back icon
 * finishes the activity.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.R;
import com.i500m.i500social.components.find.adapter.MyFragmentPagerAdapter;
import com.i500m.i500social.components.find.envents.TopicVFragmentEvent;
import com.i500m.i500social.components.find.ui.activity.TopicOfConversationActivity;
import com.i500m.i500social.databinding.FragmentNewTopictBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.JsonUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TopicVFragment extends BaseFragment {
    FragmentNewTopictBinding binding;
    /**
     * Starts empty and is replaced only when a parse succeeds, so a failed read leaves the pager
     * adapter with an empty list rather than null.
     */
    private List<NewHotTopicEntry> list = new ArrayList<>();


    private TopicVFragmentEvent event;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_topict, container, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        event = new TopicVFragmentEvent(getContext());
        // The host must be a TopicOfConversationActivity; type is compared as text, so only the
        // exact string "10" takes the tabbed path.
        if (((TopicOfConversationActivity) getActivity()).type.equals("10")) {
            binding.topicTablayut.setVisibility(View.VISIBLE);
            getTopicList();
        } else {
            binding.topicTablayut.setVisibility(View.VISIBLE);
            onlyItem();
        }
    }

    private void getTopicList() {
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String json = SharedPreferencesUtil.getTopicType(getContext());
            JavaType javaType = JsonUtils.getCollectionType(objectMapper, ArrayList.class, NewHotTopicEntry.class);
            list = objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter is set on
        // the pager first.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        binding.viewpager.setAdapter(myFragmentPagerAdapter);
        binding.topicTablayut.setupWithViewPager(binding.viewpager);
    }

    private void onlyItem() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String json = SharedPreferencesUtil.getTopicType(getContext());
            JavaType javaType = JsonUtils.getCollectionType(objectMapper, ArrayList.class, NewHotTopicEntry.class);
            list = objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        binding.viewpager.setAdapter(myFragmentPagerAdapter);
        myFragmentPagerAdapter.notifyDataSetChanged();
        // type doubles as the page index here; for "2" the pager jumps to page 2 and the title
        // shows the name of list.get(2).
        int position = Integer.valueOf(((TopicOfConversationActivity) getActivity()).type);
        binding.viewpager.setCurrentItem(position);
        binding.Title.setText(list.get(position).getName());
        // setNoScroll(true) keeps the user on the chosen page, and hiding the tab bar overrides
        // the VISIBLE state set in initComponents.
        binding.viewpager.setNoScroll(true);
        binding.topicTablayut.setVisibility(View.GONE);
    }

}
