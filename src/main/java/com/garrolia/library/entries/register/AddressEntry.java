/*
 * Models a three-level region tree in which a province holds cities and each city holds districts;
 * every level has its own id and name.
 */
package com.garrolia.library.entries.register;

import java.util.List;

public class AddressEntry {
    public String province_name;
    public List<CityBean> city;
    public String id;

    public String getProvince_name() {
        return province_name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    /**
     * Either nested list may be null when not assigned, so walking from province to city to
     * district needs a null check at each level.
     */
    public static class CityBean {
        public String city_name;
        public List<DistrictBean> district;
        public String id;

        public String getCity_name() {
            return city_name;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public static class DistrictBean {
            public String id;
            public String district_name;

            public String getId() {
                return id;
            }

            public String getDistrict_name() {
                return district_name;
            }
        }
    }
}
