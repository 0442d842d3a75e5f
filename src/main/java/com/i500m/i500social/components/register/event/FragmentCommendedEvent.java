/*
 * Submits the friends chosen on the recommended-friends screen as a JSON array. A reply with code
 * "200" opens NewHomeActivity with extra tag "1" and finishes the calling
 * RecommendedFriendsActivity. Any other code toasts the server message, and an HTTP error toasts
 * the response message. No progress dialog is shown.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.register.ui.RecommendedFriendsActivity;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class FragmentCommendedEvent {

	private Context context;
	public static View prompt_box;//提示框View
	public static PopupWindow promptBoxPopupWindow;//提示框
	public static TextView promptBox_tv_content;//提示框的内容
	public static PopupWindowUtils.OnClickListener mOnItemClickListener;
	public static String friendContent="";
	public static int currentIndex = -1;

	private static String  num;
	public FragmentCommendedEvent(Context context) {
		this.context = context;
	}


	/**
	 * For an empty list, friend_mobile is sent as an empty string. Otherwise Jackson serialises
	 * the list, so a list holding "a" and "b" becomes ["a","b"]. If serialisation throws, the
	 * stack trace is printed and the request is still sent without friend_mobile.
	 */
	public void addFriend(List list) {
		ObjectMapper mapper= new ObjectMapper();
		RequestParam params = new RequestParam();
		params.put("mobile", SharedPreferencesUtil.getMobile(context));
		params.put("token", SharedPreferencesUtil.getToken(context));
		if (list.size()==0) {
			params.put("friend_mobile", "");
		}else {
			try {
				params.put("friend_mobile", mapper.writeValueAsString(list));
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
		}

		Observable<ApiResponseWraper<List>> observable = SocialApplication.service().addAllFriend(params);

		observable.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
			@Override
			public ApiResponseWraper<List> call(ApiResponseWraper<List> community) {
				return community;
			}
		}).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
					@Override
					public void onHttpSuccess(ApiResponseWraper<List> community) {
						// The code is compared as a string, so only the exact text "200" counts as
						// success.
						if (community.getCode().equals("200")) {
							// The context must be a RecommendedFriendsActivity, since it is cast
							// to one to finish it once NewHomeActivity has started.
							Intent intent = new Intent(context,NewHomeActivity.class);
							intent.putExtra("tag","1");
							context.startActivity(intent);
							((RecommendedFriendsActivity) context).finish();
						}else {
							ShowUtil.showToast(context, community.getMessage());
						}
					}

					@Override
					public void onHttpError(Response response) {
						ShowUtil.showToast(context, response.message());
					}
				});
	}

}
