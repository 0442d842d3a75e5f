/*
 * Lets the user pick gallery images from a grid. onCreate reads the extras, loads every image path
 * through query(), and builds an adapter whose position 0 is the camera cell when that cell is
 * enabled, so every index into media is shifted by one in that case. A tap starts the camera,
 * returns one path at once in single mode, or toggles the image in selected. deliver() is the one
 * exit that sets RESULT_OK with the path list, and camera results also go through it.
 */
package com.i500m.i500social.utils.selectPhoto;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.selectPhoto.utils.ImageLoader;
import com.i500m.i500social.utils.selectPhoto.utils.OtherUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选择图片。extras：is_show_camera（第一格为拍照），select_mode（0 单选，点一张即返回；1 多选），
 * max_num（多选的上限，默认 9）。结果（RESULT_OK）为 "picker_result" 中的图片路径列表。
 */
public class PhotoPickerActivity extends Activity {

    public static final String KEY_RESULT = "picker_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private static final int REQUEST_CAMERA = 1;

    /**
     * Image file paths, newest first, loaded once in onCreate.
     */
    protected final ArrayList<String> media = new ArrayList<>();
    /**
     * Paths checked in multi mode, in the order they were tapped; there are never more than maxNum
     * of them.
     */
    protected final ArrayList<String> selected = new ArrayList<>();
    protected int maxNum;
    private boolean showCamera;
    private int mode;
    /**
     * The target file of the pending camera shot, kept so that onActivityResult can find it.
     */
    private File cameraFile;
    private TextView commit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        showCamera = getIntent().getBooleanExtra("is_show_camera", false);
        // When the extras are absent, the picker uses multi mode, up to 9 images and no camera
        // cell.
        mode = getIntent().getIntExtra("select_mode", MODE_MULTI);
        maxNum = getIntent().getIntExtra("max_num", 9);
        media.addAll(loadMedia());
        commit = (TextView) findViewById(R.id.photo_picker_commit);
        // Single mode returns on the first tap, so the done button is hidden.
        commit.setVisibility(mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multi mode this returns an empty list when nothing is checked.
                deliver(selected);
            }
        });
        findViewById(R.id.photo_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One cell's share of the screen width after 6 dp is set aside, split across four columns
        // and passed to ImageLoader as both width and height.
        final int size = (OtherUtils.getWidthInPx(this) - OtherUtils.dip2px(this, 6)) / 4;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // Adds one extra cell when the camera is shown.
                return media.size() + (showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_photo_picker, parent, false);
                }
                ImageView image = (ImageView) convertView.findViewById(R.id.photo_picker_image);
                View camera = convertView.findViewById(R.id.photo_picker_camera);
                CheckBox check = (CheckBox) convertView.findViewById(R.id.photo_picker_check);
                // Views are recycled, so every branch resets visibility, and the camera cell
                // clears any image left over from earlier use.
                boolean isCamera = showCamera && position == 0;
                camera.setVisibility(isCamera ? View.VISIBLE : View.GONE);
                check.setVisibility(isCamera || mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
                if (isCamera) {
                    image.setImageDrawable(null);
                } else {
                    // Subtracts the camera cell to index media, so with the camera on, position 1
                    // is media[0].
                    String path = media.get(position - (showCamera ? 1 : 0));
                    // The tick is set from selected on every bind, so a recycled cell never shows
                    // a stale check.
                    check.setChecked(selected.contains(path));
                    ImageLoader.getInstance().display(path, image, size, size);
                }
                return convertView;
            }
        };
        GridView grid = (GridView) findViewById(R.id.photo_picker_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    takePhoto();
                    return;
                }
                String path = media.get(position - (showCamera ? 1 : 0));
                if (mode == MODE_SINGLE) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    deliver(one);
                } else if (selected.contains(path)) {
                    // Tapping a checked image unchecks it. With maxNum 9 and 9 already chosen, a
                    // new image is refused with a toast.
                    selected.remove(path);
                } else if (selected.size() >= maxNum) {
                    Toast.makeText(PhotoPickerActivity.this, "最多选择" + maxNum + "张", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                // Updates the counter and redraws the grid so the checkboxes follow selected.
                updateCommit();
            }
        });
        updateCommit();
    }

    private void updateCommit() {
        // For example, "完成(3/9)".
        commit.setText("完成(" + selected.size() + "/" + maxNum + ")");
        adapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        // Refusing here when the list is full means selected holds at most maxNum - 1 paths at
        // capture time, so adding the photo cannot go past maxNum.
        if (mode == MODE_MULTI && selected.size() >= maxNum) {
            Toast.makeText(this, "最多选择" + maxNum + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // A millisecond timestamp names each photo in the public DCIM folder.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing file leaves the picker open with nothing changed.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            // The scan makes the new photo appear in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
            // Copies the list so selected itself is left untouched. Single mode returns just the
            // photo; multi mode returns the checked images with the photo added last.
            ArrayList<String> result = new ArrayList<>(mode == MODE_SINGLE ? new ArrayList<String>() : selected);
            result.add(cameraFile.getAbsolutePath());
            deliver(result);
        }
    }

    /**
     * 相册中的图片，新的在前。
     */
    protected List<String> loadMedia() {
        // This is protected so a subclass can change which images are listed, for example by
        // passing a selection to query().
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
    }

    protected List<String> query(Uri uri, String selection, String[] selectionArgs) {
        List<String> paths = new ArrayList<>();
        // Reads only the DATA column, which holds the file path, sorted by DATE_ADDED with the
        // newest first.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor yields an empty list, and the cursor is closed once it has been read.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }

    /**
     * 返回选中的路径并关闭。
     */
    protected void deliver(ArrayList<String> result) {
        Intent data = new Intent();
        // Callers read the list under KEY_RESULT.
        data.putStringArrayListExtra(KEY_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
