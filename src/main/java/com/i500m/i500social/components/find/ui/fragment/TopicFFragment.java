/*
 * Lists topics grouped by category and hands the user's pick back through shared preferences. The
 * groups come from a JSON array stored in preferences. Group 0 is shown first, and an EventMsg
 * whose text is a group index switches the list to that group. Tapping a topic stores its id and
 * name and closes the activity.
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
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.JsonUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicFFragment extends BaseRecyclerViewFragment<TopicFAdapter> {
    private TopicFAdapter adapter;
    private List<NewHotTopicEntry> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so group switches are received for
        // the whole fragment lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new TopicFAdapter(getContext());
        TopicFModel topicModel = new TopicFModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        adapter.registerViewType(topicModel);
        setAdapter(adapter);
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored instead of failing the parse, so extra fields in the
        // stored data still give a list.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        try {
            String datas = SharedPreferencesUtil.getTopicType(getContext());
            JavaType javaType = JsonUtils.getCollectionType(mapper, ArrayList.class,
                    NewHotTopicEntry.class);
            // On IOException, list is left empty.
            list = mapper.readValue(datas, javaType);
        } catch (IOException e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        //默认显示第一组话题
        if (!list.isEmpty()) {
            onLoadingPage(0);
        }

        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current topic list, which is the
                // group now on screen.
                String id = ((TopicFAdapter) getAdapter()).getHomenerborList().get(position).getId();
                String name = ((TopicFAdapter) getAdapter()).getHomenerborList().get(position).getName();
                SharedPreferencesUtil.setCategoryId(getContext(), id);
                SharedPreferencesUtil.setCategoryName(getContext(), name);
                // Closing the activity ends the selection, and the choice is left in preferences
                // for the next screen to read.
                getActivity().finish();

            }
        });
    }

    /**
     * index must lie within list: with three groups, 0 to 2 are valid and 3 throws
     * IndexOutOfBoundsException. The chosen group's categorytopic list is handed to the adapter.
     */
    public void onLoadingPage(int index) {
        Log.e("list",list.size()+"/");
        ((TopicFAdapter) getAdapter()).changeDataSet(false, list.get(index).getCategorytopic());

    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        // The message text must be a decimal index, so "2" shows the third group, while
        // non-numeric text throws NumberFormatException.
        int i = Integer.valueOf(msg);
        onLoadingPage(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
