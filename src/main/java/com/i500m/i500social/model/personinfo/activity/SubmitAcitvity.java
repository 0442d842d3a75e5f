/*
 * Lets the user rate an order, write a review, post it to the evaluate endpoint, and optionally
 * share to QZone, WeChat Moments and Sina Weibo. onCreate reads the order number and shop id from
 * the launching intent. These fields, the rating bar and the text box feed initSubmit when the
 * submit button is pressed. The three share icons only toggle boolean flags and their images; the
 * submit click then calls the share method for each flag that is set. ShareSDK is initialised in
 * onCreate, before any share method asks it for a platform.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the back button, the submit button and the three share icons, and
 * tells them apart by view id in onClick.
 */
public class SubmitAcitvity extends BaseActivity implements View.OnClickListener{

	private RatingBar rb_starlevel;
	private EditText et_textstarlevel;
	private Button btn_Submit;
	private ImageButton Evaluation_back;
	private Intent intentOrderList;
	/**
	 * Order number and shop id come from the intent extras "morder_sn" and "mshop_id" and go into
	 * both the request body and the signature list; getStringExtra leaves them null if an extra is
	 * absent.
	 */
	private String order_sn;
	private String shop_id;
	/**
	 * Rating as text, e.g. 4 stars gives "4.0"; the rating listener writes it, and initSubmit
	 * reads the bar again just before sending.
	 */
	private String mRating;
	private String content;
	private ImageView submitAcitvity_iv_shareQQ;
	private ImageView submitAcitvity_iv_shareWeiXin;
	private ImageView submitAcitvity_iv_shareWeiBo;
	/**
	 * Share choices toggled by the icons; each onCreate resets them to false, and the submit click
	 * reads them.
	 */
	private boolean shareQQ;
	private boolean shareWeiBo;
	private boolean shareWeiXin;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ativaity_evaluation);
		getviews();
		intentOrderList = getIntent();
		order_sn = intentOrderList.getStringExtra("morder_sn");
		shop_id = intentOrderList.getStringExtra("mshop_id");
		shareQQ = false;
		shareWeiXin = false;
		shareWeiBo = false;
		// Must run before shareQQ, shareWeiXin or shareWeiBo call ShareSDK.getPlatform.
		ShareSDK.initSDK(this);
	}
	/**
	 * Binds the layout's views and wires their listeners; it is called after setContentView
	 * because findViewById needs the inflated layout.
	 */
	private void getviews(){
		Evaluation_back = (ImageButton)findViewById(R.id.Evaluation_back);
		rb_starlevel = (RatingBar)findViewById(R.id.rb_starlevel);
		et_textstarlevel = (EditText)findViewById(R.id.et_textstarlevel);
		btn_Submit = (Button)findViewById(R.id.btn_Submit);
		submitAcitvity_iv_shareQQ = (ImageView)findViewById(R.id.SubmitAcitvity_iv_shareQQ);
		submitAcitvity_iv_shareWeiXin = (ImageView)findViewById(R.id.SubmitAcitvity_iv_shareWeiXin);
		submitAcitvity_iv_shareWeiBo = (ImageView)findViewById(R.id.SubmitAcitvity_iv_shareWeiBo);
		
		btn_Submit.setOnClickListener(this);
		Evaluation_back.setOnClickListener(this);
		rb_starlevel.setOnRatingBarChangeListener(new RatingBarChangeListener());
		submitAcitvity_iv_shareQQ.setOnClickListener(this);
		submitAcitvity_iv_shareWeiXin.setOnClickListener(this);
		submitAcitvity_iv_shareWeiBo.setOnClickListener(this);
	}
	/**
	 * Builds and sends the review request when the network is up, otherwise only shows a toast.
	 * Values are read from the views at send time, so the request carries what is on screen at
	 * that moment.
	 */
	private void initSubmit(){
		if(NetStatusUtil.getStatus(SubmitAcitvity.this)){
			content = et_textstarlevel.getText().toString();
			mRating = String.valueOf(rb_starlevel.getRating());
			// Unix time in seconds as text, e.g. 1234567 ms becomes "1234"; the same string goes
			// into the body and into the signature.
			String time = String.valueOf(System.currentTimeMillis()/1000);
			String mobile = SharedPreferencesUtil.getMobile(SubmitAcitvity.this);
			String uid = SharedPreferencesUtil.getUid(SubmitAcitvity.this);
			String token = SharedPreferencesUtil.getToken(SubmitAcitvity.this);
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("order_sn", order_sn);
			params.addBodyParameter("shop_id", shop_id);
			params.addBodyParameter("grade", mRating);
			params.addBodyParameter("content", content);
			// MD5.createSign receives uid, mobile, order_sn, shop_id, grade and content in this
			// order, plus the timestamp, so this list must stay matched to the body values it
			// signs.
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(order_sn);
			settingList.add(shop_id);
			settingList.add(mRating);
			settingList.add(content);
			String sign = MD5.createSign(settingList,time);
			params.addBodyParameter("sign", sign);
			HttpUtils http = new HttpUtils();
			// The POST runs asynchronously; the callbacks below report the outcome.
			http.send(HttpRequest.HttpMethod.POST,
					"https://api.shop.example/v4/myorder/evaluate",
					params,
					new RequestCallBack<String>() {

						@Override
						public void onFailure(HttpException error,
								String msg) {
							ShowUtil.showToast(SubmitAcitvity.this, "评价失败");
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							try {
								JSONObject json = new JSONObject(result);
								// A response counts as success only when its "code" field is the
								// string "200". Any other value shows the failure toast, and a
								// body that is not JSON or has no "code" ends in the catch with no
								// toast.
								String code = json.getString("code");
								if(code.equals("200")){
									ShowUtil.showToast(SubmitAcitvity.this, "评价成功");
									et_textstarlevel.setText(" ");
									// Closes the screen only after a successful review.
									finish();
								}else{
									ShowUtil.showToast(SubmitAcitvity.this, "评价失败");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					});
		} else {
			Toast.makeText(SubmitAcitvity.this, "网络无连接", Toast.LENGTH_SHORT).show();
		}
	}
		
			/**
			 * Keeps mRating in step with the bar while the user changes it.
			 */
			class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {

				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating,
						boolean fromUser) {
					mRating = String.valueOf(rating);
				}
				
			}
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		case R.id.Evaluation_back:
			finish();
			break;
		case R.id.btn_Submit:
			// An empty review blocks the request but not the sharing below.
			String mContent=et_textstarlevel.getText().toString();
			if(TextUtils.isEmpty(mContent))
			{
				ShowUtil.showToast(SubmitAcitvity.this, "评价不能为空！！");
			}
			else{
				initSubmit();
			}
			// Share actions run on each submit click for every flag that is set, right after the
			// request is started or refused; they do not wait for the request's result.
			if (shareQQ) {
				shareQQ();
			}
			if(shareWeiXin) {
				shareWeiXin();
			}
			
			if (shareWeiBo) {
				shareWeiBo();
			}
			break;
		case R.id.SubmitAcitvity_iv_shareQQ:
			// Each icon toggles its flag and swaps between the chosen and unchosen drawable, so
			// the image always matches the flag.
			if(shareQQ) {
				submitAcitvity_iv_shareQQ.setBackgroundResource(R.drawable.qq_share_unchose);
				shareQQ = false;
			} else {
				submitAcitvity_iv_shareQQ.setBackgroundResource(R.drawable.qq_share_chose);
				shareQQ = true;
			}
			break;
		case R.id.SubmitAcitvity_iv_shareWeiXin:
			if(shareWeiXin) {
				submitAcitvity_iv_shareWeiXin.setBackgroundResource(R.drawable.weixin_share_unchose);
				shareWeiXin = false;
			} else {
				submitAcitvity_iv_shareWeiXin.setBackgroundResource(R.drawable.weixin_share_chose);
				shareWeiXin = true;
			}
			break;
		case R.id.SubmitAcitvity_iv_shareWeiBo:
			if(shareWeiBo) {
				submitAcitvity_iv_shareWeiBo.setBackgroundResource(R.drawable.weibo_share_unchose);
				shareWeiBo = false;
			} else {
				submitAcitvity_iv_shareWeiBo.setBackgroundResource(R.drawable.weibo_share_chose);
				shareWeiBo = true;
			}
			break;
		default:
			break;
		}
	}
	
	private void shareQQ() {
		// Shares a fixed title, text and link to QZone; outcomes are only logged.
		Platform.ShareParams qqShareParams = new Platform.ShareParams();
		qqShareParams.setTitle("爱500米");
		qqShareParams.setTitleUrl("http://www.shop.example"); 
		qqShareParams.setText("爱500米-便利店");
		qqShareParams.setSite("爱500米");
		qqShareParams.setSiteUrl("http://www.shop.example");
		Platform qzone = ShareSDK.getPlatform(QZone.NAME); 
		qzone.setPlatformActionListener(new PlatformActionListener() {
			
			@Override
			public void onError(Platform arg0, int arg1, Throwable arg2) {
				LogUtils.e("log","发送失败");
			}
			
			@Override
			public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
				LogUtils.e("log","发送成功");
			}
			
			@Override
			public void onCancel(Platform arg0, int arg1) {
				LogUtils.e("log","发送取消");
			}
		});
		qzone.share(qqShareParams);
		
	}
	
	private void shareWeiXin() {
		Platform.ShareParams weiXinShareParams = new Platform.ShareParams();
		weiXinShareParams.setTitle("爱500米");  //分享标题
		weiXinShareParams.setTitleUrl("http://www.shop.example");  //分享标题的超链接
		weiXinShareParams.setText("爱500米-便利店");    //分享的主要内容
		weiXinShareParams.setShareType(Platform.SHARE_WEBPAGE);  //分享网页
		weiXinShareParams.setSite("爱500米");
		weiXinShareParams.setSiteUrl("http://www.shop.example");
		weiXinShareParams.setUrl("http://www.shop.example");
		Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
		// Errors show a toast with the error code and throwable; runOnUiThread puts the toast on
		// the main thread whatever thread ShareSDK calls back on.
		weChat.setPlatformActionListener(new PlatformActionListener() {
			
			@Override
			public void onError(Platform arg0, final int arg1, final Throwable arg2) {
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						ShowUtil.showToast(SubmitAcitvity.this, "发送失败   arg1:"+arg1+"    arg2:"+arg2.toString());
					}
				});
				
			}
			
			@Override
			public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
				LogUtils.e("log","发送成功");
			}
			
			@Override
			public void onCancel(Platform arg0, int arg1) {
				LogUtils.e("log","发送取消");
			}
		});
		weChat.share(weiXinShareParams);
	}
	
	private void shareWeiBo() {
		// Weibo gets text only, with no title or link.
		Platform.ShareParams weiBoShareParams = new Platform.ShareParams();
		weiBoShareParams.setText("爱500米");    //分享的主要内容
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		weibo.setPlatformActionListener(new PlatformActionListener() {
			
			@Override
			public void onError(Platform arg0, final int arg1, final Throwable arg2) {
				SubmitAcitvity.this.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						ShowUtil.showToast(SubmitAcitvity.this, "发送失败   arg1:"+arg1+"    arg2:"+arg2.toString());
					}
				});
			}
			
			@Override
			public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
				LogUtils.e("log","发送成功");
			}
			
			@Override
			public void onCancel(Platform arg0, int arg1) {
				LogUtils.e("log","发送取消");
			}
		});
		weibo.share(weiBoShareParams);
	}
}
