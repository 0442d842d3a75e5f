/*
 * Renders the string from the "data" intent extra as a 482 by 482 QR code image and lets the user
 * save or share it. Both actions snapshot the image view into a timestamped PNG in the cache
 * folder on external storage, using StepUtil. Sharing then compresses that file with Luban and
 * opens the share flow with the compressed copy. generateBitmap builds the pixels itself from
 * ZXing's bit matrix.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.i500m.i500social.R;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.databinding.ActivityAplanShareBinding;
import com.i500m.i500social.utils.ShareUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AplanShareActivity extends BaseRxActivity {
    ActivityAplanShareBinding binding;

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityAplanShareBinding) getDataBinding(R.layout.activity_aplan_share));
        String dataStr = getIntent().getStringExtra("data");
        // If encoding throws WriterException, generateBitmap returns null and the image view gets
        // no image.
        Bitmap qrBitmap = generateBitmap(dataStr, 482, 482);
        binding.iv.setImageBitmap(qrBitmap);

        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.aplanSaveIv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The millisecond timestamp gives each save its own file name, so earlier saves
                // are kept unless two happen in the same millisecond.
                String path = Environment.getExternalStorageDirectory().getPath() + "/cache/";
                String name = System.currentTimeMillis() + "fenxiang.png";
                StepUtil.saveMyBitmap(StepUtil.convertViewToBitmap(binding.iv), path, name);
                // The toast follows the save call directly; no result from the save is checked.
                ShowUtil.showToast(context, "收藏成功");
            }
        });
        RxViewEvent.rxEvent(binding.aplanShareIv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                share(binding.iv);
            }
        });

    }

    //生成二维码
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint makes non-ASCII text in the data encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        Bitmap bitmap = null;
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // Fills the pixels row by row. Matrix bit (x=j, y=i) goes to index i*width+j; for
            // example, row 2, column 3 of a 482-wide image lands at 2*482+3 = 967.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Marks a dark module. RGB_565 stores no alpha, so this fully transparent
                        // value is drawn as black and the value below as white.
                        pixels[i * width + j] = 0x00000000;
                    } else
                        pixels[i * width + j] = 0xffffffff;
                }
            }

            // The stride equals the width because rows are packed with no padding.
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //分享
    private void share(View view) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/cache/";
        String name = System.currentTimeMillis() + "fenxiang.png";
        // The snapshot has to be written first, because Luban reads it back from path + name.
        StepUtil.saveMyBitmap(StepUtil.convertViewToBitmap(view), path, name);
        Luban.with(context)
                .load(new File(path + name))
                .ignoreBy(32)
                .setTargetDir(Environment.getExternalStorageDirectory().getPath() + "/cache")
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        ShareUtils.showImgShare(context, file.getPath());
                    }

                    // Empty, so if compression fails nothing is shared and the user sees no
                    // message.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

}
