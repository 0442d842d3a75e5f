// Stand-in for the kankan wheel: draws its visible rows with the current item centred between two
// lines; dragging or tapping a row changes the current item and notifies the changing listeners.
// The drawing and touch are AbstractWheelView's; this wheel shows a list adapter's items.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ListWheelAdapter;

public class WheelView extends AbstractWheelView {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private ListWheelAdapter<?> adapter;

    public WheelView(Context context) {
        super(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        itemsChanged();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected CharSequence itemText(int index) {
        return adapter.getItemText(index);
    }

    @Override
    protected void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, oldValue, newValue);
        }
    }
}
