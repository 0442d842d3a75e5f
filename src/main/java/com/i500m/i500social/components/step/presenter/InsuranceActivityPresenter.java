/*
 * Validates and submits the insurance sign-up for a view that implements Function. The entry's
 * status decides whether the user counts as verified, and name and ID number are checked and
 * copied into the entry. requestNetWork hands the entry to RequestNetworkImpl and turns its two
 * listener results into the view's success or fail calls.
 */
package com.i500m.i500social.components.step.presenter;

import android.text.TextUtils;

import com.i500m.i500social.components.step.base.Function;
import com.i500m.i500social.components.step.base.RequestNetwork;
import com.garrolia.library.entries.wallet.UserVerticalEntry;

public class InsuranceActivityPresenter {
    private RequestNetwork requestNetwork;
    private Function function;
    private boolean authentication;
    public InsuranceActivityPresenter(Function function){
        this.function=function;
        requestNetwork=new RequestNetworkImpl();
    }

    /**
     * Only the exact string "2" counts as verified; null or any other value reports false.
     */
    public void  isAuthentication(String status){
        if(("2").equals(status)){
            function.isAuthentication(true);
        }
        else {
            function.isAuthentication(false);
        }
    }
    /**
     * Name is checked before number, so when both are empty only "NAME" is reported; returns true
     * only when both are non-empty.
     */
    public boolean isCorrect(String name,String number){
        boolean front=false;
        if(TextUtils.isEmpty(name)){
            function.isCorrect("NAME");
        }
        else if(TextUtils.isEmpty(number)){
            function.isCorrect("NUMBER");
        }
        else{
            front=true;
            function.isCorrect("YES");
        }
        return front;
    }
    public void requestNetWork(UserVerticalEntry userVerticalEntry, int id, String imei){
        requestNetwork.quest(userVerticalEntry, id, imei, new OnLoginListener() {
            @Override
            public void loginSuccess(String msg) {
                function.success(msg);
            }

            @Override
            public void loginFailed(String msg) {
                function.fail(msg);
            }
        });
    }
    /**
     * Writes into the entry that was passed in and returns that same object.
     */
    public UserVerticalEntry instance(UserVerticalEntry userVerticalEntry,String name,String number){
        userVerticalEntry.setRealname(name);
        userVerticalEntry.setUser_card(number);
        return userVerticalEntry;
    }
}
