/*
 * Drives the personal tab bound to a FragmentPersonBinding. On construction it first binds a
 * profile built from the context, then requests the current profile from the server. On success it
 * fills the binding, the level progress view and the builder and union rows, and writes the
 * profile fields back into shared preferences. The first profile entry of that response is also
 * kept in a field so the integral screen opened from jumpSetActivity can receive it.
 * jumpSetActivity maps clicked view ids to the screens they open; some entries first store the
 * user mobile or clear the visitor badge.
 */
package com.i500m.i500social.components.home.envents;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.encyclope.EncyclopediasClassListActivity;
import com.i500m.i500social.components.home.fragment.PersonalFragment;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.personals.uis.activity.InviteFriendsActivity;
import com.i500m.i500social.components.personals.uis.activity.ManagerActivity;
import com.i500m.i500social.components.personals.uis.activity.MyFamilyActivity;
import com.i500m.i500social.components.personals.uis.activity.MyIntegralActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalInforActivity;
import com.i500m.i500social.components.personals.uis.activity.SettingActivity;
import com.i500m.i500social.components.personals.uis.activity.VisitorFaimlyActivity;
import com.i500m.i500social.components.step.ui.activity.StepMainActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.MyDemandOrderActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.MyPublishActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.MySupplyActivity;
import com.i500m.i500social.databinding.FragmentPersonBinding;
import com.i500m.i500social.view.CustomProcess;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PersonalFragmentEvent {
    private Context context;
    private FragmentPersonBinding binding;
    /**
     * First entry of the last successful profile response; it stays null until a request succeeds
     * and is passed as is to the integral screen.
     */
    private PersonInfoEntity personInfoEntity;
    private PersonalFragment personalFragment;







    /**
     * Building this object starts the profile request at once.
     */
    public PersonalFragmentEvent(Context   context, FragmentPersonBinding fragmentPersonBinding){
        this.context=context;
        this.binding=fragmentPersonBinding;
        // Runs only after both fields are assigned, because getPersonInfo reads context and writes
        // into binding straight away.
        getPersonInfo();

    }


    /**
     * Returns 0 only when the status parses to zero and 1 for any other number or for null; for
     * example "0" gives 0 and "5" gives 1, while a non-numeric string makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int isInfomation(String status){
        if (status!=null){
            if (Integer.valueOf(status)==0){
                return 0;
            }else {
                return 1;
            }
        }else {
            return 1;
        }


    }

    /**
     * Shows the cached profile, then loads the current one from the server and stores it locally.
     */
    public   void getPersonInfo(){
        // setPersonInfo receives only the context, so this entity is built without the network;
        // binding it here gives the screen content before the response arrives.
        PersonInfoEntity personInfoEntitys=new PersonInfoEntity();
        personInfoEntitys.setPersonInfo(context);
        binding.setPersonInfoEntity(personInfoEntitys);

        RequestParam param = new RequestParam();
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        // The stored mobile is sent both as mobile and as user_mobile, so the request names the
        // same user in both fields.
        param.put("mobile", mobile);
        param.put("user_mobile", mobile);
        param.put("token", token);
        Observable<ApiResponseWraper<PersonInfoEntity>> httpInterface = SocialApplication.service().getPersonInfo(param);
        // HttpAction splits the outcome into onHttpError and onHttpSuccess; both run code that
        // touches views in the binding.
        httpInterface.compose(RxFactory.<ApiResponseWraper<PersonInfoEntity>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<PersonInfoEntity>>(context) {
            @Override
            public void onHttpError(Response response) {
                // The response can be null here, so only a present one is logged; nothing on
                // screen changes on error, and the profile bound from the context stays visible.
                if(response!=null) {
                    Log.e("response",response.toString()+"/");
                }
            }
            @Override
            public void onHttpSuccess(ApiResponseWraper<PersonInfoEntity> personinfo) {
                // The pioneer flag comes from preferences, not from this response, and is compared
                // as a string, so only "1" shows the builder settings row.
                if (SharedPreferencesUtil.getIsPioneer(context).equals("1")){
                    binding.myPersonalSettingBuilder.setVisibility(View.VISIBLE);
                }else{
                    binding.myPersonalSettingBuilder.setVisibility(View.GONE);
                }
                // The union row is shown only for a non-null, non-empty trade union name, and its
                // text comes from that same value. Only element 0 of the response data is used
                // here and below, so an empty list makes get(0) throw.
                if (personinfo.getData().get(0).getTrade_union()!=null && !personinfo.getData().get(0).getTrade_union().equals("")){
                    Log.e("union","yes");
                    binding.tvUnion.setVisibility(View.VISIBLE);
                    binding.tvUnion.setText(personinfo.getData().get(0).getTrade_union());
                }else {
                    Log.e("union","no");
                    binding.tvUnion.setVisibility(View.GONE);
                }
                // Replaces the entity bound before the request with the server's one.
                binding.setPersonInfoEntity(personinfo.getData().get(0));
                Log.e("sss",personinfo.getData().get(0).level_gradation+"/"+personinfo.getData().get(0).score);
                CustomProcess process=binding.process;
                System.out.println("Integer.parseInt(personinfo.getData().get(0).level_gradation) = " + Integer.parseInt(personinfo.getData().get(0).level_gradation));
                System.out.println("Integer.parseInt(personinfo.getData().get(0).score) = " + Integer.parseInt(personinfo.getData().get(0).score));
                // score and level_gradation arrive as strings and go through Integer.parseInt, so
                // a non-numeric value throws and stops the rest of this callback, including the
                // preference writes below.
                process.setNumber1(Integer.parseInt(personinfo.getData().get(0).score));
                process.setNumber2(Integer.parseInt(personinfo.getData().get(0).level_gradation));
                process.setBitMapWidth(100);
                process.setBitMapHeight(80);
                process.setHeightProcess(30);
                process.setWidthProcess(1000000);
                // Saved for the myIntegral entry in jumpSetActivity.
                personInfoEntity=personinfo.getData().get(0);
                // The fresh values are written back to preferences so later reads see them, such
                // as the mobile and community id that AdvHomeFragment sends with its request.
                SharedPreferencesUtil.setMobile(context, personinfo.getData().get(0).getMobile());
                SharedPreferencesUtil.setNickname(context,personinfo.getData().get(0).getNickname());
                SharedPreferencesUtil.setAvatar(context,personinfo.getData().get(0).getAvatar());
                SharedPreferencesUtil.setPersonalSign(context,personinfo.getData().get(0).getPersonal_sign());
                SharedPreferencesUtil.setCommunityId(context,personinfo.getData().get(0).getLast_community_id());
                SharedPreferencesUtil.setCommunityName(context,personinfo.getData().get(0).getCommunity().name);
                SharedPreferencesUtil.setSex(context,personinfo.getData().get(0).getSex());
                SharedPreferencesUtil.setPersonalSign(context,personinfo.getData().get(0).getPersonal_sign());
                SharedPreferencesUtil.setAddress(context,personinfo.getData().get(0).getUser_address());
                SharedPreferencesUtil.setBirthday(context,personinfo.getData().get(0).getBirthday());
                // family and interaction are also strings and go through Integer.valueOf, so a
                // non-numeric value throws here.
                SharedPreferencesUtil.setFamilyNum(context,Integer.valueOf(personinfo.getData().get(0).getFamily()));
                SharedPreferencesUtil.setInteractWithMe(context,Integer.valueOf(personinfo.getData().get(0).getInteraction()));
                SharedPreferencesUtil.setNation(context,personinfo.getData().get(0).nation);
                // The fragment is also the main screen's "my" tab (NewHomeActivity), which has no such dot.
                if (context instanceof HomeActivity) ((HomeActivity)context).setMsgUnreadf(personinfo.getData().get(0).family.equals("0")&&personinfo.getData().get(0).visitors.equals("0")&&personinfo.getData().get(0).interaction.equals("0"));
                SharedPreferencesUtil.setLevelName(context,personinfo.getData().get(0).getLevel_name());
                Log.e("sss",personinfo.getData().get(0).avatar);


            }
        });

    }
    /**
     * Measures the display of the activity that AppHook reports as current, not the context held
     * by this object, and returns its width in pixels.
     */
    public  int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        AppHook.get().currentActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }



    /**
     * Opens the screen that belongs to the clicked item.
     * @param view
     */
    public void  jumpSetActivity(View view){

        // Ids not listed here do nothing; iv_add and lijiwanshan share one case and open the same
        // personal info screen.
        switch (view.getId()){
            case R.id.iv_add:
            case R.id.lijiwanshan:
                PersonalInforActivity.jumpPersonalInfor(context);
                break;
            case R.id.myIntegral:
                // Passes personInfoEntity, which is still null if no profile request has succeeded
                // yet.
                MyIntegralActivity.jumpIntegra(context,personInfoEntity);
                break;
            case R.id.my_personal_info_shardfriend:
                InviteFriendsActivity.jumpInviteFriend(context);
                break;
            case R.id.rl_my_wallet:
                MyWalletActivity.jumpMyWalletActivity(context);
                break;
            case R.id.rl_my_family:
                if (binding.familyNum.getVisibility()==View.VISIBLE){
                }
                MyFamilyActivity.jumpMyFimaly(context);
                break;
            case R.id.rl_my_encyclopedias:
                EncyclopediasClassListActivity.jumpEncyclopediasActy(context,"我的小区百科","");
                break;
            case R.id.rl_set_up:
                SettingActivity.jumpSetting(context);
                break;
            case R.id.service_order:
                MySupplyActivity.jumpMySupplyActivity(context);
                break;
            case R.id.rl_my_publish:
                MyPublishActivity.jumpMyPublishActivity(context,"1");
                break;

            case R.id.rl_my_neighbor:
                if (binding.tvCommuniate.getVisibility()==View.VISIBLE){
                }
                // The visitor screen is opened with type "2", "3" and "1" from three entries; only
                // the "2" and "1" entries copy the stored mobile into the user-mobile preference
                // first.
                SharedPreferencesUtil.setUserMobile(context,SharedPreferencesUtil.getMobile(context));
                VisitorFaimlyActivity.jumpVisitor(context, "2", null);
                break;

            case R.id.rl_my_sport:
                StepMainActivity.JumpStepMainActivity(context);
                break;

            case R.id.rl_my_demand:
                VisitorFaimlyActivity.jumpVisitor(context, "3", null);
                break;

            case R.id.rl_visitors:
                // The badge is hidden and REFRESH_MY is posted on the default EventBus only while
                // the badge is visible, so repeated clicks post the event once.
                if (binding.tvVisitorsHot.getVisibility()==View.VISIBLE) {
                    binding.tvVisitorsHot.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventMsg("REFRESH_MY"));
                }
                SharedPreferencesUtil.setUserMobile(context,SharedPreferencesUtil.getMobile(context));
                VisitorFaimlyActivity.jumpVisitor(context,"1",null);
                break;

            case R.id.hv_portrait_no:
                // Opens the personal center for the logged-in user's stored mobile.
                String  usermobile=SharedPreferencesUtil.getMobile(context);
                PersonalCenterActivity.jumpPersonCenter(context,usermobile);
                break;

            case R.id.demand_order:
                MyDemandOrderActivity.jumpMyDemandOrderActivity(context);
                break;
            case R.id.my_personal_setting_builder:
                Intent intent = new Intent(context, ManagerActivity.class);
                context.startActivity(intent);
                break;
        }

    }


}
