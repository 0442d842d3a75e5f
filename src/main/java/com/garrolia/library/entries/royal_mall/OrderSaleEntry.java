/*
 * Wraps a single item with address, name, tel and id, each read through a getter; if item is null,
 * getItem returns null and callers must check it.
 */
package com.garrolia.library.entries.royal_mall;

public class OrderSaleEntry {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String address;
        public String name;
        public String tel;
        public String id;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getId() {
            return id;
        }
    }
}
