/*
 * Holds a total price and a list of BuyItemBeen items, and moves them through an Android Parcel,
 * writing and reading the price first and the list second. The list travels as a typed list, so
 * each element is written by its own writeToParcel and rebuilt by BuyItemBeen.CREATOR rather than
 * through a class loader. CREATOR builds instances through the Parcel constructor.
 */
package com.garrolia.library.entries.royal_mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCartEntry implements Parcelable {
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
        dest.writeTypedList(this.list);
    }

    public ShopCartEntry() {
    }

    protected ShopCartEntry(Parcel in) {
        this.price_all = in.readDouble();
        this.list = in.createTypedArrayList(BuyItemBeen.CREATOR);
    }

    public static final Parcelable.Creator<ShopCartEntry> CREATOR = new Parcelable.Creator<ShopCartEntry>() {
        @Override
        public ShopCartEntry createFromParcel(Parcel source) {
            return new ShopCartEntry(source);
        }

        @Override
        public ShopCartEntry[] newArray(int size) {
            return new ShopCartEntry[size];
        }
    };
}
