/*
 * Holds a list of bank cards. Each ListBean row is a ViewTypeItem of fixed type 0 and is also
 * Serializable, so a single card can be passed as a Serializable extra in an Intent or Bundle.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

public class MyBankCardEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem, Serializable {
        /**
         * is_default, bank_number and bank_belong_code have no getters and are read through the
         * fields.
         */
        public String is_default;
        public String bank_belong;
        public String bank_number;
        public String bank_belong_code;
        /**
         * bank_color is an int, unlike the string fields, and it defaults to 0 if never set.
         */
        public int bank_color;
        public String bank_type;
        public String id;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getBank_belong() {
            return bank_belong;
        }

        public String getBank_type() {
            return bank_type;
        }

        public String getId() {
            return id;
        }
    }
}
