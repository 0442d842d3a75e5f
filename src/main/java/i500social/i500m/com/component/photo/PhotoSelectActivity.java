/*
 * Configures the inherited picker for images and videos. Paths passed in the SELECT extra are put
 * into the selection before the base onCreate runs. loadMedia limits the media store query to
 * image and video rows.
 */
package i500social.i500m.com.component.photo;

import android.os.Bundle;
import android.provider.MediaStore;

import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;

import java.util.List;

/**
 * 选择图片和视频（多选）。extras：IMAGE_NUM 上限，"SELECT" 已选的路径列表（打开时已选中）。
 * 结果（RESULT_OK）为 DATA 中全部选中的路径，包括打开时已选的。
 */
public class PhotoSelectActivity extends PhotoPickerActivity {

    public static final String IMAGE_NUM = "max_num";
    /**
     * Same key as the base class's result, so callers can read the result under either name.
     */
    public static final String DATA = KEY_RESULT;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        List<String> preselected = (List<String>) getIntent().getSerializableExtra("SELECT");
        if (preselected != null) {
            selected.addAll(preselected);
        }
        // Called after filling selected, so the base setup already sees the preselected paths.
        super.onCreate(savedInstanceState);
    }

    /**
     * 相册中的图片和视频，新的在前。
     */
    @Override
    protected List<String> loadMedia() {
        return query(MediaStore.Files.getContentUri("external"), MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)});
    }
}
