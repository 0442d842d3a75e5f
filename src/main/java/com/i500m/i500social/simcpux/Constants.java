/*
 * Static string constants holding an API key, an app id and a merchant id.
 */
package com.i500m.i500social.simcpux;

public class Constants {

	public static final String API_KEY = "YOUR_WECHAT_API_KEY";
	
	
	
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	
	public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
	
	
}
