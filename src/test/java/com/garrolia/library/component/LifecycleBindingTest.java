/*
 * Checks bindToLifecycle from both base classes by binding a PublishSubject and watching
 * hasObservers; the subject loses its subscriber when the binding ends. A host activity supplies a
 * container view so a fragment can be added to it.
 */
package com.garrolia.library.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.x91tec.appshelf.components.AppHook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.subjects.PublishSubject;

/** bindToLifecycle ends a request at the event closing the one current when it started. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleBindingTest {
    /**
     * Id given to the host's container so fragments can be added to it by id.
     */
    static final int CONTAINER = 0x7f7f0001;

    public static class HostActivity extends BaseRxActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    public static class ContentFragment extends BaseFragment {
        @Override
        public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(getContext());
        }
    }

    @Before
    public void setUp() {
        // Each test registers the Robolectric application with AppHook before the base classes are
        // used.
        AppHook.get().hookApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fragmentRequestStartedWhileResumedEndsAtPause() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        ContentFragment fragment = new ContentFragment();
        // The activity is already resumed, so commitNow resumes the fragment and the binding
        // starts in the resumed state.
        controller.get().getSupportFragmentManager().beginTransaction().add(CONTAINER, fragment).commitNow();
        PublishSubject<String> request = PublishSubject.create();
        request.compose(fragment.<String>bindToLifecycle()).subscribe();

        assertTrue(request.hasObservers());
        // Pausing the activity pauses the fragment, which is the event that closes resume.
        controller.pause();
        assertFalse(request.hasObservers());
    }

    @Test
    public void activityRequestStartedAfterCreateEndsAtDestroyOnly() {
        // The activity is only created, so the binding starts after create.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        PublishSubject<String> request = PublishSubject.create();
        request.compose(controller.get().<String>bindToLifecycle()).subscribe();

        // Pause and stop do not close create, so the subscription must survive them.
        controller.start().resume().pause().stop();
        assertTrue(request.hasObservers());
        controller.destroy();
        assertFalse(request.hasObservers());
    }
}
