/*
 * Header row of the interest-selection list that holds the avatar picker. A click on the avatar
 * checks whether external storage is mounted. If it is, PhotoPickerActivity opens for a single
 * photo with the camera shown, through the activity's startActivityForResult, and the soft
 * keyboard is hidden; if not, a short toast appears. The avatar ImageView is kept in a static
 * field that any code can reach, and a detach listener clears it when the screen is finishing.
 */
package com.i500m.i500social.components.register.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.ui.InterestActivity;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class InterestHeadViewHolder extends TypeAdstractViewHolder<String> {

    /**
     * Replaced by each constructor call, so it points at the view of the most recently created
     * header holder.
     */
    public static ImageView imageView;

    private Context context;

    private static final int PICK_PHOTO = 1;

    public InterestHeadViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        imageView = (ImageView) itemView.findViewById(R.id.xingqu_touxiang);
        // Captures this holder's own view so the listener below can tell whether a newer holder
        // has since replaced the static field.
        final ImageView headView = imageView;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the static field only when it still holds this holder's view and the
                // activity is finishing; a detach during scrolling or one from an older holder
                // leaves it as is.
                if (imageView == headView && ((InterestActivity) InterestHeadViewHolder.this.context).isFinishing()) {
                    imageView = null;
                }
            }
        });
        AutoUtils.autoSize(itemView);
    }

    @Override
    public void bindHolder(String o) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    boolean is_show_camera = true;
                    int select_mode = 0;
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", is_show_camera);
                    intent.putExtra("select_mode", select_mode);
                    intent.putExtra("max_num", 1);
                    ((InterestActivity)context).startActivityForResult(intent, PICK_PHOTO);
                    HideInputUtils.hideSoftInputView(((InterestActivity)context));
                } else {
                    Toast.makeText(context, "sdcard", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
