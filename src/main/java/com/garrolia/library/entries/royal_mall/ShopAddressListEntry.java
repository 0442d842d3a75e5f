/*
 * Holds a list of saved shipping addresses. Each entry keeps province, city and district as both
 * names and ids, plus a String is_default flag. Entries are Serializable, so a single one can be
 * written with Java serialization.
 */
package com.garrolia.library.entries.royal_mall;

import java.io.Serializable;
import java.util.List;

public class ShopAddressListEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public String id;
        public String name;
        public String tel;
        public String priovince_name;
        public String city_name;
        public String district_name;
        public String address;
        public String is_default;
        /**
         * The three ids have no getters, so code reads them through the public fields.
         */
        public String priovince_id;
        public String city_id;
        public String district_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getPriovince_name() {
            return priovince_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
