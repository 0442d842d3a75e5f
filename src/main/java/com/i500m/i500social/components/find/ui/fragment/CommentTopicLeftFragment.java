/*
 * Shows the top-level comment topics, requested with pid "0", and tells other listeners which
 * topic is current by posting that topic's id as an EventMsg on the default EventBus.
 * initComponentsData builds the adapter with one view model, starts the request and wires item
 * clicks. Once data arrives, the first item's id is posted automatically, and each later click
 * posts the tapped item's id. The right-hand pane in this package turns each such id into the pid
 * of its own request.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.CommentTopicAdapter;
import com.i500m.i500social.components.find.model.CommentTopicLeftModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.find.CommentTopicEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class CommentTopicLeftFragment extends BaseRecyclerViewFragment<CommentTopicAdapter> {

    private CommentTopicAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new CommentTopicAdapter(getContext());
        final CommentTopicLeftModel commentTopicLeftModel = new CommentTopicLeftModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        // This same model instance is captured by the click listener below, which is why it is
        // declared final.
        adapter.registerViewType(commentTopicLeftModel);
        setAdapter(adapter);
        onLoadingPage();
        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The tapped position is handed to the model registered with the adapter before
                // the id is posted.
                commentTopicLeftModel.setItemTopicBindingName(position);
                EventMsg eventMsg = new EventMsg(getAdapter().getItem(position).getId());
                EventBus.getDefault().post(eventMsg);
            }
        });
        super.initComponentsData(savedInstanceState);
    }

    public void onLoadingPage() {
        RequestParam params = new RequestParam();
        params.put("pid", "0");
        Observable<ApiResponseWraper<CommentTopicEntry>> httpInterface = SocialApplication.service().getCommentTopic(params);
        httpInterface.compose(RxFactory.<ApiResponseWraper<CommentTopicEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<CommentTopicEntry>>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpSuccess(ApiResponseWraper<CommentTopicEntry> thumbsUpEntry) {
                // Only code "200" with a non-empty list replaces the rows. Any other code, an
                // empty list or an HTTP error leaves the previous rows in place and posts nothing.
                if (thumbsUpEntry.getCode().equals("200")) {
                    if (thumbsUpEntry.getData().size() > 0) {
                        getAdapter().changeDataSet(false, thumbsUpEntry.getData());
                        // Posting the first item's id selects it by default, so the right pane
                        // loads without a tap.
                        EventMsg eventMsg = new EventMsg(thumbsUpEntry.getData().get(0).getId());
                        EventBus.getDefault().post(eventMsg);
                    }
                }
            }

            @Override
            public void onHttpError(Response response) {

            }
        });
    }
}
