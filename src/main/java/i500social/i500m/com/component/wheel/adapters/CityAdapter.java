/*
 * Adapts a list of cities to a wheel, showing each city name.
 */
package i500social.i500m.com.component.wheel.adapters;

import android.content.Context;

import com.garrolia.library.entries.register.AddressEntry;

import java.util.List;

/**
 * 城市滚轮：显示每项的名称。
 */
public class CityAdapter extends AbstractWheelTextAdapter {

    private final List<AddressEntry.CityBean> items;

    public CityAdapter(Context context, List<AddressEntry.CityBean> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        String name = items.get(index).getCity_name();
        // Missing names become empty strings, so the wheel never draws null.
        return name == null ? "" : name;
    }
}
