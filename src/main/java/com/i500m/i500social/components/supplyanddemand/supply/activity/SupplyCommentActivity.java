/*
 * Lets the user write a comment of up to 90 characters and attach up to six photos for the order
 * whose "idsn" arrives in the launching intent, then uploads both as one multipart request.
 * initComponentsData wires the character counter, the photo grid and the send and back buttons.
 * Tapping the grid's trailing slot opens PhotoPickerActivity, and onActivityResult appends the
 * returned paths to result and rebuilds the grid. sendInfo turns result into files through getFile
 * and posts them with the text. On a "200" reply it broadcasts two refresh events and closes. The
 * result list is shared state, read by the grid adapter, the click listener and the upload.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivitySupplyCommentBinding;
import com.i500m.i500social.utils.BitmapUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.utils.selectPhoto.adapters.GridViewAdapter;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import i500social.i500m.com.component.photo.CompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class SupplyCommentActivity extends BaseRxActivity {
    /**
     * Request code sent with the picker intent and checked again in onActivityResult.
     */
    private static final int PICK_PHOTO = 1;
    private ActivitySupplyCommentBinding binding;
    private Context context;
    private GridView gridview;
    /**
     * Holds the last over-limit toast so the next one can cancel it, keeping repeated warnings
     * from queueing up.
     */
    private Toast oldToast = null;

    /**
     * Static launcher; the "idsn" extra set here is read back in initComponentsData and sent with
     * the upload.
     */
    public static void jumpSupplyCommentActivity(Context context, String idsn) {
        Intent intent = new Intent(context, SupplyCommentActivity.class);
        intent.putExtra("idsn", idsn);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySupplyCommentBinding) getDataBinding(R.layout.activity_supply_comment);
        setContentView(binding);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();

    }

    /**
     * Order identifier for the upload; it stays empty until initComponentsData copies the intent
     * extra, which may also be null if the extra was never set.
     */
    String idsn = "";//订单idsn

    @Override
    public void initComponentsData() {
        super.initComponentsData();
        context = this;
        idsn = getIntent().getStringExtra("idsn");
        binding.etContent.addTextChangedListener(textWatcher);

        // The grid is looked up by id instead of through the binding; its selector is made
        // transparent so tapped cells show no highlight.
        gridview = (GridView) findViewById(R.id.noScrollgridview);
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridviewInit();

        // Only an empty field is rejected with a toast; any non-empty text, whitespace included,
        // starts the upload.
        RxViewEvent.rxEvent(binding.sendComment, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if (binding.etContent.getText().length() != 0) {
                    sendInfo();
                } else {
                    ShowUtil.showToast(context, "请填写评价内容");
                }
            }
        });

        // The back arrow and the hardware back key both open the same quit-confirmation popup.
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PopupWindowUtils.isQuitSupplyComment(context);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes BACK, so the activity is never finished here; leaving goes
        // through the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PopupWindowUtils.isQuitSupplyComment(context);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Paths of the picked photos, in pick order; the grid adapter, the picker slot check and
     * sendInfo all read this one list, and onDestroy clears it.
     */
    private ArrayList<String> result = new ArrayList<String>();

    /**
     * Builds a fresh adapter over the same result list each time; it runs at setup and after every
     * successful pick, capped at 6 items with the first position selected.
     */
    public void gridviewInit() {
        final int selectedMode = 3;
        final GridViewAdapter gridViewAdapter = new GridViewAdapter(result, context, selectedMode);
        gridViewAdapter.setMaxSize(6);
        gridViewAdapter.setSelectedPosition(0);
        gridview.setAdapter(gridViewAdapter);
        gridview.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // the slot after the last selected photo opens the picker
            if (position == result.size()) {
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    boolean showCamera = true;
                    // Remaining quota keeps the total at six: with 2 photos already picked, the
                    // picker is allowed 4 more.
                    int maxNum = 6 - result.size();
                    int selectedMode = 1;
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", showCamera);
                    intent.putExtra("select_mode", selectedMode);
                    intent.putExtra("max_num", maxNum);
                    startActivityForResult(intent, PICK_PHOTO);
                    // Hides the keyboard so it is not left open behind the picker.
                    hideSoftInputView();
                } else {
                    Toast.makeText(getApplicationContext(), "sdcard", Toast.LENGTH_SHORT).show();
                }

            }
        }
    };
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Shows the live count against the 90 limit, for example "45/90".
            binding.contentNum.setText(s.length() + "/" + "90");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Anything past 90 characters is cut to the first 90 with the cursor moved to the end;
            // the setText re-fires this watcher, but at length 90 the branch is skipped, so there
            // is no loop. Pasting to 95 characters leaves 90 and a counter of "90/90".
            if (s.length() > 90) {
                Toast toast = ShowUtil.showToast1(context, "你输入的字数已经超过了限制！");
                if (toast != oldToast) {
                    if (oldToast != null) {
                        oldToast.cancel();
                    }
                }
                oldToast = toast;
                CharSequence contentTemp = s;
                String content;
                content = contentTemp.toString();
                binding.etContent.setText(content.substring(0, 90));
                binding.etContent.setSelection(90);
            }
        }
    };

    /**
     * Hides the keyboard only when the window's soft-input mode is not already the hidden state
     * and some view has focus to supply a window token.
     */
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows a progress dialog that both HTTP callbacks dismiss. fileList is cleared before
     * refilling, so a retry after a failure does not send duplicate files. The request carries
     * mobile, token, idsn and the comment text.
     */
    private void sendInfo() {

        ProgressDialogUtils.showDialog(context);
        RequestParam entry = new RequestParam();
        fileList.clear();
        fileList.addAll(getFile(result));
        entry.put("mobile", SharedPreferencesUtil.getMobile(context));
        entry.put("token", SharedPreferencesUtil.getToken(context));
        entry.put("idsn", idsn);
        entry.put("content", binding.etContent.getText().toString());
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().pingjiafuwu_yiwanchengshi(PhotoUtil.getMultipartBody(fileList, entry));
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> string) {
                return string;
            }
        })
                .compose(((SupplyCommentActivity) context).<ApiResponseWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> string) {
                        ProgressDialogUtils.dismissDialog();
                        // Only the code "200" counts as success; any other code shows the server
                        // message and the screen stays open for another try.
                        if (string.code.equals("200")) {
                            ShowUtil.showToast(context, "评论成功");
                            // Two refresh events go out on the default EventBus so that
                            // subscribers listening for these names can reload.
                            EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
                            // Closes whichever activity AppHook reports as current at the time of
                            // the reply.
                            AppHook.get().currentActivity().finish();
                        } else {
                            ShowUtil.showToast(context, string.getMessage());
                        }
                    }
                });
    }

    private List<File> fileList = new ArrayList<>();

    /**
     * Returns one File per path that exists on disk, in the same order. Non-gif paths are passed through
     * BitmapUtils.saveBitmap and the path it returns is used; gif paths are used as-is.
     */
    public List<File> getFile(List<String> list) {
        List<File> listfile = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file;
            Log.e("gif", list.get(i));
            // A path counts as gif whenever it contains ".gif" anywhere, not just as its ending.
            if (!list.get(i).contains(".gif")) {
                Log.e("jpg", list.get(i));
                file = new File(BitmapUtils.saveBitmap(context, list.get(i)));
            } else {
                Log.e(".gif", list.get(i) + "size" + CompressUtils.getFileSizeS(list.get(i)));
                file = new File(list.get(i));
            }
            // Paths whose file is missing are skipped without notice, so the upload can carry
            // fewer files than were picked.
            if (!file.exists()) {
                continue;
            }
            listfile.add(file);
        }
        return listfile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker can return null data; only a PICK_PHOTO result with RESULT_OK adds
        // anything.
        if (data != null) {
            if (requestCode == PICK_PHOTO) {
                if (resultCode == Activity.RESULT_OK) {
                    // New paths are appended rather than replacing the list, so earlier picks stay
                    // in the grid.
                    result.addAll(data.getStringArrayListExtra("picker_result"));
                    gridviewInit();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (result != null)
            result.clear();
    }

}
