/*
 * Screen where the user joins an insurance activity: it receives the user's entry and an activity
 * id by intent, asks the presenter whether the entry's status marks the user as verified, and
 * shows either read-only or editable name and ID fields. On commit, a verified user's stored entry
 * is sent as it is, while an unverified user's typed values are validated and written into the
 * entry first. The presenter calls back into this class as its Function view: success opens the
 * team list for the same id and closes this screen, and failure shows the message.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.base.Function;
import com.i500m.i500social.components.step.presenter.InsuranceActivityPresenter;
import com.i500m.i500social.databinding.ActivityInsuranceBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import rx.functions.Action1;

public class InsuranceActivity extends BaseRxActivity implements Function {
    private ActivityInsuranceBinding binding;
    /**
     * Built with this activity as the callback target; its callbacks use binding, so they only
     * work once onCreate has set it.
     */
    private InsuranceActivityPresenter insuranceActivityPresenter=new InsuranceActivityPresenter(this);
    private int id;
    private UserVerticalEntry userVerticalEntry;
    /**
     * Set only through the isAuthentication callback; decides which branch the commit button
     * takes.
     */
    private boolean  isAuthentication=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=(ActivityInsuranceBinding)getDataBinding(R.layout.activity_insurance);
        setContentView(binding);
        System.out.println("InsuranceActivity.onCreate");
        Intent intent=getIntent();
        userVerticalEntry=(UserVerticalEntry)intent.getSerializableExtra("userVerticalEntry");
        System.out.println("userVerticalEntry = " + userVerticalEntry);
         // Falls back to 4 when the intent carries no id.
         id=intent.getIntExtra("id",4);
         // The entry extra is required, because its status is read at once. The presenter calls
         // isAuthentication back synchronously, so the flag and the fields are set before any
         // click.
         initView(userVerticalEntry.getStatus());

    }

    private void initView(String status) {

        insuranceActivityPresenter. isAuthentication(status);
        RxViewEvent.rxEvent(binding.btCommit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // The IMEI is read on every click and sent in both branches.
                String szImei = TelephonyMgr.getDeviceId();
                if (isAuthentication) {
                    insuranceActivityPresenter.requestNetWork(userVerticalEntry,id,szImei);
                } else {
                    String name = binding.edName.getText().toString();
                    String number = binding.edNumber.getText().toString();
                   // On false the presenter has already triggered a toast through isCorrect, so
                   // nothing more is done here.
                   boolean front= insuranceActivityPresenter.isCorrect(name,number);
                    if(front) {
                       UserVerticalEntry userVerticalEntry1 = insuranceActivityPresenter.instance(userVerticalEntry,name,number);
                        insuranceActivityPresenter.requestNetWork(userVerticalEntry1,id,szImei);
                    }
                }
            }
        });
        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Opens the screen with both extras that onCreate reads.
     */
    public static void JumpInsuranceActivity(Context context, UserVerticalEntry userVerticalEntry, int id) {
        Intent intent = new Intent(context, InsuranceActivity.class);
        intent.putExtra("userVerticalEntry", userVerticalEntry);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void isAuthentication(boolean front) {
        isAuthentication=front;
        System.out.println("isAuthentication = " + front);
        System.out.println("userVerticalEntry.getRealname() = " + userVerticalEntry.getRealname());
        if(front){
            binding.tvName.setText(userVerticalEntry.getRealname());
            binding.tvNumber.setText(userVerticalEntry.getUser_card());
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.edName.setVisibility(View.GONE);
            binding.edNumber.setVisibility(View.GONE);
        }
        else{
           // An unverified user with no real name gets the saved nickname prefilled, which they
           // can still edit.
           String realname=userVerticalEntry.getRealname();
           if(TextUtils.isEmpty(realname)){
                  realname=SharedPreferencesUtil.getUserNickName(AppHook.get().currentActivity());
           }
            binding.edName.setText(realname);
            binding.edNumber.setText(userVerticalEntry.getUser_card());
            binding.tvName.setVisibility(View.GONE);
            binding.tvNumber.setVisibility(View.GONE);
            binding.edName.setVisibility(View.VISIBLE);
            binding.edNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void isCorrect(String front) {
        if(("NAME").equals(front)){
            Toast.makeText(InsuranceActivity.this,"姓名不能为空",Toast.LENGTH_LONG).show();
        }
        else if(("NUMBER").equals(front)){
            Toast.makeText(InsuranceActivity.this,"身份证不能为空",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void success(String msg) {
        // The id is passed on as text, e.g. 4 becomes "4"; msg is not shown.
        StepTeamListActivity.jumpStepSearchActivity(context,""+id);
        finish();
    }

    @Override
    public void fail(String msg)  {
        ShowUtil.ShowUtil(AppHook.get().currentActivity(),msg,Toast.LENGTH_LONG);
    }
}
