/*
 * Lets the user write a post with optional images or a single video and send it as one multipart
 * request. Chosen media paths live in the static result list, which the picker's answer in
 * onActivityResult fills. A lone video is compressed on an io thread and posted on EventBus as a
 * File, which comes back through onEventMainThread(File) to uploadVideo. A successful upload
 * stores the server key, swaps the list entry for a thumbnail path and sets isVideo. On send,
 * fGetFile compresses and renames image paths before sendNerBor builds the request; success
 * broadcasts refresh events and closes the screen, and onDestroy resets the static state.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.databinding.ActivityPublishLiftcicleBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.CircleLift.VedioEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.converter.TextUtils;

import i500social.i500m.com.component.photo.MediaFile;
import i500social.i500m.com.component.photo.PhotoSelectActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class PublishNewLiftCircleActivity extends BaseRxActivity{
    ActivityPublishLiftcicleBinding binding;
    private Context context;
    private PublishNeighborSayEvent event;
    private String id;
    /**
     * Static, so it outlives the activity and is shared with the picker through the "SELECT"
     * extra. After a video upload it holds only the thumbnail path, and onDestroy empties it.
     */
    public static ArrayList<String> result = new ArrayList<>();
    /****** video  key ****/
    private String key = "";
    /**
     * Static. It becomes true only after a video upload succeeds, and a removal EventMsg or closing
     * the screen resets it. While it is true, selecting more media is blocked and sendNerBor adds
     * video_url.
     */
    public static boolean isVideo = false;

    /**
     * onCreate reads the "id" extra, but init soon replaces it with the stored category id.
     */
    public static void jumpPublishNewLiftCircleActivity(Context context,String id,String content){
        Intent intent = new Intent(context, PublishNewLiftCircleActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }
    String path = Environment.getExternalStorageDirectory().getPath()+"/cache/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityPublishLiftcicleBinding) getDataBinding(com.i500m.i500social.R.layout.activity_publish_liftcicle));
        context = this;
        event = new PublishNeighborSayEvent(context);
        binding.setPublishNeighborSayEvent(event);
        id  =getIntent().getStringExtra("id");
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreate on this instance from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
    }

    /**
     * Receives removal requests from elsewhere in the app.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event){
        // The message text is taken as a position, so "2" removes the third path. Because msg is
        // an int, remove(int) by index is called, not remove(Object). Any removal also clears
        // isVideo, so media can be chosen again.
        int msg = Integer.valueOf(event.getMsg());
        result.remove(msg);
        isVideo = false;
    }

    /**
     * Receives the compressed or original video that localVideo posts and starts its upload.
     */
    @Subscribe
    public void onEventMainThread(File file){
        uploadVideo(file);
    }

/**
 * Wires the topic label, the text watcher, the media grid and the two buttons.
 */
