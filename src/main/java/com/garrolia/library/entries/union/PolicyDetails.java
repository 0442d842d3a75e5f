/*
 * Wraps one policy record in item, holding a name, an href string and an image string, each
 * returned as stored by its getter.
 */
package com.garrolia.library.entries.union;

public class PolicyDetails {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String name;
        public String href;
        public String image;

        public String getName() {
            return name;
        }

        public String getHref() {
            return href;
        }

        public String getImage() {
            return image;
        }
    }
}
