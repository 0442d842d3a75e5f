/*
 * Lets the user gather up to six image paths, shows them in a grid, and hands the final list to
 * whatever subscribes to an ArrayList on the default EventBus. The starting paths arrive in the
 * launching intent. If there are none, the photo picker opens at once; otherwise the grid is built
 * directly. Picker results come back through onActivityResult and are appended to the same list,
 * and EventMsg events remove entries by index. The send button and the back row both post the list
 * and finish, so the caller gets the edited list either way.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.adapter.NewPhotoGridViewAdapter;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.databinding.ActivityCompilePictureBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class CompilePictureActivity extends BaseRxActivity {

    private Context context;
    private ActivityCompilePictureBinding binding;
    private NewPhotoGridViewAdapter gridViewAdapter;
    /**
     * Missing from the intent, tag defaults to 0, and neither title text is set.
     */
    private int tag;//判断编辑图片是从哪里跳转的，1是发布服务，2是小区百科
    /**
     * Raw list of path strings; it is the one instance handed to every adapter and posted back
     * when the screen closes.
     */
    private ArrayList list = new ArrayList();

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    /**
     * The extras are written under the keys "list" and "tag", which onCreate reads back, so the
     * names must stay in step.
     */
    public static void jumpCompilePictureActviity(Context context, ArrayList list, int tag) {
        Intent intent = new Intent(context, CompilePictureActivity.class);
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        tag = getIntent().getIntExtra("tag", 0);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = (ActivityCompilePictureBinding) getDataBinding(R.layout.activity_compile_picture);
        setContentView(binding);

        if (tag == 1) {
            binding.textView2.setText("发布服务图片");
        } else if (tag == 2) {
            binding.textView2.setText("小区百科图片");
        }
        // Copies the caller's paths into the field, so later removals and additions change this
        // activity's own list.
        list.addAll(getIntent().getStringArrayListExtra("list"));

        if (list.size() == 0) {
            String status = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(status)) { // 判断是否有SD卡
                Intent intent = new Intent(context, PhotoPickerActivity.class);
                intent.putExtra("is_show_camera", true);
                intent.putExtra("select_mode", 1);// 默认选择模式
                // Caps the picker at the room left under six; with 2 paths already held, the
                // picker allows 4 more.
                intent.putExtra("max_num", 6 - list.size());
                startActivityForResult(intent, 1);
                HideInputUtils.hideSoftInputView(this);
            } else {
                Toast.makeText(getApplicationContext(), "sdcard", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Three columns, each a third of the screen width; on a 1080-pixel-wide screen each
            // column is 360 pixels.
            DisplayMetrics dm = new DisplayMetrics();
            ((BaseRxActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            binding.photoNoScrollgridview.setColumnWidth(screenWidth / 3);
            binding.photoNoScrollgridview.setNumColumns(3);
            PublishNeighborSayEvent publishNeighborSayEvent = new PublishNeighborSayEvent(context);
            // The 6 matches the same cap passed to the picker as max_num.
            gridViewAdapter = new NewPhotoGridViewAdapter(list, context, publishNeighborSayEvent, binding.photoNoScrollgridview, 6);
            gridViewAdapter.setSelectedPosition(0);
            binding.photoNoScrollgridview.setAdapter(gridViewAdapter);
            // The send button gets its click action only here or in onActivityResult, so with an
            // empty start it stays inert until the picker returns a result.
            RxViewEvent.rxEvent(binding.SendOut, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    EventBus.getDefault().post(list);
                    finish();
                }
            });
        }//跳过图片选择器，直接显示图片列表
        binding.rlPostbackLb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(list);
                finish();
            }
        });
        binding.photoNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap at index list.size(), one past the last path, opens the picker; taps
                // on an existing photo do nothing here.
                if (position == list.size()) {
                    String status = Environment.getExternalStorageState();
                    if (Environment.MEDIA_MOUNTED.equals(status)) { // 判断是否有SD卡
                        Intent intent = new Intent(context, PhotoPickerActivity.class);
                        intent.putExtra("is_show_camera", true);
                        intent.putExtra("select_mode", 1);// 默认选择模式
                        intent.putExtra("max_num", 6 - list.size());
                        startActivityForResult(intent, 1);
                        HideInputUtils.hideSoftInputView(CompilePictureActivity.this);
                    } else {
                        Toast.makeText(getApplicationContext(), "sdcard", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The message must be a decimal index string. Integer.valueOf throws on anything else, and an
     * index outside the list throws on remove. Because msg is an int, remove works by position,
     * not by value.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        int msg = Integer.valueOf(event.getMsg());
        list.remove(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request 1 with RESULT_OK and non-null data. A cancelled picker leaves the
        // list and the grid as they were.
        if (data != null && requestCode == 1 && resultCode == RESULT_OK) {
            if (data.getStringArrayListExtra("picker_result") != null && data.getStringArrayListExtra("picker_result").size() > 0) {
                list.addAll(data.getStringArrayListExtra("picker_result"));
            }
            DisplayMetrics dm = new DisplayMetrics();
            ((BaseRxActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // After picking, the grid switches to four columns of a quarter width each, so 1080
            // pixels gives 270 per column. The adapter is rebuilt over the enlarged list.
            binding.photoNoScrollgridview.setColumnWidth(screenWidth / 4);
            binding.photoNoScrollgridview.setNumColumns(4);
            PublishNeighborSayEvent publishNeighborSayEvent = new PublishNeighborSayEvent(context);
            gridViewAdapter = new NewPhotoGridViewAdapter(list, context, publishNeighborSayEvent, binding.photoNoScrollgridview, 6);
            gridViewAdapter.setSelectedPosition(0);
            binding.photoNoScrollgridview.setAdapter(gridViewAdapter);
            RxViewEvent.rxEvent(binding.SendOut, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    EventBus.getDefault().post(list);
                    finish();
                }
            });
        }
    }

    @Override
    public void initTitleBar() {

    }
}
