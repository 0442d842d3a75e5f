/*
 * Parses reply JSON with Gson and feeds it to an HttpAction built by action(), which records each
 * reply passed to onHttpSuccess. The tests check how codes and data come through, and what a
 * login-expired code does to the hosting activity.
 */
package com.garrolia.library.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garrolia.library.component.BaseRxActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.components.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/** The reply envelope as gson reads it and HttpAction hands it on. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseWraperTest {
    private final Gson gson = new Gson();

    private static <T> HttpAction<T> action(BaseRxActivity activity, final List<T> received) {
        // onHttpSuccess appends what it receives while errors are ignored, so an empty list means
        // success was never reported.
        return new HttpAction<T>(activity) {
            @Override
            public void onHttpSuccess(T data) {
                received.add(data);
            }

            @Override
            public void onHttpError(Response response) {
            }
        };
    }

    @Test
    public void numericSuccessCodeAndDataListReachOnHttpSuccess() {
        // The JSON number 200 must come back from getCode as the string "200".
        ApiResponseWraper<String> reply = gson.fromJson("{\"code\":200,\"message\":\"ok\",\"data\":[\"a\",\"b\"]}",
                new TypeToken<ApiResponseWraper<String>>() { }.getType());
        List<ApiResponseWraper<String>> received = new ArrayList<>();
        BaseRxActivity activity = Robolectric.buildActivity(BaseRxActivity.class).setup().get();

        // Calling onNext directly feeds the reply in without any network call.
        action(activity, received).onNext(reply);

        assertEquals("200", received.get(0).getCode());
        assertEquals(Arrays.asList("a", "b"), received.get(0).getData());
    }

    @Test
    public void expiredLoginCodeOpensLoginAndClosesTheScreen() {
        ApiResponseNoDataWraper<String> reply = gson.fromJson("{\"code\":\"508\",\"message\":\"expired\",\"data\":\"x\"}",
                new TypeToken<ApiResponseNoDataWraper<String>>() { }.getType());
        List<ApiResponseNoDataWraper<String>> received = new ArrayList<>();
        BaseRxActivity activity = Robolectric.buildActivity(BaseRxActivity.class).setup().get();

        action(activity, received).onNext(reply);

        // Code "508" must start the login screen and finish the current one.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Even so, the reply still reaches onHttpSuccess with its data.
        assertEquals("x", received.get(0).getData());
    }
}
