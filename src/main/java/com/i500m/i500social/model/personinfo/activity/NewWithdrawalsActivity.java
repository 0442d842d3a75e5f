/*
 * Lets the user withdraw part of an available balance to a bank card. onCreate shows a loading
 * dialog, reads the balance string from the "amount" extra and wires the views. While type_nbc is
 * empty, onStart fetches the user's cards, and the callback posts message 1 so the handler shows
 * the first card. Tapping the card row opens the card list with request code 1101, and its reply
 * replaces the card fields. The next button checks the entered amount against the balance, then
 * either opens the add-card screen or posts the withdrawal, whose outcome is passed to the details
 * screen with a status code.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.BankCard;
import com.i500m.i500social.model.view.ShowProgressDialog;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */
public class NewWithdrawalsActivity extends BaseActivity implements View.OnClickListener
{

	/** 上个界面获取的用户的可提现余额 */
	private String amount;
	/** 可提现余额 double */
	private double amount_dou;;

	/** 手机号码 */
	private String mobile;
	/** 银行卡号 */
	private static String bank_card;
	/** 绑定卡的姓名 */
	private static String real_name;

	/** 银行名称 */
	private String bank_name;
	/** 输入的提现金额 */
	private String amount_of_money;

	/** 选卡界面返回的类型，非空时 onStart 不再拉取银行卡列表 */
	private String type_nbc;

	/**
	 * Scratch object refilled for each entry of the card list response; every new instance is also
	 * added to mList.
	 */
	private BankCard mBankCard;
	
	/** 输入的提现金额 double */
	private double amount_of_money_dou;

	/**
	 * Close button; tapping it finishes the activity.
	 */
	private ImageButton ib_close_ps;
	/** 银行卡选择的点击区域 */
	private RelativeLayout rl_bank_card_w;
	/** 银行名称 */
	private TextView tv_bank_card_w;
	/** 提现规则说明 */
	private TextView tv_present_rules_w;
	/** 提现记录 */
	private TextView tv_present_details_w;
	/** 输入框，可提现金额 */
	private EditText et_amount_of_money_w;
	/** 提现下一步 */
	private Button btn_next_step_release_sp;

	/**
	 * Cards from the latest successful list response, in server order; the handler shows the first
	 * one. It stays null until a response with code "200" arrives.
	 */
	private List<BankCard> mList;
	private Intent intent;

	private String uid;

