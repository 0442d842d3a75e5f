/*
 * Finds which of a list of runtime permissions are not yet granted, asks for those under request
 * code 0, and reads the reply by looking only at the first grant result.
 */
package i500social.i500m.com.component;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
public class PermissUtils {
    public static final int REQUEST_PHONE_PERMISSIONS = 0;

    /**
     * Null or empty input gives an empty list, never null.
     */
    public static List<String> checkself(Activity activity,List<String> permissions){
        List<String> mPermissions =new ArrayList<>();
        if (permissions!=null&&permissions.size()>0){
            for (String permiss:permissions){
                if (activity.checkSelfPermission(permiss)!= PackageManager.PERMISSION_GRANTED){
                    mPermissions.add(permiss);
                }
            }
        }

        return mPermissions;
    }

    /**
     * Returns true only when a request was actually sent. Below API 23, or when every permission
     * is already granted, it returns false and nothing is shown.
     */
    public static boolean questPermission(Activity activity, List<String> permissions){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //重点，这里调用了检测权限的代码
            List<String> mPermission=checkself(activity,permissions);
            if (mPermission!=null&&mPermission.size()>0){
                activity.requestPermissions(mPermission.toArray(new String[mPermission.size()]), REQUEST_PHONE_PERMISSIONS);
                return true;
            }

        }
        return false;
    }
    /**
     * Only grantResults[0] is checked, so one denial among several permissions goes unnoticed if
     * the first was granted. Any request code other than 0 gives false.
     */
    public static boolean onPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        boolean isHavePermiss=false;
        if(grantResults==null||grantResults.length<=0){
            return isHavePermiss;
        }
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意权限
                   isHavePermiss=true;
                }
                break;
            default:
                break;
        }
        return isHavePermiss;
    }
}
