/*
 * Holds one nearby shop's id, name, image, address, distance, star rating and three fee values,
 * readable only through getters. Every field is a String, including distance, rating and the money
 * amounts, so parsing or formatting them is up to the caller.
 */
package com.i500m.i500social.model.fragment.bean;

/**
 * 附近的一家店铺。
 */
public class NearbyStroe {
    private String shop_id;
    private String shop_name;
    private String shop_img;
    private String address;
    private String distance;
    private String star;
    private String sent_fee;
    /**
     * Free-delivery threshold and freight are kept apart from sent_fee. Each is returned as the
     * raw string.
     */
    private String free_money;
    private String freight;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getStar() {
        return star;
    }

    public String getSent_fee() {
        return sent_fee;
    }

    public String getFree_money() {
        return free_money;
    }

    public String getFreight() {
        return freight;
    }
}
