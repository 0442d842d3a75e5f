/*
 * Carries one purchase line with ids, quantity, prices, image and title, and can pass between
 * Android components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field in one place but not the other
 * shifts every later value.
 */
package com.garrolia.library.entries.royal_mall;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyItemBeen implements Parcelable {
    public String id;
    public boolean is_check;
    public String g_id;
    public String error;
    public int num;
    public double total;
    public String image;
    public String title;
    public double price;
    public String s_id;

    public BuyItemBeen() {
    }

    /**
     * Protected, so instances are normally rebuilt from a parcel through CREATOR.
     */
    protected BuyItemBeen(Parcel in) {
        this.id = in.readString();
        // A boolean is stored as one byte, and any nonzero byte reads back as true.
        this.is_check = in.readByte() != 0;
        this.g_id = in.readString();
        this.error = in.readString();
        this.num = in.readInt();
        this.total = in.readDouble();
        this.image = in.readString();
        this.title = in.readString();
        this.price = in.readDouble();
        this.s_id = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.is_check ? (byte) 1 : (byte) 0);
        dest.writeString(this.g_id);
        dest.writeString(this.error);
        dest.writeInt(this.num);
        dest.writeDouble(this.total);
        dest.writeString(this.image);
        dest.writeString(this.title);
        dest.writeDouble(this.price);
        dest.writeString(this.s_id);
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<BuyItemBeen> CREATOR = new Parcelable.Creator<BuyItemBeen>() {
        @Override
        public BuyItemBeen createFromParcel(Parcel source) {
            return new BuyItemBeen(source);
        }

        @Override
        public BuyItemBeen[] newArray(int size) {
            return new BuyItemBeen[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getG_id() {
        return g_id;
    }

    public int getNum() {
        return num;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getS_id() {
        return s_id;
    }
}