private void init(){
    String  name = SharedPreferencesUtil.getCategoryName(context);
    // An empty stored name leaves the layout's default topic text in place.
    if(!name.equals("")){
        binding.selectTopic.setText(name);
    }
    // forum_id in sendNerBor comes from this stored category, not from the intent. onRestart reads
    // it again whenever the screen comes back.
    id = SharedPreferencesUtil.getCategoryId(context);
    binding.publishNeignborSayContent.addTextChangedListener(event.getTextChang(binding));
    binding.photoNoScrollgridview.setSelector(new ColorDrawable(0));
    binding.photoNoScrollgridview.setOnItemClickListener(itemClickListener);
    // Send is ignored on a fast double tap or when the content is empty.
    RxViewEvent.rxEvent(binding.SendOut, new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
            if (!ButtontimeUtil.isFastDoubleClick()){
                if(!TextUtils.isEmpty( binding.publishNeignborSayContent.getText().toString()))  {
                    // Any media, including the thumbnail path left after a video upload, goes
                    // through fGetFile first. Otherwise an empty file list is sent with the text
                    // alone.
                    if(result.size()>0){
                        fGetFile(result);
                    }else{
                        List<File> listfile = new ArrayList<File>();
                        sendNerBor(listfile);
                    }
                }else {
                    showToast("请输入内容");
                }
            }
        }
    });

    RxViewEvent.rxEvent(binding.selectResourse, new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
            // Once a video has uploaded, no more media may be added.
            if(isVideo){
                ShowUtil.showToast(context,"只能上传唯一视频");
            }else {
                // With 9 paths the tap does nothing. The picker always gets a limit of 9 plus the
                // current selection, and onActivityResult rebuilds the list from its answer.
                if (result.size() != 9) {
                    int maxnum = 9 - result.size();
                    Intent intent = new Intent(context, PhotoSelectActivity.class);
                    intent.putExtra(PhotoSelectActivity.IMAGE_NUM, 9);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SELECT", result);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
            }
        }
    });
}


    /**
     * Only the cell just past the last path opens the picker. For example, with 3 paths that is
     * position 3; taps on other cells do nothing here.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("posrion",result.size()+"posrion");
            if(position==result.size()){
                String sdcardState = Environment.getExternalStorageState();
                // The picker is opened only when external storage is mounted; otherwise a short
                // toast is shown.
                if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                    int maxnum = 9 - result.size();
                    Intent intent = new Intent(context,PhotoSelectActivity.class);
                    intent.putExtra(PhotoSelectActivity.IMAGE_NUM,9);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SELECT",result);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                    // Redraws the grid right away, before the picker returns.
                    event.gridviewInits(binding.photoNoScrollgridview, result);
                } else {
                    Toast.makeText(getApplicationContext(), "sdcard", Toast.LENGTH_SHORT).show();
                }

            }

        }
    };

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent clears the list first, because the list is rebuilt from the picker's
        // DATA. When the request code is 1 or the result is not OK, the list stays empty. A null
        // intent leaves the list as it was.
        if(data!=null) {
            result.clear();
            if (requestCode == 1) {

            }else {
                if (resultCode == RESULT_OK) {
                    final List<String> list = (List<String>) data.getSerializableExtra(PhotoSelectActivity.DATA);
                    result.addAll(list);
                    event.gridviewInits(binding.photoNoScrollgridview, result);
                    // Compression and upload start only when the selection is exactly one video. A
                    // video chosen together with other items is not handled here.
                    if (result.size() == 1 && MediaFile.isVideoFileType(result.get(0))) {

                        // The dialog stays up through compression. localVideo dismisses it if no
                        // file comes out; otherwise uploadVideo shows it again and dismisses it
                        // when the request ends.
                        ProgressDialogUtils.showDialog(this);
                        localVideo(result.get(0));
                    }
                }
            }
        }
    }

    /**
     * Compresses on an io thread and goes on with the result on the main thread. If compression
     * fails, the original file is uploaded instead.
     */
    private void localVideo(final String path){
        LocalMediaConfig.Buidler buidler = new LocalMediaConfig.Buidler();
        // Builds an H.264 compression job with automatic VBR at 15 frames per second and a scale
        // of 1.0.
        final LocalMediaConfig config = buidler
                .setVideoPath(path)
                .captureThumbnailsTime(1)
                .doH264Compress(new AutoVBRMode())
                .setFramerate(15)
                .setScale(1.0f)
                .build();
        // just emits when the chain is subscribed, and observeOn(io) then moves the blocking map
        // onto an io thread. The result is switched back to the main thread for the UI and
        // EventBus.
        Observable.just(config)
                .observeOn(Schedulers.io())
                .map(new Func1<LocalMediaConfig, OnlyCompressOverBean>() {
                    @Override
                    public OnlyCompressOverBean call(LocalMediaConfig config) {
                        return new LocalMediaCompress(config).startCompress();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OnlyCompressOverBean>() {
                    @Override
                    public void call(OnlyCompressOverBean onlyCompressOverBean) {
                        File file;
                        if(onlyCompressOverBean.isSucceed()) {
                            // getFile may return null, and the null check below handles that case.
                            file = event.getFile(onlyCompressOverBean.getVideoPath());
                        }else{
                            file = event.getFile(path);
                        }
                        // Delivered to onEventMainThread(File) on this registered activity. A
                        // video that getFile refuses as too large is not uploaded.
                        if (file != null) {
                            EventBus.getDefault().post(file);
                        } else {
                            ProgressDialogUtils.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Sends the file as a multipart body, with the file name as the "key" form field.
     */
    private void uploadVideo(File file){
        ProgressDialogUtils.showDialog(context);
        RequestParam requestParam = new RequestParam();
        requestParam.put("key",file.getName());
        List<MultipartBody.Part> listPart = PhotoUtil.getMultipartBody( file,requestParam);
        Observable<ApiResponseNoDataWraper<VedioEntry>> observable= SocialApplication.service().uploadvedio(listPart);
        observable.compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<VedioEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<VedioEntry>>(context) {
                    @Override
                    public void onHttpError(retrofit2.Response response) {
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(context,"视频上传失败");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<VedioEntry> liftCircleEntry) {
                        ProgressDialogUtils.dismissDialog();
                        // The response code is compared as the string "200". Any other code only
                        // shows a failure toast and leaves isVideo false.
                        if (liftCircleEntry.getCode().equals("200")){
                            // This key is sent later as video_url by sendNerBor.
                            key = liftCircleEntry.getData().key;
                            // result.get(0) is still the original video path set in
                            // onActivityResult. It is replaced by the thumbnail path, which then
                            // stands for the video in the grid and at send time.
                            File fileimg = PhotoUtil.getVideoThumbnail(result.get(0));
                            result.clear();
                            result.add(fileimg.getAbsolutePath());
                            ShowUtil.showToast(context,"上传成功");
                            isVideo = true;
                        }else {
                            ShowUtil.showToast(context,"上传失败");
                        }
                    }
                });
    }

 /**
  * Paths containing ".gif" anywhere are kept as they are. The others are compressed with Luban on
  * an io thread and renamed. Gif files therefore come first in the list handed to sendNerBor, with
  * the compressed images after them.
  */
 public void fGetFile(final List<String> listPahe){
     final List<File> listfile = new ArrayList<File>();
     List<String> imgList = new ArrayList<>();
     for(int i = 0 ; i<listPahe.size();i++){
         if(!listPahe.get(i).contains(".gif")){
             imgList.add(listPahe.get(i));
         }else {
             listfile.add(new File(listPahe.get(i)));
         }
     }
     Observable.just(imgList)
             .observeOn(Schedulers.io())
             .map(new Func1<List<String>, List<File>>() {
                 @Override
                 public List<File> call(List<String> list) {
                     List<File> files = null;
                     try {
                         files = Luban.with(context)
                                 .load(list)
                                 .get();
                     } catch (IOException e) {
                         e.printStackTrace();
                         // Wrapping the IOException sends it to the error callback below, which
                         // shows the failure toast and sends nothing.
                         throw Exceptions.propagate(e);
                     }
                     return files;
                 }
             })
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Action1<List<File>>() {
                 @Override
                 public void call(@NonNull List<File> file) {
                     for(File f : file){
                         // Each compressed file is fully decoded only to read its pixel size for
                         // the new name.
                         Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                         int width = bitmap.getWidth();
                         int height = bitmap.getHeight();
                         String path0 = f.getAbsolutePath();
                         String dir = path0.substring(0, path0.lastIndexOf("/")+1);
                         // For example, a 1080x1920 image becomes dir/1080_1920_<current
                         // millis>.jpg, in the same directory as the compressed file.
                         String newpath = dir + width+"_"+height+"_"+String.valueOf(new Date().getTime())+".jpg";
                         File newfile = new File(newpath);
                         // The renamed file is added whatever renameTo returns.
                         f.renameTo(newfile);
                         listfile.add(newfile);
                     }
                     sendNerBor(listfile);
                 }
             }, new Action1<Throwable>() {
                 @Override
                 public void call(Throwable e) {
                     ShowUtil.showToast(context,"发布失败");
                 }
             });

 }
    /**
     * Builds the post from the user's mobile, token, coordinates and community ids, all read from
     * preferences, plus the forum id and the text. video_url is added only while isVideo is true.
     */
    public void sendNerBor(final List<File> listfile){
        ProgressDialogUtils.showDialog(context);
        String mobile = SharedPreferencesUtil.getMobile(PublishNewLiftCircleActivity.this);
        String token = SharedPreferencesUtil.getToken(PublishNewLiftCircleActivity.this);
        String latitude = SharedPreferencesUtil.getLatitude(PublishNewLiftCircleActivity.this);
        String longitude = SharedPreferencesUtil.getLongitude(PublishNewLiftCircleActivity.this);
        String community_city_id = SharedPreferencesUtil.getCityId(PublishNewLiftCircleActivity.this);
        String community_id = SharedPreferencesUtil.getCommunityId(PublishNewLiftCircleActivity.this);
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile",mobile);
        requestParam.put("token",token);
        requestParam.put("lng",longitude);
        requestParam.put("lat",latitude);
        requestParam.put("forum_id",id);
        requestParam.put("content",binding.publishNeignborSayContent.getText().toString());
        requestParam.put("community_city_id",community_city_id);
        requestParam.put("community_id",community_id);
        if(isVideo){
            requestParam.put("video_url",key);
        }
        // Turns the files into image parts next to the form fields; an empty list sends only the
        // fields.
        List<MultipartBody.Part> list = PhotoUtil.getMultipartBody(listfile,requestParam);
        Observable<ApiResponseWraper<List>> observable= SocialApplication.service().publishPosts(list);
        observable.compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(retrofit2.Response response) {
                        ProgressDialogUtils.dismissDialog();
                        getStateController().showError(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> liftCircleEntry) {
                        // On code "200" two refresh events go out, one to refresh the list and one
                        // to refresh the user's own posts, before the screen closes. Any other
                        // code leaves the screen open with the draft intact.
                        if (liftCircleEntry.getCode().equals("200")){
                            ProgressDialogUtils.dismissDialog();
                            EventBus.getDefault().post(new EventMsg("REFRSH_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));
                            ShowUtil.showToast(context,"发布成功");
                            finish();
                        }else {
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(context,"发布失败");
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        // Re-reads the category when the user returns to this screen, so a topic chosen while it
        // was stopped appears in the label and in forum_id.
        id = SharedPreferencesUtil.getCategoryId(context);
        String name = SharedPreferencesUtil.getCategoryName(context);
        if(!name.equals("")){
            binding.selectTopic.setText(name);
        }
        super.onRestart();
    }
@Override
        protected void onDestroy() {
        super.onDestroy();
    if(EventBus.getDefault().isRegistered(this)){
        EventBus.getDefault().unregister(this);
    }
    // Because result and isVideo are static, they must be reset here, or the next opening would
    // start with stale media. The category preferences are reset to "" as well.
    if(result.size()>0){
        result.clear();
    }
    isVideo = false;
    SharedPreferencesUtil.setCategoryId(context,"");
    SharedPreferencesUtil.setCategoryName(context,"");
    }

    /**
     * Dismisses any progress dialog when the screen leaves the foreground, including one shown for
     * a request still in progress.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ProgressDialogUtils.dismissDialog();
    }
}
