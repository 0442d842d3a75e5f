/*
 * Base activity that tracks whether it is in the foreground and offers a toast and one reusable
 * loading dialog. The empty initTitleBar hook runs for subclasses once creation is complete. In
 * onCreate it registers fragment lifecycle callbacks with the support fragment manager. From then
 * on, each lifecycle step of a fragment that implements FragmentLifecyclerProvider is pushed as an
 * RxLifecycle.FRAGMENT_* code into that fragment's behavior subject. A subclass that skips
 * super.onCreate gets neither the callbacks nor the events.
 */
package com.garrolia.library.component;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.garrolia.library.R;
import com.garrolia.library.rx.FragmentLifecyclerProvider;
import com.garrolia.library.rx.RxLifecycle;
import com.x91tec.appshelf.components.view.RotateLoading;
import com.x91tec.appshelf.components.view.ThemeProgressDialog;

/**
 * Base of the app's activities: initTitleBar runs once onCreate is done, isActivityFont tells
 * whether the activity is in front, and the lifecycle events of its fragments that are
 * FragmentLifecyclerProviders reach their subjects.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Foreground flag; it starts false and is only changed in onResume and onPause.
     */
    private boolean activityFont;
    /**
     * Created on first show and then reused for the life of the activity.
     */
    private ThemeProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true also delivers callbacks for fragments nested in child fragment managers.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentEvents(), true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, so views set in a subclass's onCreate already exist.
        initTitleBar();
    }

    public void initTitleBar() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityFont = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so code reached from the pause already sees the activity
        // as not in front.
        activityFont = false;
        super.onPause();
    }

    /** True between onResume and onPause. */
    public boolean isActivityFont() {
        return activityFont;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows this activity's loading dialog; cancelable lets back close it. */
    public void showProgressDialog(boolean cancelable) {
        // The RotateLoading view and dialog are built only once; later calls reuse them.
        if (progressDialog == null) {
            RotateLoading loading = new RotateLoading(this);
            loading.setLoadingColor(getResources().getColor(R.color.colorAccent));
            progressDialog = new ThemeProgressDialog(this, R.style.CustomProgressDialog, loading);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Set on every call, because the reused dialog keeps the value from the previous show.
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Safe to call when no dialog was ever shown or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Maps each fragment callback to the matching RxLifecycle code.
     */
    private static class FragmentEvents extends FragmentManager.FragmentLifecycleCallbacks {

        @SuppressWarnings("unchecked")
        private static void emit(Fragment f, int event) {
            // Fragments that are not providers are ignored; providers are assumed to carry Integer
            // events.
            if (f instanceof FragmentLifecyclerProvider) {
                ((FragmentLifecyclerProvider<Integer>) f).getBehaviorSubject().onNext(event);
            }
        }

        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, android.content.Context context) {
            emit(f, RxLifecycle.FRAGMENT_ATTACH);
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            emit(f, RxLifecycle.FRAGMENT_CREATE);
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            emit(f, RxLifecycle.FRAGMENT_CREATE_VIEW);
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_START);
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_RESUME);
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_PAUSE);
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_STOP);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_DESTROY);
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            emit(f, RxLifecycle.FRAGMENT_DETACH);
        }
    }
}
