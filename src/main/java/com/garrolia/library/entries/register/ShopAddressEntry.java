package com.garrolia.library.entries.register;

import java.util.List;

public class ShopAddressEntry {
    public List<CityBean> city;
    public String pickerViewText;
    public String id;

    public List<CityBean> getCity() {
        return city;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public String getId() {
        return id;
    }

    public static class CityBean {
        public String city_name;
        public String id;
        public List<DistrictBean> district;

        public String getId() {
            return id;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public static class DistrictBean {
            public String district_name;
            public String id;

            public String getDistrict_name() {
                return district_name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
