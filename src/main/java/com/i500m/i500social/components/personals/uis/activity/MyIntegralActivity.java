/*
 * Shows the user's points. A PersonInfoEntity passed as a Serializable extra fills the data
 * binding and drives a CustomProcess bar, and a rule image below switches between two server
 * pictures by tab. The rule data comes from one ruleIndex request made in initComponents, and tab
 * changes do nothing until it succeeds. Open the screen through jumpIntegra, since onCreate reads
 * the entity from the extras bundle that method fills.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityMyIntegralBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.view.CustomProcess;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Campaign.RuleIndexEntry;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

public class MyIntegralActivity extends BaseRxActivity {

    ActivityMyIntegralBinding binding;
    private PersonInfoEntity personInfoEntity;
    private Context context;
    private RuleIndexEntry ruleIndexEntrys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMyIntegralBinding) getDataBinding(R.layout.activity_my_integral));
        context = this;
        Intent intent = getIntent();
        // getExtras() returns null when the intent carries no extras, so starting this activity
        // without the bundle that jumpIntegra builds fails here.
        personInfoEntity = (PersonInfoEntity) intent.getExtras().getSerializable("personInfoEntity");
        final CustomProcess customProcess = binding.process;

        System.out.println("Integer.parseInt(personinfo.getData().get(0).level_gradation) = " + Integer.parseInt(personInfoEntity.level_gradation));
        System.out.println("Integer.parseInt(personinfo.getData().get(0).score) = " + Integer.parseInt(personInfoEntity.score));
        // score and level_gradation are strings parsed as ints; a null or non-numeric value throws
        // NumberFormatException, and the screen does not open.
        customProcess.setNumber1(Integer.parseInt(personInfoEntity.score));
        customProcess.setNumber2(Integer.parseInt(personInfoEntity.level_gradation));
        customProcess.setBitMapWidth(100);
        customProcess.setBitMapHeight(80);
        customProcess.setHeightProcess(30);
        customProcess.setWidthProcess(1000000);

        binding.setPersonInfoEntity(personInfoEntity);
    }

    public static void jumpIntegra(Context context, PersonInfoEntity personInfoEntity){
        Intent intent = new Intent(context,MyIntegralActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("personInfoEntity",personInfoEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onResume() {
        // The clean flag is set before invalidate so the redraw on return sees it; onStop sets it
        // back to false.
        binding.process.isClean(true);
        binding.process.invalidate();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.process.isClean(false);
        binding.process.requestLayout();
    }

    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.tvAdd, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens NumberDetailActivity on top of this screen, which stays open underneath.
                startActivity(new Intent(context,NumberDetailActivity.class));
            }
        });

        initRule();
        binding.integralTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // ruleIndexEntrys is null until initRule succeeds, so taps before then leave the
                // image as it is. Tabs are matched by their visible text: 积分规则 (points rules)
                // shows pic_two and 等级制度 (level system) shows pic_one, and any other tab is
                // ignored.
                if (ruleIndexEntrys != null){
                    if (tab.getText().equals("积分规则")){
                        GlideUtils.displayRuleImage(context,binding.integralIv,ruleIndexEntrys.getPic_two());
                    }else if (tab.getText().equals("等级制度")){
                        GlideUtils.displayRuleImage(context,binding.integralIv,ruleIndexEntrys.getPic_one());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Fetches the rule pictures once. Success stores the entry and shows pic_two, the same picture
     * the points-rules tab uses. An error is ignored, leaving the image empty and the tabs inert.
     */
    public void initRule(){
        Observable<ApiResponseNoDataWraper<RuleIndexEntry>> observable = SocialApplication.service().ruleIndex();
        observable.compose(RxFactory.<ApiResponseNoDataWraper<RuleIndexEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<RuleIndexEntry>>(context) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<RuleIndexEntry> ruleIndexEntry) {
                       ruleIndexEntrys = ruleIndexEntry.getData();
                       GlideUtils.displayRuleImage(context,binding.integralIv,ruleIndexEntrys.getPic_two());
                    }

                    @Override
                    public void onHttpError(Response response) {

                    }
                });
    }
}
