// Stand-in for the video player's callback to the screen that opened it: share the post being played.
package fm.jiecao.jcvideoplayer_lib;

public interface OnMediaPlayerCallback {
    void onShare(String id, String mobile);
}
