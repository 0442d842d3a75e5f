package com.i500m.i500social.model.conveniencestore.interfaces;

/**
 * 类描述：商家的接口
 */
public interface ConvenienceActivityInterface {

    /**
     * 跳转到搜索详情
     * @param sentFee
     * @param freeMoney
     * @param freight
     */
    void searchNearbyStoreInfo(String shopID,String name,String sentFee,String freeMoney,String freight);
}
