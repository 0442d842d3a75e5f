// Stand-in for the kankan wheel adapter over a list: each item is shown as its text.
package kankan.wheel.widget.adapters;

import android.content.Context;

import java.util.List;

public class ListWheelAdapter<T> {
    protected final Context context;
    protected List<T> items;

    public ListWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public CharSequence getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
