/*
 * Shortens an order number for display.
 */
package com.i500m.i500social.utils;

public class StringUtils {

	/**
	 * 创建显示的订单编号
	 * */
	public static String createDisplayOrderNumber(String order_number) {
		String number = "";
		int number_length = order_number.length();
		// Keeps the last ten characters; "ABC1234567890" gives "1234567890". Shorter input throws
		// StringIndexOutOfBoundsException.
		number = order_number.substring(number_length - 10);
		return number;
	};

}
