// Stand-in for the ShareSDK entry point: one Platform object per platform name.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    static {
        for (Platform p : new Platform[]{new SinaWeibo(), new Wechat(), new WechatMoments(), new QQ(), new QZone()}) {
            PLATFORMS.put(p.getName(), p);
        }
    }

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return PLATFORMS.get(name);
    }

    /**
     * Ignores the context; each name gives one platform object shared for the process.
     */
    public static Platform getPlatform(Context context, String name) {
        return PLATFORMS.get(name);
    }
}
