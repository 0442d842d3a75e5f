/*
 * Builds a province, city and district tree for a wheel picker. Each level implements
 * IPickerViewData, so the picker can read a label for it through getPickerViewText.
 */
package com.garrolia.library.entries.register;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class ShopAddressEntry implements IPickerViewData {
    public List<CityBean> city;
    /**
     * The province level returns this field as its picker text, while the nested levels return
     * city_name and district_name instead.
     */
    public String pickerViewText;
    public String id;

    public List<CityBean> getCity() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return pickerViewText;
    }

    public String getId() {
        return id;
    }

    public static class CityBean implements IPickerViewData {
        public String city_name;
        public String id;
        public List<DistrictBean> district;

        public String getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            // A city's picker text is its city_name.
            return city_name;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public static class DistrictBean implements IPickerViewData {
            public String district_name;
            public String id;

            /**
             * district_name is exposed twice: once for the picker and once through its own getter.
             */
            public String getDistrict_name() {
                return district_name;
            }

            @Override
            public String getPickerViewText() {
                return district_name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
