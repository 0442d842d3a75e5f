/*
 * Holds a total price and a list of BuyItemBeen items, and moves them through an Android Parcel.
 * writeToParcel writes the price and then the list, and the Parcel constructor reads them back in
 * that same order, which the two must keep in step. CREATOR builds new instances through that
 * constructor.
 */
package com.garrolia.library.entries.royal_mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BuyDetailEntry implements Parcelable {
    public double price_all;
    public List<BuyItemBeen> list;

    public double getPrice_all() {
        return price_all;
    }

    public void setPrice_all(double price_all) {
        this.price_all = price_all;
    }

    public List<BuyItemBeen> getList() {
        return list;
    }

    public void setList(List<BuyItemBeen> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.price_all);
        dest.writeList(this.list);
    }

    public BuyDetailEntry() {
    }

    protected BuyDetailEntry(Parcel in) {
        this.price_all = in.readDouble();
        // A fresh list is created before reading, so the field is non-null after unparceling.
        // readList then fills it, using BuyItemBeen's class loader to rebuild each element.
        this.list = new ArrayList<BuyItemBeen>();
        in.readList(this.list, BuyItemBeen.class.getClassLoader());
    }

    public static final Parcelable.Creator<BuyDetailEntry> CREATOR = new Parcelable.Creator<BuyDetailEntry>() {
        @Override
        public BuyDetailEntry createFromParcel(Parcel source) {
            return new BuyDetailEntry(source);
        }

        @Override
        public BuyDetailEntry[] newArray(int size) {
            return new BuyDetailEntry[size];
        }
    };
}
