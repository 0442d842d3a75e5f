/*
 * Fetches greeting text and an image for the builder screen, and submits an empty friend list to
 * finish this registration step and open the home screen. Both methods show a progress dialog
 * before the request and dismiss it in the success and error callbacks. Each request goes through
 * RxFactory's caller schedulers and is subscribed with an HttpAction, which routes the reply to
 * onHttpSuccess or onHttpError. The constructor's context serves for dialogs, toasts and
 * preferences, and addFriend also casts it to RecommendedFriendsActivity.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.content.Intent;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.register.ui.RecommendedFriendsActivity;
import com.i500m.i500social.databinding.FragmentBuilderBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.BuilderBean;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class BuilderEvent {

	private Context context;

	public BuilderEvent(Context context) {
		this.context = context;
	}

	/**
	 * Sends an empty RequestParam to the greetings call and copies greetings, title and
	 * description into the binding's three text views. The null check covers only the wrapper, not
	 * getData().
	 */
	public void initData(final FragmentBuilderBinding builderBean) {
		ProgressDialogUtils.showDialog(context);
		RequestParam params = new RequestParam();
		Observable<ApiResponseNoDataWraper<BuilderBean>> observable = SocialApplication.service().greetings(
				params);

		// The map returns its input unchanged, so the stream reaches the subscriber as the service
		// emitted it.
		observable.map(new Func1<ApiResponseNoDataWraper<BuilderBean>, ApiResponseNoDataWraper<BuilderBean>>() {
			@Override
			public ApiResponseNoDataWraper<BuilderBean> call(ApiResponseNoDataWraper<BuilderBean> community) {
				return community;
			}
		}).compose(RxFactory.<ApiResponseNoDataWraper<BuilderBean>>callerSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseNoDataWraper<BuilderBean>>(context) {
					@Override
					public void onHttpSuccess(ApiResponseNoDataWraper<BuilderBean> community) {
						// The dialog is dismissed before the reply is inspected, so it closes even
						// when the wrapper is null.
						ProgressDialogUtils.dismissDialog();
						if (community != null) {
							builderBean.tvTitlebig.setText(community.getData().getGreetings());
							builderBean.tvTitlesmall.setText(community.getData().getTitle());
							builderBean.tvDescription.setText(community.getData().getDescription());
							// Glide is skipped when the image URL is null or empty, leaving the
							// image view as it was.
							if(community.getData().getImage()!=null&&!community.getData().getImage().equals("")){
								GlideUtils.displayImage(context, builderBean.builderImage, community.getData().getImage());
							}
						}
					}

					@Override
					public void onHttpError(Response response) {
						ShowUtil.showToast(context, response.message());
						ProgressDialogUtils.dismissDialog();
					}
				});
	}
	
	
	/**
	 * Posts mobile and token with friend_mobile set to an empty string, so no friend is named. On
	 * a non-null reply it stores step "8" and leaves for NewHomeActivity.
	 */
	public void addFriend() {
		ProgressDialogUtils.showDialog(context);
		RequestParam params = new RequestParam();
		params.put("mobile", SharedPreferencesUtil.getMobile(context));
		params.put("token", SharedPreferencesUtil.getToken(context));
		params.put("friend_mobile", "");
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
						ProgressDialogUtils.dismissDialog();
						if (community != null) {
							SharedPreferencesUtil.setStep(context, "8");
							// The context must be a RecommendedFriendsActivity: the cast after
							// startActivity throws ClassCastException for any other context, after
							// the home screen has already been launched.
							Intent intent = new Intent(context,NewHomeActivity.class);
							context.startActivity(intent);
							((RecommendedFriendsActivity)context).finish();
						}
					}
					@Override
					public void onHttpError(Response response) {
						ShowUtil.showToast(context, response.message());
						ProgressDialogUtils.dismissDialog();
					}
				});
	}
	
}
