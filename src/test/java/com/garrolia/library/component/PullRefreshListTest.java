/*
 * Exercises a pull-refresh list fragment whose page source is the nextPage field: null makes the
 * load fail, and a list completes it. show hosts the fragment, whose first load runs while it is
 * being added. laidOut measures and lays out the RecyclerView at 480 by 800 so rows exist to be
 * counted. The tests cover binding, refresh replacing rows, the state screen of a failed load,
 * switching state screens and retrying by tapping.
 */
package com.garrolia.library.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.delegate.ViewTypeHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A pull-refresh list: rows bound from pages, refresh replacing them, and its state screens. */
@RunWith(RobolectricTestRunner.class)
public class PullRefreshListTest {

    public static class ListFragment extends BasePullRefreshRecyclerFragment<RecyclerAdapter<String, RecyclerView.ViewHolder>, String> {
        /**
         * Set before each load; it is read whenever the fragment asks for a page, whatever the
         * page index.
         */
        List<String> nextPage;

        @Override
        protected void initComponentsData(Bundle savedInstanceState) {
            super.initComponentsData(savedInstanceState);
            // One view type, 0, so every row is a plain TextView showing its string.
            RecyclerAdapter<String, RecyclerView.ViewHolder> adapter = new RecyclerAdapter<>();
            adapter.registerViewType(new ViewTypeHolder<String, RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(RecyclerAdapter<String, RecyclerView.ViewHolder> a, ViewGroup parent) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                    };
                }

                @Override
                public int getItemViewType(RecyclerAdapter<String, RecyclerView.ViewHolder> a) {
                    return 0;
                }

                @Override
                public void onBindViewHolder(RecyclerAdapter<String, RecyclerView.ViewHolder> a, int position, RecyclerView.ViewHolder holder) {
                    ((TextView) holder.itemView).setText(a.getItem(position));
                }
            });
            setAdapter(adapter);
        }

        @Override
        public void onLoadingPage(int pageIndex, int pageCount, boolean refresh) {
            if (nextPage == null) {
                // Passes the refresh flag on to the base class unchanged.
                onLoadingError(refresh);
            } else {
                onLoadingCompleted(nextPage, refresh);
            }
        }
    }

    @Before
    public void setUp() {
        AppHook.get().hookApplication(RuntimeEnvironment.getApplication());
    }

    private static ListFragment show(List<String> firstPage) {
        LifecycleBindingTest.HostActivity host = Robolectric.buildActivity(LifecycleBindingTest.HostActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        // Must be set before the add, because the first load happens during commitNow.
        fragment.nextPage = firstPage;
        host.getSupportFragmentManager().beginTransaction().add(LifecycleBindingTest.CONTAINER, fragment).commitNow();
        return fragment;
    }

    private static RecyclerView laidOut(ListFragment fragment) {
        RecyclerView list = fragment.getRecyclerView();
        // Explicit measure and layout so the RecyclerView creates child views for its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void firstPageIsBoundAndRefreshReplacesIt() {
        ListFragment fragment = show(Arrays.asList("a", "b", "c"));
        RecyclerView list = laidOut(fragment);
        assertEquals(3, list.getChildCount());
        // Rows keep list order: the second child shows the second item.
        assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(list.isShown());

        fragment.nextPage = Arrays.asList("x");
        // A refresh must replace the rows, not append to them: three items become one.
        fragment.onRefresh();
        list = laidOut(fragment);
        assertEquals(1, list.getChildCount());
        assertEquals("x", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedFirstLoadShowsErrorAndShowstatePicksBlankScreen() {
        ListFragment fragment = show(null);
        // State view 2 is the one the failed first load shows, and the list is hidden behind it.
        assertTrue(fragment.getStateController().getStateView(2).isShown());
        assertFalse(fragment.getRecyclerView().isShown());

        // showstate switches to another state view and hides the previous one.
        fragment.showstate(12);
        assertTrue(fragment.getStateController().getStateView(12).isShown());
        assertFalse(fragment.getStateController().getStateView(2).isShown());
    }

    @Test
    public void tappingTheErrorScreenLoadsAgain() {
        ListFragment fragment = show(null);
        assertTrue(fragment.getStateController().getStateView(2).isShown());

        fragment.nextPage = Arrays.asList("a", "b");
        // Tapping that state view starts a new load, now with two items, which hides the view and
        // fills the list.
        fragment.getStateController().getStateView(2).performClick();
        assertFalse(fragment.getStateController().getStateView(2).isShown());
        assertEquals(2, laidOut(fragment).getChildCount());
    }
}
