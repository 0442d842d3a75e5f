// Stand-in for the picker item interface: the text a wheel shows for the item.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
