// Stand-in for a ShareSDK platform. No social app or network is reached: a share reports success with
// the shared fields, and authorising gives this platform an account id kept in memory for the process.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_SHARE = 9;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public static class ShareParams {
        final HashMap<String, Object> map = new HashMap<>();

        public void setTitle(String title) {
            map.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            map.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            map.put("text", text);
        }

        public void setImagePath(String imagePath) {
            map.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            map.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            map.put("url", url);
        }

        public void setComment(String comment) {
            map.put("comment", comment);
        }

        public void setSite(String site) {
            map.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            map.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            map.put("shareType", shareType);
        }
    }

    public abstract String getName();

    public abstract int getId();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE, new HashMap<>(params.map));
    }

    public void authorize() {
        if (db.userId == null) {
            db.userId = UUID.randomUUID().toString();
            // Name and icon stay empty in this stub, where ShareSDK fills them from the authorised
            // account.
            db.userName = "";
            db.userIcon = "";
        }
        complete(ACTION_AUTHORIZING, new HashMap<String, Object>());
    }

    /**
     * Only onComplete is ever called here, on the main thread, and nothing happens when no
     * listener is set; ShareSDK can also report onError or onCancel.
     */
    private void complete(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, action, res);
            }
        });
    }
}