	/**
	 * The dialog opened here is closed only by getBankCardList, on success, on failure or when
	 * there is no network.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_withdrawals);
		ShowProgressDialog.ShowProgressOn(this, "", "正在加载..", true, false, null);
		// Mobile number from preferences; it is the only value signed for the card list request
		// and the first value signed for the withdrawal.
		mobile = SharedPreferencesUtil.getMobile(this);
		intent = getIntent();
		// 获取上个界面传入的可提现金额
		amount = intent.getStringExtra("amount");
		LogUtils.e("log", "amount-------" + amount);
		initGetView();
		initGetBankCard();
	}

	/**
	 * Runs on first start and on every return to this screen. Once a card picked in the list
	 * screen has set type_nbc, the card list is no longer refetched, so that pick is not reset to
	 * the first card.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		LogUtils.e("log", "type_nbc" + type_nbc);
		if (TextUtils.isEmpty(type_nbc))
		{
			getBankCardList();
		}
	}

	private void initGetBankCard() {
	}

	private void initGetView() {
		rl_bank_card_w = (RelativeLayout) findViewById(R.id.rl_bank_card_w);
		tv_bank_card_w = (TextView) findViewById(R.id.tv_bank_card_w);
		tv_present_rules_w = (TextView) findViewById(R.id.tv_present_rules_w);
		tv_present_details_w = (TextView) findViewById(R.id.tv_present_details_w);
		et_amount_of_money_w = (EditText) findViewById(R.id.et_amount_of_money_w);
		btn_next_step_release_sp = (Button) findViewById(R.id.btn_next_step_release_sp);
		ib_close_ps = (ImageButton) findViewById(R.id.ib_close_ps);
		// The hint shows the balance string exactly as it was passed, for example
		// "可提现金额1,234.50元", commas included.
		et_amount_of_money_w.setHint("可提现金额" + amount + "元");
		btn_next_step_release_sp.setOnClickListener(this);
		ib_close_ps.setOnClickListener(this);
		rl_bank_card_w.setOnClickListener(this);
		tv_present_details_w.setOnClickListener(this);
	}

	/**
	 * 获取银行卡列表
	 */
	private void getBankCardList() {
		String token = SharedPreferencesUtil.getToken(this);
		// Timestamp in whole seconds, e.g. 1700000000123 ms becomes "1700000000", used with the
		// signed values to build the sign.
		String t = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> paramsList = new ArrayList<String>();
		paramsList.add(mobile);
		String sign = MD5.createSign(paramsList, t);
		// Without a network the request is skipped; the loading dialog is closed and a
		// connection-failure toast is shown.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams codeParams = new RequestParams();
			codeParams.addQueryStringParameter("sign", sign);
			codeParams.addQueryStringParameter("mobile", mobile);
			codeParams.addQueryStringParameter("token", token);
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.GET,
					"https://social.example/v4/bankcards",
					codeParams, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;

							ShowProgressDialog.ShowProgressOff();
							LogUtils.e("log", "获取银行卡列表---" + result);
							try {
								JSONObject jsonObject = new JSONObject(result);
								String backCode = jsonObject.getString("code");
								String message = jsonObject.getString("message");

								// The response must carry string fields "code" and "message"; if
								// either is missing, getString throws JSONException and the
								// exception is only printed.
								if (backCode.equals("200")) {
									ShowProgressDialog.ShowProgressOff();
									LogUtils.e("log", "11111---");
									
									mList = new ArrayList<BankCard>();
									
									JSONArray obj = jsonObject.getJSONArray("data");
									
									// An empty "data" array leaves mList empty and the card fields
									// unchanged, so the handler hides the card row unless a card
									// was already set.
									if (obj != null && obj.length() > 0) {
										LogUtils.e("log", "22222---");
										
										for (int i = 0; i < obj.length(); i++) {
											
											JSONObject bc = obj.getJSONObject(i);
											mBankCard = new BankCard();
											mBankCard.setId(bc.getString("id"));
											mBankCard.setReal_name(bc.getString("real_name"));
											mBankCard.setBank_card(bc.getString("bank_card"));
											mBankCard.setStatus(bc.getString("status"));
											mBankCard.setCreate_time(bc.getString("create_time"));
											mBankCard.setUpdate_time(bc.getString("update_time"));
											mBankCard.setBank_name(bc.getString("bank_name"));
											mBankCard.setBank(bc.getString("bank"));
											mBankCard.setBank_type(bc.getString("bank_type"));
											mBankCard.setImage(bc.getString("image"));
											mList.add(mBankCard);
										}
										// The first card becomes the default withdrawal target,
										// which replaces any card previously held in the static
										// fields.
										bank_name = mList.get(0).getBank_name();
										bank_card = mList.get(0).getBank_card();
										real_name = mList.get(0).getReal_name();
									}
									// Message 1 makes the handler update the card row whether or
									// not any cards came back.
									handler.sendEmptyMessage(1);
								} else if (backCode.equals("508"))
								{
									// Code "508" means the token has expired. The stored
									// "UserInfo" preferences are cleared and the analytics profile
									// is signed off, and the toast and login screen are posted to
									// the UI thread.
									SharedPreferencesUtil.clearSharedPreferencesInfo(NewWithdrawalsActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(R.string.token_expire));
											Intent intent = new Intent(NewWithdrawalsActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								}
								else {
									// Any other code shows the server's message as a toast.
									ShowUtil.showToast(NewWithdrawalsActivity.this, message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						// A transport failure closes the dialog and is only logged; the card row
						// keeps its layout default.
						@Override
						public void onFailure(HttpException error, String msg) {
							ShowProgressDialog.ShowProgressOff();
							LogUtils.e("log", "onFailure-------");
							LogUtils.e(msg);
						}

					});
		} else {
			ShowProgressDialog.ShowProgressOff();
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 提交提现申请
	 */
	private void submitWithdrawal() {
		String t = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> paramsList = new ArrayList<String>();
		String token = SharedPreferencesUtil.getToken(this);
		paramsList.add(mobile);
		// The signed values, in order, are mobile, card number, holder name and the entered
		// amount; the same values go into the POST body along with the sign and token.
		paramsList.add(bank_card);
		paramsList.add(real_name);
		paramsList.add(amount_of_money);

		LogUtils.e("log", "bank_card----" + bank_card);
		LogUtils.e("log", "real_name-----" + real_name);

		String sign = MD5.createSign(paramsList, t);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams codeParams = new RequestParams();
			codeParams.addBodyParameter("sign", sign);
			codeParams.addBodyParameter("token", token);
			codeParams.addBodyParameter("mobile", mobile);
			codeParams.addBodyParameter("bank_card", bank_card);
			codeParams.addBodyParameter("real_name", real_name);
			codeParams.addBodyParameter("price", amount_of_money);

			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST,
					"https://social.example/v4/account/withdrawals",
					codeParams, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", result);
							LogUtils.e("log", "https://social.example/v4/bankcards");

							try {
								JSONObject jsonObject = new JSONObject(result);
								String backCode = jsonObject.getString("code");
								String message = jsonObject.getString("message");

								// Code "200" is handed to the handler, which opens the details
								// screen with status "0".
								if (backCode.equals("200")) {
									handler.sendEmptyMessage(2);
								} else if (backCode.equals("508"))
								{
									// Same token-expiry handling as in the card list request:
									// clear "UserInfo", sign off, then show the toast and open the
									// login screen on the UI thread.
									SharedPreferencesUtil.clearSharedPreferencesInfo(NewWithdrawalsActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(R.string.token_expire));
											Intent intent = new Intent(NewWithdrawalsActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								}
								else {
									// For any other code the details screen is still opened, but
									// with status "1", and this screen finishes before the
									// server's message is shown as a toast.
									Intent intent = new Intent(getApplicationContext(),
											NewPresentDetailsActivity.class);
									// Only the last four characters of the card number are passed
									// on, e.g. "1234567890" gives "7890".
									String bc = bank_card.substring(
											bank_card.length() - 4,
											bank_card.length());
									intent.putExtra("type", "newWithdrawals");
									intent.putExtra("todal", amount_of_money);
									intent.putExtra("bank_name", bank_name);
									intent.putExtra("bank_card", bc);
									intent.putExtra("status_code", "1");
									startActivity(intent);
									finish();
									ShowUtil.showToast(NewWithdrawalsActivity.this, message);
								}
							} catch (JSONException e) {
								// If the response cannot be parsed, the result is unknown, so the
								// user is pointed to the withdrawal records instead of being told
								// it failed.
								e.printStackTrace();
								ShowUtil.showToast(NewWithdrawalsActivity.this, "提现结果未知，请查看提现记录");
							}
						}

						// A transport failure is only logged; the user gets no toast and stays on
						// this screen.
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("log", "onFailure-------");
							LogUtils.e(msg);
						}

					});
		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 设置新添加的银行卡号和持卡人姓名
	 */
	public static void getAddBankCard(String bank_cardStr, String real_nameStr) {
		// Writes the static fields directly, so the values are seen by every instance. bank_name
		// is left unchanged by this call.
		NewWithdrawalsActivity.bank_card = bank_cardStr;
		NewWithdrawalsActivity.real_name = real_nameStr;
		LogUtils.e("log", "getAddBankCard-------" + bank_cardStr);
		LogUtils.e("log", "getAddBankCard-------" + real_nameStr);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1101 is the request code used when opening the card list; a reply with no data, such as
		// a back press, leaves the current card in place.
		if (requestCode == 1101 && data != null) {
			Bundle bundle = data.getExtras();
			String bank_cardStr = bundle.getString("bank_card");
			String real_nameStr = bundle.getString("real_name");
			String bank_nameStr = bundle.getString("bank_name");
			String rl_bank_card_wStr = bundle.getString("type_nbc");

			// All three of card number, holder name and bank name must be non-empty before any of
			// them replaces the current selection.
			if (!TextUtils.isEmpty(bank_cardStr) && !TextUtils.isEmpty(real_nameStr) && !TextUtils.isEmpty(bank_nameStr)) 
			{
				bank_card = bank_cardStr;
				real_name = real_nameStr;
				bank_name = bank_nameStr;
				// A non-empty type_nbc stops later onStart calls from refetching the list, which
				// would overwrite this pick with the first card.
				type_nbc = rl_bank_card_wStr;
				// Shows the row again, since message 1 may have hidden it when no card was found.
				rl_bank_card_w.setVisibility(View.VISIBLE);

				String bc = bank_card.substring(bank_card.length() - 4,
						bank_card.length());
				tv_bank_card_w.setText(bank_name + "（" + bc + "）");

				LogUtils.e("log", "bank_card----" + bank_cardStr);
				LogUtils.e("log", "real_name-----" + real_nameStr);
				LogUtils.e("log", "bank_name-----" + bank_nameStr);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_close_ps:
			finish();
			break;

		case R.id.tv_present_details_w:
			Intent intent = new Intent(this, NewTransactionDetailsActivity.class);
			// Type "6" is passed as it stands to the transaction details screen.
			intent.putExtra("type", "6");
			startActivity(intent);
			break;
		case R.id.rl_bank_card_w:
			Intent intent2 = new Intent(this, NewBankCardListActivity.class);
			intent2.putExtra("bank_card", bank_card);
			// The current card number is sent so the list screen has the current selection; the
			// reply comes back through onActivityResult.
			startActivityForResult(intent2, 1101);
			break;
		case R.id.btn_next_step_release_sp:
			amount_of_money = et_amount_of_money_w.getText().toString();
			// The balance may contain thousands separators, e.g. "1,234.50" becomes "1234.50" and
			// then parses to 1234.5.
			String amount1 = amount.replace(",", "");
			Log.e("log", amount1);
			if (TextUtils.isEmpty(amount_of_money)) {
				ShowUtil.showToast(this, "提现金额不能位空！");
				break;
			}else {
				try {
					// Both values are parsed before any comparison, so an input that cannot be
					// parsed stops here with a toast.
					amount_dou = Double.valueOf(amount1);
					amount_of_money_dou = Double.valueOf(amount_of_money);
				} catch (NumberFormatException e) {
					ShowUtil.showToast(this, "请输入有效的金额");
					break;
				}
				Log.e("log", "1-----"+amount);
				Log.e("log", "2-----"+amount1);
				Log.e("log", "3-----"+amount_of_money);
				Log.e("log", "double"+amount_dou);
				Log.e("log", "double"+amount_of_money_dou);
			}
			
			// An entry such as "2000" against a balance of 1234.5 is rejected; an entry equal to
			// the balance is allowed.
			if (amount_of_money_dou > amount_dou) {
				ShowUtil.showToast(this, "提现金额不能大于余额！");
			}
			else if(!RegexUtils.isNumber(amount_of_money)){
				ShowUtil.showToast(this, "请输入有效的金额");
			}
			else
			{
				// With no card number or bank name, the user is sent to add a card, with type "1",
				// instead of submitting.
				if (TextUtils.isEmpty(bank_card) || TextUtils.isEmpty(bank_name)) 
				{
					Intent intent3 = new Intent(this,AddbankcardActivity.class);
					intent3.putExtra("type", "1");
					startActivity(intent3);
				}
				else 
				{
					submitWithdrawal();
				}	
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Created without a looper argument, so messages run on the thread that constructs the
	 * activity; message 1 refreshes the card row and message 2 opens the success screen.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// The row is hidden when there is no usable card, and the next button then leads
				// to the add-card screen.
				if (TextUtils.isEmpty(bank_card)
						|| TextUtils.isEmpty(bank_name)) {
					
					rl_bank_card_w.setVisibility(View.GONE);
				} else {
					// Re-reads the first card from mList; bank_card is non-empty here, and the
					// last four characters are shown after the bank name.
					if (mList != null && !mList.isEmpty()) {
						bank_name = mList.get(0).getBank_name();
						bank_card = mList.get(0).getBank_card();
					}
					String bc = bank_card.substring(bank_card.length() - 4,
							bank_card.length());
					tv_bank_card_w.setText(bank_name + "（" + bc + "）");
				}
				break;
			// Success path: the details screen gets the entered amount under the key "todal", the
			// bank name and the last four card characters, and this screen finishes.
			case 2:
				Intent intent = new Intent(getApplicationContext(),
						NewPresentDetailsActivity.class);
				String bc = bank_card.substring(bank_card.length() - 4,
						bank_card.length());
				intent.putExtra("type", "newWithdrawals");
				intent.putExtra("todal", amount_of_money);
				intent.putExtra("bank_name", bank_name);
				intent.putExtra("bank_card", bc);
				// Status "0" marks a withdrawal the server accepted, while the non-200 path in
				// submitWithdrawal sends "1".
				intent.putExtra("status_code", "0");
				startActivity(intent);
				finish();
				break;

			default:
				break;
			}
		}
	};
}
