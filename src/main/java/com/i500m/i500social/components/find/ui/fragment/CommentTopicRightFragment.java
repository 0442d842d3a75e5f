/*
 * Shows the child topics of whichever parent id arrives over EventBus, and lets the user pick one.
 * The fragment registers in onCreate and unregisters in onDestroy, so it only sees messages while
 * it exists. Each message other than its own refresh marker is used as the pid of a new request,
 * and the result replaces the list. Tapping an item saves its id and name through
 * SharedPreferencesUtil, posts "REFRESH_COMMENT_TOPIC_RIGHT" so other listeners can reread the
 * choice, then finishes the current activity.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.CommentTopicAdapter;
import com.i500m.i500social.components.find.model.CommentTopicRightModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.find.CommentTopicEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;

public class CommentTopicRightFragment extends BaseRecyclerViewFragment<CommentTopicAdapter> {

    private CommentTopicAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check prevents a second registration, which EventBus refuses with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Every EventMsg received, except this pane's own "REFRESH_COMMENT_TOPIC_RIGHT" marker, is
     * sent to onLoadingPage as a pid. With no threadMode given, EventBus runs this on the posting
     * thread.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        if ("REFRESH_COMMENT_TOPIC_RIGHT".equals(msg)) {
            // This fragment posts that marker itself on item click; without the return, the marker
            // text would be sent to the server as a pid.
            return;
        }
        onLoadingPage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new CommentTopicAdapter(getContext());
        final CommentTopicRightModel commentTopicLeftModel = new CommentTopicRightModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        adapter.registerViewType(commentTopicLeftModel);
        setAdapter(adapter);
        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The choice is persisted before the message is posted, so a listener that reacts
                // to REFRESH_COMMENT_TOPIC_RIGHT reads the new id and name.
                SharedPreferencesUtil.setCommentTopicId(getContext(), getAdapter().getItem(position).getId());
                SharedPreferencesUtil.setCommentTopicName(getContext(), getAdapter().getItem(position).getName());
                EventMsg eventMsg = new EventMsg("REFRESH_COMMENT_TOPIC_RIGHT");
                EventBus.getDefault().post(eventMsg);
                // Finishes whichever activity AppHook reports as current, closing the picker
                // screen once the choice is saved.
                AppHook.get().currentActivity().finish();
            }
        });
        super.initComponentsData(savedInstanceState);
    }

    public void onLoadingPage(String pid) {
        RequestParam params = new RequestParam();
        params.put("pid", pid);
        Observable<ApiResponseWraper<CommentTopicEntry>> httpInterface = SocialApplication.service().getCommentTopic(params);
        httpInterface.compose(RxFactory.<ApiResponseWraper<CommentTopicEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<CommentTopicEntry>>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpSuccess(ApiResponseWraper<CommentTopicEntry> thumbsUpEntry) {
                // A non-200 code or an empty list clears the rows, so a parent with no children
                // shows an empty list rather than the previous parent's children. An HTTP error
                // leaves the rows unchanged.
                if (thumbsUpEntry.getCode().equals("200") && thumbsUpEntry.getData().size() > 0) {
                    getAdapter().changeDataSet(false, thumbsUpEntry.getData());
                } else {
                    getAdapter().changeDataSet(false, new ArrayList<CommentTopicEntry>());
                }
            }

            @Override
            public void onHttpError(Response response) {

            }
        });
    }
}
