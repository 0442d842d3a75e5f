/*
 * Calls the app's I500SocialService, built by RxFactory, and drives the login and privilege
 * screens against the server that StandInServer starts. register and login are the shared steps:
 * register obtains a code and signs up, and login posts the MD5 of the password. Each test
 * registers its own mobile number, so no test relies on another's account. The last test clears
 * i500.server and checks that RxFactory.baseUrl then returns the URL it was given.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.Constants;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.register.newregister.RgsNameActivity;
import com.i500m.royalmall.activity.OpenPrivilegeActivity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import standin.server.StandInServer;

/**
 * The app's I500SocialService, with the requests RegisterEvents, LoginEvents and
 * PublishNewLiftCircleActivity send, against the server stand-in that i500.server points it at.
 * Retrofit finds android.os.Build on the class path and takes the Android platform, hence Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialServiceTest {
    /**
     * Static, and rebuilt before each test once the property has been set.
     */
    private static I500SocialService service;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any service is created, so every createService call comes after it.
        System.setProperty("i500.server", StandInServer.start());
    }

    @Before
    public void createService() {
        // A fresh service for each test, created from the code's own base URL.
        service = RxFactory.createService(I500SocialService.class, Constants.BASE_URL);
    }

    /** Sends the code (read from the server's log, where the phone would get it) and registers. */
    private static void register(String mobile, String pwd) throws Exception {
        RequestParam ask = new RequestParam();
        ask.put("mobile", mobile);
        ask.put("type", "3");
        // The send must answer 200 inside sentTo, which then hands back the code for this mobile.
        String code = VerificationCode.sentTo(mobile, () -> assertEquals("200", service.getSendCode(ask).toBlocking().first().getCode()));
        RequestParam param = new RequestParam();
        param.put("mobile", mobile);
        // Only the MD5 of the password goes out, both here and at login, so the two must hash the
        // same way.
        param.put("password", MD5.stringToMD5(pwd));
        param.put("code", code);
        assertEquals("200", service.registerUser(param).toBlocking().first().getCode());
    }

    private static ApiResponseWraper<LoginEntity> login(String mobile, String pwd) {
        RequestParam param = new RequestParam();
        param.put("mobile", mobile);
        param.put("password", MD5.stringToMD5(pwd));
        param.put("login_source", "2");
        param.put("version_number", "3.1.3");
        return service.login(param).toBlocking().first();
    }

    @Test
    public void registeredUserLogsInAndGetsAToken() throws Exception {
        register("13800000001", "secret1");
        ApiResponseWraper<LoginEntity> reply = login("13800000001", "secret1");
        assertEquals("200", reply.getCode());
        assertEquals("13800000001", reply.getData().get(0).getMobile());
        // The token must be non-empty; later calls send it together with the mobile.
        assertFalse(reply.getData().get(0).getToken().isEmpty());
    }

    @Test
    public void loginScreenLogsInAndGoesOnToTheRegistrationStep() throws Exception {
        register("13800000004", "secret4");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.common_number)).setText("13800000004");
        ((EditText) activity.findViewById(R.id.pwd_number)).setText("secret4");
        Tap.on(activity.findViewById(R.id.btn_common_login));
        Intent next = null;
        // Polls for up to 10 seconds, idling the main looper every 50 ms so the Rx answer reaches
        // the screen, until the screen starts another activity.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // a new user stands at step 1 of the registration: the name
        assertEquals(RgsNameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void contactingTheManagerOpensAChatWithTheCommunitysManager() throws Exception {
        register("13800000005", "secret5");
        register("13800000006", "secret6");
        // The manager's user id is the one the chat must be opened with.
        String manager = login("13800000005", "secret5").getData().get(0).getId();
        Map<String, Object> community = new HashMap<>();
        community.put("name", "银杏苑");
        // Seeds a community and makes 13800000005 its manager.
        String id = (String) StandInServer.seed("community", community).get("id");
        Map<String, Object> managing = new HashMap<>();
        managing.put("community_id", id);
        managing.put("mobile", "13800000005");
        StandInServer.seed("manager", managing);
        LoginEntity me = login("13800000006", "secret6").getData().get(0);
        RequestParam step = new RequestParam();
        step.put("mobile", me.getMobile());
        step.put("token", me.getToken());
        step.put("get_step", "2");
        step.put("community_id", id);
        // Registration step 2 ties the second user to the community.
        service.registerInfo(step).toBlocking().first();
        Context app = RuntimeEnvironment.getApplication();
        // Stored so that the screen's requests go out as the second user.
        SharedPreferencesUtil.setMobile(app, me.getMobile());
        SharedPreferencesUtil.setToken(app, me.getToken());
        OpenPrivilegeActivity privilege = Robolectric.buildActivity(OpenPrivilegeActivity.class).setup().get();
        Tap.on(privilege.findViewById(R.id.tale_me));
        Intent chat = null;
        for (long end = System.currentTimeMillis() + 10000; chat == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            chat = org.robolectric.Shadows.shadowOf(privilege).getNextStartedActivity();
        }
        assertEquals(manager, chat.getStringExtra("identify"));
        // the user stays signed in as themselves
        assertEquals(me.getId(), SharedPreferencesUtil.getUid(app));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        register("13800000002", "secret2");
        ApiResponseWraper<LoginEntity> reply = login("13800000002", "wrong2");
        // A wrong password comes back as code 400 with a message, not as a failed call.
        assertEquals("400", reply.getCode());
        assertEquals("用户名或密码错误", reply.getMessage());
    }

    @Test
    public void publishedPostIsListedAndNeedsALiveToken() throws Exception {
        register("13800000003", "secret3");
        String token = login("13800000003", "secret3").getData().get(0).getToken();
        List<MultipartBody.Part> parts = new ArrayList<>();
        String[][] fields = {{"mobile", "13800000003"}, {"token", token}, {"community_id", "7"},
                {"community_city_id", "1"}, {"forum_id", "2"}, {"content", "楼下的猫找到了"}};
        // Each field becomes one form-data part.
        for (String[] f : fields) {
            parts.add(MultipartBody.Part.createFormData(f[0], f[1]));
        }
        assertEquals("200", service.publishPosts(parts).toBlocking().first().getCode());

        RequestParam param = new RequestParam();
        param.put("community_id", "7");
        param.put("community_city_id", "1");
        param.put("token", token);
        param.put("mobile", "13800000003");
        param.put("page", "1");
        ApiResponseNoDataWraper<LiftCircleEntry> list = service.getNewPostList(param).toBlocking().first();
        assertEquals("200", list.getCode());
        // The first item must be the post just published.
        ItemBean post = list.getData().getItem().get(0);
        assertEquals("楼下的猫找到了", post.getContent());
        assertEquals("13800000003", post.getMobile());

        // The same query with a token that was never issued must answer 508.
        param.put("token", "stale");
        assertEquals("508", service.getNewPostList(param).toBlocking().first().getCode());
    }

    @Test
    public void withoutTheSettingTheCodesOwnUrlStays() {
        // clearProperty returns the previous value, and finally puts it back even when the
        // assertion fails, so the other tests still reach the server.
        String server = System.clearProperty("i500.server");
        try {
            assertEquals(Constants.BASE_URL, RxFactory.baseUrl(Constants.BASE_URL));
        } finally {
            System.setProperty("i500.server", server);
        }
    }
}
