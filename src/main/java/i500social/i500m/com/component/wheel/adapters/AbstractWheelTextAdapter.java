/*
 * Minimal contract a wheel reads: the item count and the text for each index.
 */
package i500social.i500m.com.component.wheel.adapters;

/**
 * 滚轮的文字项。
 */
public abstract class AbstractWheelTextAdapter {

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
