/*
 * Divides a file's byte length by 1024 squared.
 */
package i500social.i500m.com.component.photo;

import java.io.File;

/**
 * 上传文件的大小检查。
 */
public class CompressUtils {

    /**
     * 文件大小（MB）；文件不存在时为 0。
     */
    public static float getFileSizeS(String path) {
        // Example: 3,145,728 bytes / 1,048,576 = 3.0; float division keeps fractions such as 0.5.
        return new File(path).length() / (1024f * 1024f);
    }
}
