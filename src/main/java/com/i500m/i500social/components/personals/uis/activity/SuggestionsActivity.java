/*
 * Form for a complaint or suggestion: required text, an optional phone number and up to three
 * photos. The grid shows the paths in result. Tapping it while fewer than three are chosen opens
 * PhotoPickerActivity for the remaining slots, and paths that come back are appended and the grid
 * is rebuilt. Submit requires non-empty text and a phone that is empty or passes
 * RegexUtils.etPhoneRegex. It then passes the text, phone and path list to
 * SuggestEvent.addComplaintsSuggestions.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.SuggestEvent;
import com.i500m.i500social.databinding.ActivitySuggestionsBinding;
import com.i500m.i500social.databinding.WheelpopupforcityBinding;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.utils.selectPhoto.adapters.GridViewAdapter;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public class SuggestionsActivity extends BaseRxActivity {


    public ActivitySuggestionsBinding binding;
    private GridView gridView;
    private int mColor;
    private Context context;
    /**
     * Chosen photo paths, shared by every grid adapter built in gridviewInit and sent with the
     * submission. It grows only by appending picker results.
     */
    private ArrayList<String> result = new ArrayList<String>();
    private static final int PICK_PHOTO = 1;
    private SuggestEvent event;
    private boolean imageon = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(binding= (ActivitySuggestionsBinding) getDataBinding(R.layout.activity_suggestions));
        event=new SuggestEvent(context);
        binding.setSuggestEvent(event);
        binding.mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        init();
    }
    private void init() {
        WheelpopupforcityBinding includeGridViews = binding.includeGridViews;
        gridView = includeGridViews.noScrollgridview;
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridviewInit();
    }
    /**
     * Builds a new adapter over the same result list on each call, from init and after every
     * picker result, so the grid refreshes by being replaced rather than notified.
     */
    public void gridviewInit() {
        GridViewAdapter gridViewAdapter = new GridViewAdapter(result, context, 3);
        gridViewAdapter.setMaxSize(3);
        gridViewAdapter.setSelectedPosition(0);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(itemClickListener);
    }
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped position is ignored, and any cell opens the picker while fewer than three
            // photos are held. max_num asks only for the free slots; with one photo already
            // chosen, maxnum is 3 - 1 = 2.
            if (result .size()< 3) {
                String sdcardState = Environment.getExternalStorageState();
                // The picker opens only when external storage is mounted; otherwise a short toast
                // appears.
                if (Environment.MEDIA_MOUNTED.equals(sdcardState))
                {
                    boolean showCamera = true;
                    int maxnum=3-result.size();
                    int selectedMode = 1;
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", showCamera);
                    intent.putExtra("select_mode", selectedMode);
                    intent.putExtra("max_num", maxnum);
                    SuggestionsActivity.this.startActivityForResult(intent, PICK_PHOTO);
                    hideSoftInputView();//隐藏键盘
                } else {
                    Toast.makeText(getApplicationContext(), "sdcard", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are accepted only for PICK_PHOTO with RESULT_OK and a non-empty "picker_result"
        // list. Anything else leaves result and the grid as they were.
        if (data != null && requestCode == PICK_PHOTO && resultCode == RESULT_OK
                && data.getStringArrayListExtra("picker_result") != null
                && data.getStringArrayListExtra("picker_result").size() > 0) {
            result.addAll(data.getStringArrayListExtra("picker_result"));
            imageon = false;
            gridviewInit();
        }
    }
    /**
     * Hides the keyboard unless the window's soft input mode is already STATE_HIDDEN. A focused
     * view is needed, since its window token identifies the keyboard's target.
     */
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        if (SuggestionsActivity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (SuggestionsActivity.this.getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(SuggestionsActivity.this
                        .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public void initTitleBar() {

    }
    public static void jumpSuggest(Context context){
        Intent it=new Intent(context, SuggestionsActivity.class);
        context.startActivity(it);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.suggestBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.tvSubmitCs, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The content is trimmed but the phone is not, so a phone made only of spaces is
                // not empty and goes to the regex check.
                String complaintContent=binding.topEdt.getText().toString().trim();
                String contactPhone=binding.mobile.getText().toString();
                // Checks run in order: empty content is refused first, then an empty phone submits
                // without a number, then a phone matching the regex submits. Any other phone only
                // shows the format toast.
                if(TextUtils.isEmpty(complaintContent)){
                    ShowUtil.showToast(context,"投诉内容不能为空！！");
                }else if(TextUtils.isEmpty(contactPhone)){
                    contactPhone="";
                    event.addComplaintsSuggestions(complaintContent,contactPhone,result);
                }else if(RegexUtils.etPhoneRegex(contactPhone)){
                    event.addComplaintsSuggestions(complaintContent,contactPhone,result);
                }else {
                    ShowUtil.showToast(context,"手机号格式不正确");
                }
            }
        });
    }
}
