/*
 * Handles clicks on the step-sharing screen: back finishes the current activity, and share renders
 * a stored view to a PNG in the external storage cache folder, compresses it with Luban and opens
 * an image share. setShareView must be called before a share click, because share works on the
 * view it stores. Clicks are handled only when StepUtil.isFastClick() returns true.
 */
package com.i500m.i500social.components.step.events;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.utils.ShareUtils;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StepShareEvent {
    private Context context;
    /**
     * Set by setShareView; the cast there requires a RelativeLayout, otherwise it throws
     * ClassCastException.
     */
    private RelativeLayout view;

    public StepShareEvent(Context context) {
        this.context = context;
    }

    public void onStepShareEventClick(View v) {
        if (StepUtil.isFastClick()) {
            int i = v.getId();
            if (i == R.id.icon_back) {
                AppHook.get().currentActivity().finish();
            } else if (i == R.id.share_button) {
                share(view);
            }
        }
    }

    private void share(View v) {
        String fileSavePath;
        // Both the raw PNG and Luban's output are written under the external storage "cache"
        // folder.
        fileSavePath = Environment.getExternalStorageDirectory().getPath() + "/cache/";
        // The millisecond timestamp prefix, e.g. 12345fenxiang.png, gives each share its own file
        // instead of overwriting the last one.
        String name = System.currentTimeMillis() + "fenxiang.png";
        StepUtil.saveMyBitmap(StepUtil.convertViewToBitmap(v), fileSavePath, name);
        // Kept so onError can fall back to sharing the uncompressed image.
        final File original = new File(fileSavePath + name);
        Luban.with(context)
                .load(new File(fileSavePath + name))
                .ignoreBy(32)
                .setTargetDir(Environment.getExternalStorageDirectory().getPath() + "/cache")
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is shared; on error the original file is shared if present.
                        ShareUtils.showImgShare(context, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (original.exists()) {
                            ShareUtils.showImgShare(context, original.getPath());
                        } else {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).launch();
    }

    public void setShareView(View v) {
        this.view = (RelativeLayout) v;
    }
}
