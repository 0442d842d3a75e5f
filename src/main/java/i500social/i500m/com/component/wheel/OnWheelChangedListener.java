/*
 * Callback receiving the wheel plus its previous and new current item.
 */
package i500social.i500m.com.component.wheel;

/**
 * 滚轮当前项改变时回调。
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
