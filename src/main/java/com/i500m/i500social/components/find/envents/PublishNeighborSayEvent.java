/*
 * Backs the publish screens: it handles the topic and back clicks, lays out a four-column photo
 * grid and returns text watchers that cap post length. Each watcher updates a remaining-character
 * counter and trims the text when a limit is passed. The methods also turn chosen image paths into
 * files and check a video's size before it is used. Every method works through the Context given
 * at construction, and the grid methods need that Context to be a BaseRxActivity.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.adapter.NewPhotoGridViewAdapter;
import com.i500m.i500social.components.find.adapter.PhotoGridViewAdapter;
import com.i500m.i500social.components.find.ui.activity.TopicOfConversationActivity;
import com.i500m.i500social.databinding.ActivityPublishLiftcicleBinding;
import com.i500m.i500social.databinding.ActivityPublishNeighborSayBinding;
import com.i500m.i500social.databinding.ActivityPublishToplineBinding;
import com.i500m.i500social.utils.BitmapUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import i500social.i500m.com.component.photo.CompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 邻里说活动
 */

public class PublishNeighborSayEvent {
    /**
     * Set once in the constructor and used for toasts, preferences, topic navigation and the
     * window-manager cast in the grid methods.
     */
    private Context context;
  /**
   * Only gridviewInits assigns this; gridviewInit builds its own local adapter and leaves this
   * field as it was.
   */
  private   NewPhotoGridViewAdapter gridViewAdapter;

    public PublishNeighborSayEvent(Context context) {
        this.context = context;
    }

