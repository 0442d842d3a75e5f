/*
 * Shows one topic category and its posts. It is started through jumpHottopicActivity with a bundle
 * of category fields and a back_type flag. init() builds a CategorytopicBean from those extras and
 * binds it to the header. It also saves the category name and id in shared preferences and places
 * a NewHotTopicFragmnet in the hot_fragment container, with the bean as the fragment's argument.
 * On Back, unless back_type is 1, it also reopens TopicOfConversationActivity for the stored topic
 * number. onDestroy blanks the saved category again.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent;
import com.i500m.i500social.components.find.ui.fragment.HottopicFragment;
import com.i500m.i500social.components.find.ui.fragment.NewHotTopicFragmnet;
import com.i500m.i500social.databinding.ActivityHottopicBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.ui.ViewUtils;

public class HottopicActivity extends BaseRxActivity {
    private FragmentManager fragmentManager;
    ActivityHottopicBinding binding;
    private AllHomeRangeActivityEvent event;
    /**
     * Static, so it is shared by every instance; onCreate overwrites it from the launching intent,
     * with 0 when the extra is absent.
     */
    public static int back_type=0;

    /**
     * @param context 启动
     */
    public static void jumpHottopicActivity(Context context, Bundle bundle,int back_type) {
        // The bundle must carry the keys id, name, description, image, views_nm and discussion_nm
        // that init() reads; passing 1 as back_type stops Back from reopening the conversation
        // screen.
        Intent intent = new Intent(context, HottopicActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("back_type",back_type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityHottopicBinding) getDataBinding(R.layout.activity_hottopic));
        fragmentManager = getSupportFragmentManager();
        event = new AllHomeRangeActivityEvent(HottopicActivity.this);
        binding.setAllHomeRangeEvent(event);
        back_type = getIntent().getIntExtra("back_type",0);
        init();

    }


    private void init() {
        NewHotTopicEntry.CategorytopicBean mNewForumPostlistInfo = new NewHotTopicEntry.CategorytopicBean();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Reads the launch extras, so the activity must be started with a bundle; views_nm and
        // discussion_nm become the bean's read volume and count.
        mNewForumPostlistInfo.setId(bundle.getString("id"));
        mNewForumPostlistInfo.setName(bundle.getString("name"));
        mNewForumPostlistInfo.setDescription(bundle.getString("description"));
        mNewForumPostlistInfo.setImage(bundle.getString("image"));
        mNewForumPostlistInfo.setRead_volume(bundle.getString("views_nm"));
        mNewForumPostlistInfo.setCount(bundle.getString("discussion_nm"));
        binding.setCategorytopicBean(mNewForumPostlistInfo);

        HottopicFragment hottopicFragment = new HottopicFragment();
        NewHotTopicFragmnet newHotTopicFragmnet = new NewHotTopicFragmnet();
        Bundle bundle1 = new Bundle();
        // The whole bean goes under the key "id", so the fragment has to read it back as a
        // Serializable under that key.
        bundle1.putSerializable("id", mNewForumPostlistInfo);
        // The saved name and id stay in preferences only while this screen lives, since onDestroy
        // resets both to "".
        SharedPreferencesUtil.setCategoryName(HottopicActivity.this,mNewForumPostlistInfo.getName());
        SharedPreferencesUtil.setCategoryId(HottopicActivity.this,mNewForumPostlistInfo.getId());
        hottopicFragment.setArguments(bundle1);
        newHotTopicFragmnet.setArguments(bundle1);
        // Only the NewHotTopicFragmnet is attached; replace removes whatever was in hot_fragment
        // before.
        fragmentManager.beginTransaction().replace(R.id.hot_fragment, newHotTopicFragmnet).commit();
    }

    /**
     * 显示空页面
     */
    public void showDefaultPage() {
        ViewUtils.showView(binding.difientpage);
    }

    /**
     * 隐藏空页面
     */
    public void dissDefaultPage() {
        ViewUtils.hideView(binding.difientpage);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The activity finishes first, and the follow-up screen is then started from its
            // still-valid context.
            finish();

            // Reads back_type from the intent rather than the static field, so another instance
            // overwriting the field does not change this screen's Back behaviour.
            if (getIntent().getIntExtra("back_type",0) !=1) {

                // An empty stored topic number means there is no conversation to return to, so
                // nothing is opened.
                if (!SharedPreferencesUtil.getTopicNumber(context).equals("")) {

                    TopicOfConversationActivity.jumpTopicOfConversationActivity(context, SharedPreferencesUtil.getTopicNumber(context));

                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing these keeps screens opened later from picking up a stale category from this
        // one.
        SharedPreferencesUtil.setCategoryName(HottopicActivity.this,"");
        SharedPreferencesUtil.setCategoryId(HottopicActivity.this,"");
    }


}
