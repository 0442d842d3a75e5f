/*
 * Adapts the province entries to a wheel, showing each province name.
 */
package i500social.i500m.com.component.wheel.adapters;

import android.content.Context;

import com.garrolia.library.entries.register.AddressEntry;

import java.util.List;

/**
 * 省份滚轮：显示每项的名称。
 */
public class ProvinceAdapter extends AbstractWheelTextAdapter {

    private final List<AddressEntry> items;

    public ProvinceAdapter(Context context, List<AddressEntry> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list gives an empty wheel.
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        String name = items.get(index).getProvince_name();
        // A null name is shown as an empty row.
        return name == null ? "" : name;
    }
}
