/*
 * Callback contract for a home fragment: one method takes a category, the other an index and
 * count.
 */
package com.i500m.i500social.model.fragment.interfaces;

public interface HomeFragmentInteger {
    // 获取实体服务详情      当前我的服务的ID    商品类型
    void goServiceDetail( String category);
    // 获取顶级分类以及相对应的服务的ID
    void goCategroyServiceDetail(String index,String count);

}
