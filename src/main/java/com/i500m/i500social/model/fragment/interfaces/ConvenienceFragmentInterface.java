package com.i500m.i500social.model.fragment.interfaces;

// 便民服务fragmentInterface接口
public interface ConvenienceFragmentInterface {

    // 周边门店   参数     string  服务ID     string  纬度参数     string  经度参数     string 为0默认 正序     string  当前页  最大服务id 本地参数
    void searchNearbyStoreInfo(String serviceId, String latitude, String longitude, String sort, String currentPageSize);
}