    /**
     * The topic button opens the topic list with the argument "11" and then clears the stored
     * topic number to an empty string; the back layout finishes the current activity rather than
     * the one held in context.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.select_topic:
                TopicOfConversationActivity.jumpTopicOfConversationActivity(context,"11");
                SharedPreferencesUtil.setTopicNumber(context,"");
                break;
            case R.id.rl_postback_lb:
                AppHook.get().currentActivity().finish();
                break;
        }
    }

    public void gridviewInit(GridView gridshow_img, ArrayList<String> selectAlbums) {
        DisplayMetrics dm = new DisplayMetrics();
        ((BaseRxActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width comes from the default display, not from the grid's own width, so each column
        // is a quarter of the screen, e.g. 1080 px gives 270 px columns.
        int screenWidth = dm.widthPixels;
        // 这里将列数设为4
        gridshow_img.setColumnWidth(screenWidth / 4);
        gridshow_img.setNumColumns(4);
        // The adapter gets this event object and the grid view as well as the paths, and its
        // selection starts at the first cell.
        PhotoGridViewAdapter gridViewAdapter = new PhotoGridViewAdapter(selectAlbums, context, this, gridshow_img);
        gridViewAdapter.setSelectedPosition(0);
        gridshow_img.setAdapter(gridViewAdapter);
    }

    public void gridviewInits(GridView gridshow_img, ArrayList<String> selectAlbums) {
        DisplayMetrics dm = new DisplayMetrics();
        ((BaseRxActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // 这里将列数设为4
        gridshow_img.setColumnWidth(screenWidth / 4);
        gridshow_img.setNumColumns(4);
        // Unlike gridviewInit, this uses the other adapter type, passes 9 as an extra constructor
        // argument and keeps the adapter in the field.
        gridViewAdapter = new NewPhotoGridViewAdapter(selectAlbums, context, this, gridshow_img,9);
        gridViewAdapter.setSelectedPosition(0);
        gridshow_img.setAdapter(gridViewAdapter);
    }

    /**
     * Watcher for the neighbour post, with a limit of 140 characters. Its counter shows how many
     * characters are left and goes negative while the text is over the limit.
     */
    public TextWatcher getTextChang(final ActivityPublishNeighborSayBinding binding) {
        TextWatcher mTextWatcher=new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 130 characters shows "10", and 145 characters shows "-5" until the trim
                // in afterTextChanged runs.
                binding.releaseTextview1.setText((140-s.length())+"");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Holds the sequence passed in before the edit; afterTextChanged checks the limit
                // against this sequence's length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = binding.publishNeignborSayContent.getSelectionStart();
                editEnd = binding.publishNeignborSayContent.getSelectionEnd();
                // The selection is read first so the trim can work relative to the cursor; text at
                // or under the limit is left untouched.
                if (temp.length() > 140) {
                    ShowUtil.showToast(context,"你输入的字数已经超过了限制！");
                    // Over the limit, this removes the excess characters before the cursor along
                    // with any selection, or from the end when the cursor is too near the start.
                    // It then rewrites the text and puts the cursor back no further
                    // than the new end.
                    int excess = s.length() - 140;
                    // Example: 142 characters with the cursor at 50 gives excess 2 and deletes
                    // from max(0, min(49, 48)) = 48 up to 50. That removes the two characters just
                    // typed and leaves 140.
                    if (editEnd >= excess) {
                        s.delete(Math.max(0, Math.min(editStart - 1, editEnd - excess)), editEnd);
                    } else {
                        // Example: 300 characters with the cursor at 5 gives excess 160, which is
                        // more than 5. The text is cut back to its first 140 characters instead.
                        s.delete(140, s.length());
                    }
                    // The old cursor start is clamped to the new length so that setSelection never
                    // receives an index past the end.
                    int tempSelection = Math.min(editStart, s.length());
                    binding.publishNeignborSayContent.setText(s);
                    binding.publishNeignborSayContent.setSelection(tempSelection);
                }
            }
        };
        return  mTextWatcher;
    }
    /**
     * Same trimming as the neighbour watcher but with a 2000-character limit, and it has no
     * counter, so onTextChanged does nothing.
     */
    public TextWatcher getTextChang(final ActivityPublishLiftcicleBinding binding) {
        TextWatcher mTextWatcher=new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = binding.publishNeignborSayContent.getSelectionStart();
                editEnd = binding.publishNeignborSayContent.getSelectionEnd();
                if (temp.length() > 2000) {
                    ShowUtil.showToast(context,"你输入的字数已经超过了限制！");
                    int excess = s.length() - 2000;
                    if (editEnd >= excess) {
                        s.delete(Math.max(0, Math.min(editStart - 1, editEnd - excess)), editEnd);
                    } else {
                        s.delete(2000, s.length());
                    }
                    int tempSelection = Math.min(editStart, s.length());
                    binding.publishNeignborSayContent.setText(s);
                    binding.publishNeignborSayContent.setSelection(tempSelection);
                }
            }
        };
        return  mTextWatcher;
    }
    /**
     * Same as the neighbour watcher: a 140-character limit with the remaining count shown in
     * releaseTextview1.
     */
    public TextWatcher getTextChang(final ActivityPublishToplineBinding binding) {
        TextWatcher mTextWatcher=new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.releaseTextview1.setText((140-s.length())+"");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = binding.publishNeignborSayContent.getSelectionStart();
                editEnd = binding.publishNeignborSayContent.getSelectionEnd();
                if (temp.length() > 140) {
                    ShowUtil.showToast(context,"你输入的字数已经超过了限制！");
                    int excess = s.length() - 140;
                    if (editEnd >= excess) {
                        s.delete(Math.max(0, Math.min(editStart - 1, editEnd - excess)), editEnd);
                    } else {
                        s.delete(140, s.length());
                    }
                    int tempSelection = Math.min(editStart, s.length());
                    binding.publishNeignborSayContent.setText(s);
                    binding.publishNeignborSayContent.setSelection(tempSelection);
                }
            }
        };
        return  mTextWatcher;
    }

    /**
     * Returns one File per path, in the same order; an empty list gives an empty list.
     */
    public List<File> getFile(List<String> list) {

        List<File> listfile = new ArrayList<File>();
        for (int i = 0; i < list.size(); i++) {
            File fileDir;
            // The ".gif" test is a case-sensitive substring match on the whole path. Paths that
            // contain it are used as they are, and all others go through BitmapUtils.saveBitmap,
            // whose returned path becomes the File.
            if (!list.get(i).contains(".gif")){
                fileDir = new File(BitmapUtils.saveBitmap(context, list.get(i)));
            } else {
                fileDir=new File(list.get(i));
            }
            // When nothing exists at the resulting path, directories are created at that same
            // path; the File is added to the result either way.
            if (!fileDir.exists()) {
                fileDir.mkdirs();// 若无目录，创建目录
            }
            listfile.add(fileDir);
        }
        return listfile;
    }
    /**
     * Returns null, after a toast, when the size check fails, so callers must handle a null
     * result.
     */
    public File getFile(String list) {

        File file=null;
        Log.e("getFileSizeS",CompressUtils.getFileSizeS(list)+"");
        // The size is read again here rather than reusing the logged value; only a result strictly
        // below 10.0 is accepted.
        if(CompressUtils.getFileSizeS(list)<10.0F){
            Log.e("getFileSizeS","10");
             file = new File(list);
        }else{

            ShowUtil.showToast(context,"视频太大");
        }
        return file;
    }

}
