// Stand-in for the OnekeyShare hook that adjusts the share content for the platform picked.
package onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
