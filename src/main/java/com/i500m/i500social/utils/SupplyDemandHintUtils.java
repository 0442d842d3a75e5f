/*
 * Reports whether any supply or demand status flag stored in preferences equals 1. It reads the
 * flags through the currently shown activity, used as the Context.
 */
package com.i500m.i500social.utils;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

public class SupplyDemandHintUtils {

    /**
     * Returns true as soon as one of the five supply flags equals 1; short-circuit || skips the
     * remaining getters.
     */
    public static boolean haveNewSupplyHint(){
        return  SharedPreferencesUtil.getSupplyDaizhifuHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getSupplyDaijiedanHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getSupplyBeijujueHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getSupplyDaiquerenHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getSupplyYiwanchengHint(AppHook.get().currentActivity()).equals("1");
    }

    /**
     * Runs the same check over the four demand flags.
     */
    public static boolean haveNewDemanHint(){
        return  SharedPreferencesUtil.getDemandDaiyingdaHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getDemandBeijujueHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getDemandDaiquerenHint(AppHook.get().currentActivity()).equals("1")||
                SharedPreferencesUtil.getDemandYiwanchengHint(AppHook.get().currentActivity()).equals("1");
    }
}
