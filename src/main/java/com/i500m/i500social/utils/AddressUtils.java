/*
 * Resolves the stored default province, city and district names into ids and list positions within
 * a tree of AddressEntry items. getAddress reads the three names from SharedPreferencesUtil, and
 * when all three are empty it starts a location request through LaunchEvents and reads them again.
 * It then walks the provinces, their cities and those cities' districts. It returns a map with
 * keys province_id, city_id and district_id and their _position counterparts, and a level with no
 * match adds no keys.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.util.Log;

import com.i500m.i500social.components.launch.evnets.LaunchEvents;
import com.garrolia.library.entries.register.AddressEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.converter.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressUtils {

    /**
     * 获取 默认 省市区
     */
    public static Map<String, String> getAddress(Context mContext, List<AddressEntry> mlist) {
        Map<String, String> mMap = new HashMap<>();
        String province = SharedPreferencesUtil.getProvinceName(mContext);
        String city = SharedPreferencesUtil.getCityName(mContext);
        String district = SharedPreferencesUtil.getdistrictName(mContext);
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
            LaunchEvents mLaunch = new LaunchEvents();
            mLaunch.location(mContext);
        }
        // The names are read a second time so that values the location call stored before
        // returning are used instead of the empty ones.
        province = SharedPreferencesUtil.getProvinceName(mContext);
        city = SharedPreferencesUtil.getCityName(mContext);
        district = SharedPreferencesUtil.getdistrictName(mContext);
        // Matching uses contains, not equals, so a stored "Hebei" matches an entry named "Hebei
        // Province". The loops never stop at a hit, so a later match overwrites earlier keys.
        // Positions are stored as strings, so the third province gives "2".
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getProvince_name().contains(province)) {
                mMap.put("province_id", mlist.get(i).getId());
                mMap.put("province_id_position", i + "");
                for (int j = 0; j < mlist.get(i).getCity().size(); j++) {
                    if (mlist.get(i).getCity().get(j).getCity_name().contains(city)) {
                        mMap.put("city_id", mlist.get(i).getCity().get(j).getId());
                        mMap.put("city_id_position", j + "");
                        List<AddressEntry.CityBean.DistrictBean> listD = mlist.get(i).getCity().get(j).getDistrict();
                        for (int n = 0; n < listD.size(); n++) {
                            if (listD.get(n).getDistrict_name().contains(district)) {
                                mMap.put("district_id", listD.get(n).getId());
                                mMap.put("district_id_position", n + "");
                                Log.e("district_id", listD.get(n).getId());
                            }
                        }
                    }
                }
            }
        }
        return mMap;
    }

}
