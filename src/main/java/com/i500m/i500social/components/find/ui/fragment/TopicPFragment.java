/*
 * Lists every topic category from the same shared-preferences JSON cache that the other topic
 * fragments read. initComponentsData registers the single TopicModel view type, sets the adapter
 * and then calls onLoadingPage. That method parses the cache and hands the whole list to the
 * adapter. The base class's initComponentsData runs only after the rows are loaded.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.components.find.adapter.TopicAdapter;
import com.i500m.i500social.components.find.model.TopicModel;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.utils.JsonUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TopicPFragment extends BaseRecyclerViewFragment<TopicAdapter> {
    private TopicAdapter adapter;
    private List<NewHotTopicEntry> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new TopicAdapter(getContext());
        TopicModel model = new TopicModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        adapter.registerViewType(model);
        setAdapter(adapter);
        onLoadingPage();
        super.initComponentsData(savedInstanceState);
    }


    /**
     * Builds a new ObjectMapper on each call, set to ignore unknown JSON properties, so a reload
     * simply re-reads the cache. If reading or parsing fails, the exception is only printed and
     * list keeps its earlier value.
     */
    public void onLoadingPage() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String json = SharedPreferencesUtil.getTopicType(getContext());
            JavaType javaType = JsonUtils.getCollectionType(objectMapper, ArrayList.class, NewHotTopicEntry.class);
            list = objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        getAdapter().changeDataSet(false, list);
    }
}
