/*
 * Shows the topics of one category from a topic-category list that is cached as JSON in shared
 * preferences, and opens a topic's detail screen when a row is tapped. onCreate reads the category
 * from the "id" argument. initComponentsData then sets up the adapter, parses the cache and parses
 * the argument as an integer index into that list. Tapping a row copies that topic's fields into a
 * Bundle, finishes the current activity and starts HottopicActivity.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.components.find.adapter.TopicFAdapter;
import com.i500m.i500social.components.find.model.TopicFModel;
import com.i500m.i500social.components.find.ui.activity.HottopicActivity;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.utils.JsonUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TopicLFragment extends BaseRecyclerViewFragment<TopicFAdapter> {
    private TopicFAdapter adapter;
    private List<NewHotTopicEntry> list;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is a string but must hold a decimal index into the cached category list,
        // because initComponentsData passes it through Integer.valueOf to onLoadingPage; "2"
        // selects the third category.
        id = getArguments().getString("id");
    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new TopicFAdapter(getContext());
        TopicFModel model = new TopicFModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        adapter.registerViewType(model);
        setAdapter(adapter);
        ObjectMapper objectMapper = new ObjectMapper();
        // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets the cached JSON carry fields that
        // NewHotTopicEntry lacks without failing the whole parse.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String json = SharedPreferencesUtil.getTopicType(getContext());
            JavaType javaType = JsonUtils.getCollectionType(objectMapper, ArrayList.class, NewHotTopicEntry.class);
            list = objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading or parsing the cache throws, list stays null and no rows are loaded, but the
        // click listener below is still attached.
        if (list != null) {
            onLoadingPage(Integer.valueOf(id));
        }
        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each value is read from the adapter's current data at the tapped position;
                // read_volume is stored under "views_nm" and count under "discussion_nm".
                bundle.putString("id", getAdapter().getListData().get(position).getId());
                bundle.putString("name", getAdapter().getListData().get(position).getName());
                bundle.putString("description", getAdapter().getListData().get(position).getDescription());
                bundle.putString("image", getAdapter().getListData().get(position).getImage());
                bundle.putString("views_nm", getAdapter().getListData().get(position).getRead_volume());
                bundle.putString("discussion_nm", getAdapter().getListData().get(position).getCount());
                // The activity that AppHook reports as current is finished before the detail
                // screen is started with the bundle.
                AppHook.get().currentActivity().finish();
                HottopicActivity.jumpHottopicActivity(getContext(), bundle, 0);
            }
        });
    }

    public void onLoadingPage(int id) {
        Log.e("list", list.size() + "/" + id);
        // The adapter's rows become the categorytopic entries of the category at index id, not the
        // categories themselves.
        getAdapter().changeDataSet(false, list.get(id).getCategorytopic());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
