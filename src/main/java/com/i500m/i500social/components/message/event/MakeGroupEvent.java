/*
 * Backs both the create-group fragment and the edit-group screen. It loads group categories into a
 * grid, lets the user pick a category and one avatar photo, and submits a create or update
 * request. The constructor registers the instance on the default EventBus and as PhotoUtil's url
 * listener, so unRegister must be called when the owner goes away. A picked photo arrives as an
 * EventMsg path, which is previewed and passed to PhotoUtil, while getUrl stores a url into image,
 * which both submit methods need. Which binding is present decides the flow: setDataBing sets up
 * creation, and loaddata with an adapter and a binding sets up editing.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.GroupTypeAdapter;
import com.i500m.i500social.components.message.ui.GroupActivity;
import com.i500m.i500social.components.message.ui.GroupInfomationActivity;
import com.i500m.i500social.components.message.ui.MakeGroupInfrmationActivity;
import com.i500m.i500social.databinding.ActivityMakeGroupInfrmationBinding;
import com.i500m.i500social.databinding.FragmentMakeGroupBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.utils.selectPhoto.utils.ImageLoader;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.message.GroupTypeEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MakeGroupEvent implements PhotoUtil.UrlListener {
    /**
     * Request code for the photo picker; the picker's result comes back to the host activity under
     * this code.
     */
    public static final int PICK_PHOTO = 1;
    private Context context;
    private FragmentMakeGroupBinding fragmentMakeGroupBinding;

    private GroupTypeAdapter groupTypeAdapter;
    /**
     * Avatar url; it starts empty, so createGroup refuses to submit until getUrl fills it.
     */
    private String image = "";
    /**
     * Category chosen in the create grid; it stays null until an item is tapped.
     */
    private String group_type_id;
    /**
     * Set only by loaddata's edit branch; while it is null, onEventMainThread previews into the
     * create fragment instead, and updateGroup cannot read its name field.
     */
    private ActivityMakeGroupInfrmationBinding activityMakeGroupInfrmationBinding;
    /**
     * Category for the edit flow, filled by setTypeId or by loaddata.
     */
    private String activityMakeGroupInfrmationGroupTypeId;

    public MakeGroupEvent(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
        PhotoUtil.setUrlListener(this);
    }

    public void setDataBing(FragmentMakeGroupBinding databinding) {
        this.fragmentMakeGroupBinding = databinding;
        // Mode 1 adapter for the create grid; the edit flow passes its own adapter to loaddata
        // instead.
        groupTypeAdapter = new GroupTypeAdapter(context, 1);
        fragmentMakeGroupBinding.groupOfGridView.setAdapter(groupTypeAdapter);
        // All-null arguments take loaddata's create branch, which fills groupTypeAdapter.
        loaddata(null, null, null);
        fragmentMakeGroupBinding.groupOfGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the category id and moves the highlight; notifyDataSetChanged then
                // redraws the grid so the highlight shows.
                group_type_id = ((GroupTypeEntry) groupTypeAdapter.getItem(position)).getId();
                groupTypeAdapter.setSeclection(position);
                groupTypeAdapter.notifyDataSetChanged();
            }
        });

    }


    public void setTypeId(String typeId) {
        activityMakeGroupInfrmationGroupTypeId = typeId;
    }

    public void makeGroupOfPeopleJump(View view) {
        switch (view.getId()) {
            case R.id.icon_head: {
                String stutas = Environment.getExternalStorageState();//获取SD卡的挂载状态
                // The picker opens only when external storage is mounted; otherwise a short toast
                // appears and nothing is launched.
                if (Environment.MEDIA_MOUNTED.equals(stutas)) {
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    // Shows the camera entry in single-select mode 0, with at most one photo.
                    intent.putExtra("is_show_camera", true);
                    intent.putExtra("select_mode", 0);
                    int maxNum = 1;
                    intent.putExtra("max_num", maxNum);
                    // This branch needs context to be a GroupActivity and the iv_head branch below
                    // needs a MakeGroupInfrmationActivity; otherwise the cast throws.
                    HideInputUtils.hideSoftInputView((GroupActivity) context);
                    ((GroupActivity) context).startActivityForResult(intent, PICK_PHOTO);
                } else {
                    Toast.makeText(context, "sdcard", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.iv_head: {
                String stutas = Environment.getExternalStorageState();//获取SD卡的挂载状态
                if (Environment.MEDIA_MOUNTED.equals(stutas)) {
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", true);
                    intent.putExtra("select_mode", 0);
                    int maxNum = 1;
                    intent.putExtra("max_num", maxNum);
                    HideInputUtils.hideSoftInputView((MakeGroupInfrmationActivity) context);
                    ((MakeGroupInfrmationActivity) context).startActivityForResult(intent, PICK_PHOTO);
                } else {
                    Toast.makeText(context, "sdcard", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.make_group_of_people_comit://创建群聊
                createGroup();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        String path = eventMsg.getMsg();
        // updateGroup posts this same message and this instance is subscribed too, so the message
        // is skipped here rather than read as a file path.
        if ("REFRESH_GROUP_LIST".equals(path)) {
            return;
        }
        Log.e("msg",path);
        // The edit binding exists only after loaddata's edit branch has succeeded; until then the
        // preview goes to the create fragment's icon.
        if (null != activityMakeGroupInfrmationBinding) {
            // Decodes the image for a square target of px162 by px162.
            ImageLoader.getInstance().display(path, activityMakeGroupInfrmationBinding.ivHead,
                    (int) context.getResources().getDimension(R.dimen.px162),
                    (int) context.getResources().getDimension(R.dimen.px162));
        } else {
            ImageLoader.getInstance().display(path, fragmentMakeGroupBinding.iconHead,
                    (int) context.getResources().getDimension(R.dimen.px162),
                    (int) context.getResources().getDimension(R.dimen.px162));
        }
        File file = new File(path);
        // Hands the local file to PhotoUtil; image stays empty until getUrl receives a url.
        PhotoUtil.saveImage(context, file);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUrl(String url) {
        this.image = url;
    }

    /**
     * http 加载群分类
     */
    public void loaddata(final GroupTypeAdapter adapter, ActivityMakeGroupInfrmationBinding binding, final String group_type_id) {
        Observable<ApiResponseWraper<GroupTypeEntry>> httpInterface = SocialApplication.service().getGroupType();
        httpInterface.compose(RxFactory.<ApiResponseWraper<GroupTypeEntry>>callerSchedulers()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<GroupTypeEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<GroupTypeEntry> groupTypeEntry) {
                        if (groupTypeEntry.getCode().equals("200")) {
                            // Two non-null arguments mean the edit flow: the binding and type id
                            // are kept for updateGroup, then the saved category is preselected.
                            if (null != adapter && null != binding) {
                                activityMakeGroupInfrmationBinding = binding;
                                activityMakeGroupInfrmationGroupTypeId = group_type_id;
                                adapter.changeDataSet(false, groupTypeEntry.getData());
                                // Selects the first row whose id equals group_type_id. With ids
                                // "1", "3", "5" and group_type_id "3", row 1 is selected, and with
                                // no match nothing is selected. group_type_id must be non-null
                                // here, since equals is called on it.
                                for (int i = 0; i < adapter.getCount(); i++) {
                                    if (group_type_id.equals(((GroupTypeEntry) adapter.getItem(i)).getId())) {
                                        adapter.setSeclection(i);
                                        break;
                                    }
                                }

                            } else {
                                // The create flow fills the adapter built in setDataBing, so
                                // setDataBing must have run before this callback.
                                groupTypeAdapter.changeDataSet(false, groupTypeEntry.getData());
                            }
                        }
                    }
                });
    }

    /**
     * http 创建群聊
     */
    public void createGroup() {
        // Checks run in the order name, category, avatar and stop at the first empty one with its
        // own toast; the name is trimmed only when sent.
        String name = fragmentMakeGroupBinding.groupOfPeopleEdText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ShowUtil.showToast(context, "群名称不能为空！");
        } else if (TextUtils.isEmpty(group_type_id)) {
            ShowUtil.showToast(context, "群分类不能为空！");
        } else if (TextUtils.isEmpty(image)) {
            ShowUtil.showToast(context, "群头像不能为空！");
        } else {
            RequestParam params = new RequestParam();
            params.put("mobile", SharedPreferencesUtil.getMobile(context));
            params.put("token", SharedPreferencesUtil.getToken(context));
            params.put("image", image);
            params.put("name", name.trim());
            params.put("group_type_id", group_type_id);
            // The description is always sent empty.
            params.put("desc", "");
            Observable<ApiResponseNoDataWraper<String>> httpInterface = SocialApplication.service().createGroup(params);
            httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<String>>callerSchedulers()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(context) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseNoDataWraper<String> groupTypeEntry) {
                            if (groupTypeEntry.getCode().equals("200")) {
                                // Passes the response's data string straight to the group-info
                                // screen, then closes the creating GroupActivity.
                                GroupInfomationActivity.jumpGroupInformation(context, groupTypeEntry.getData());//跳到群组资料。
                                ((GroupActivity) context).finish();
                            } else {
                                // Any code other than "200" shows "creation failed".
                                ShowUtil.showToast(context, "创建失败！");
                            }


                        }
                    });

        }

    }

    /**
     * 修改群信息
     */
    public void updateGroup() {
        // Reads the edit binding set by loaddata, so loaddata's edit branch must have completed
        // first.
        String name = activityMakeGroupInfrmationBinding.etGroupName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ShowUtil.showToast(context, "群名称不能为空！");
        } else if (TextUtils.isEmpty(activityMakeGroupInfrmationGroupTypeId)) {
            ShowUtil.showToast(context, "群分类不能为空！");
        } else if (TextUtils.isEmpty(image) && TextUtils.isEmpty(MakeGroupInfrmationActivity.headimage)) {
            ShowUtil.showToast(context, "群头像不能为空！");
        } else {
            RequestParam params = new RequestParam();
            params.put("mobile", SharedPreferencesUtil.getMobile(context));
            params.put("token", SharedPreferencesUtil.getToken(context));
            // The group id comes from a static field of the edit activity, not from this object.
            params.put("group_id", MakeGroupInfrmationActivity.group_id);
            // A new upload wins over the existing head image: with image empty and headimage
            // "a.png", "a.png" is sent.
            params.put("image", TextUtils.isEmpty(image) ? MakeGroupInfrmationActivity.headimage : image);
            params.put("name", activityMakeGroupInfrmationBinding.etGroupName.getText().toString());
            params.put("group_type_id", activityMakeGroupInfrmationGroupTypeId);

            Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().updateGroup(params);
            httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<List> groupTypeEntry) {
                            if (groupTypeEntry.getCode().equals("200")) {
                                // Posts REFRESH_GROUP_LIST for other subscribers; this instance's
                                // own handler ignores it.
                                EventBus.getDefault().post(new EventMsg("REFRESH_GROUP_LIST"));
                                ((MakeGroupInfrmationActivity) context).finish();
                            } else {
                                // On failure the server's message is shown and the screen stays
                                // open.
                                ShowUtil.showToast(context, groupTypeEntry.getMessage());
                            }


                        }
                    });
        }
    }
}
