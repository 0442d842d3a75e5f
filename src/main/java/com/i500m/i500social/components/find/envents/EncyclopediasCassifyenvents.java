/*
 * Handles clicks on the encyclopedia category screen. AllActyActyJump finishes the current
 * activity when the iv_back view is tapped and ignores every other id. setBinding only stores the
 * binding, and PICK_PHOTO is a public request-code constant that nothing here reads.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityEncyclopediasClassifyBinding;
import com.i500m.i500social.view.PopUpWindow;
import com.x91tec.appshelf.components.AppHook;

public class EncyclopediasCassifyenvents {

    private Context context;
    ActivityEncyclopediasClassifyBinding binding;
    private PopUpWindow popUpWindow;
    /**
     * 请求从图片库读取图片的 requestCode
     */
    public static final int PICK_PHOTO = 1;

    public void setBinding(ActivityEncyclopediasClassifyBinding binding) {
        this.binding = binding;
    }



    public void AllActyActyJump(View view) {
        switch (view.getId()){
            case R.id.iv_back: //返回键
                AppHook.get().currentActivity().finish();
                break;

        }
    }

}
