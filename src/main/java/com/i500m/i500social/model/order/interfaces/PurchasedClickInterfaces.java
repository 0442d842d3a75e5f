package com.i500m.i500social.model.order.interfaces;

import android.widget.TextView;

import com.i500m.i500social.model.order.bean.OrderEntity;

/**
 * 订单详情点击接口
 *
 */
public interface PurchasedClickInterfaces {
	/**
	 * 点击接口方法
	 */
	public void myClick(OrderEntity entity,int position,TextView orderState,TextView user);
	
}
