/*
 * Shows the result of a recharge or withdrawal whose details arrive as extras on the launching
 * intent. onCreate binds the views first, then reads the extras into fields, and the "type" extra
 * picks which of the two init methods fills the views from those fields. Each init method shows
 * the success or failure icon according to the status code and leaves the layout as inflated for
 * any other code. Both the complete button and the close button end on the account balance screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.utils.LogUtils;

public class NewPresentDetailsActivity extends BaseActivity implements View.OnClickListener {

	private Intent intent;
	private String type, todal, status_code,order_sn,bank_name,ifActivity,bank_card;
	private ImageButton ib_close_pd;
	private TextView tv_title_ps, tv_cash_withdrawal, tv_recharge_state,
			tv_savings_card;
	private ImageView iv_success, iv_fail;
	private Button btn_complete;
	private LinearLayout ll_savings;
	private RelativeLayout rl_savings_card;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_present_details);
		// initView must run before the extras are applied, because both init methods write to the
		// views it looks up.
		initView();
		intent = getIntent();
		if (intent != null) {
			status_code = intent.getStringExtra("status_code");
			type = intent.getStringExtra("type");
			todal = intent.getStringExtra("todal");
			bank_name = intent.getStringExtra("bank_name");
			bank_card = intent.getStringExtra("bank_card");
			LogUtils.e("log", "status_code-----" + status_code);
			LogUtils.e("log", "type-----" + type);
			// Any type other than the two handled values leaves the layout untouched; only the
			// recharge branch changes the title.
			if (type.equals("newRecharge")) {
				tv_title_ps.setText(R.string.new_recharge_details);
				initnewRecharge();
			} else if (type.equals("newWithdrawals")) {
				initnewWithdrawals();
			}
		}

	}

	private void initnewWithdrawals() {
		// Withdrawal treats "1" as failure, while recharge uses "-1"; any other code, including a
		// missing extra, changes nothing here.
		if ("0".equals(status_code)) {
			tv_cash_withdrawal.setText(todal);
			// The card is shown only on success, as the bank name followed by the card in
			// parentheses, so bank_name "X" with bank_card "1234" gives "X(1234)".
			tv_savings_card.setText(bank_name+"("+bank_card+")");
			iv_success.setVisibility(View.VISIBLE);
			tv_recharge_state.setText("提现成功");
		}else if ("1".equals(status_code)) {
			iv_fail.setVisibility(View.VISIBLE);
			tv_recharge_state.setText("提现失败");
			tv_cash_withdrawal.setText(todal);
		}
	}

	private void initnewRecharge() {
		if ("0".equals(status_code)) {
			iv_success.setVisibility(View.VISIBLE);
			tv_recharge_state.setText("充值成功");
			tv_cash_withdrawal.setText(todal);
			// Recharge hides the savings-card section in both outcomes, since no bank card is
			// shown for it.
			ll_savings.setVisibility(View.GONE);
		} else if ("-1".equals(status_code)) {
			iv_fail.setVisibility(View.VISIBLE);
			tv_recharge_state.setText("充值失败");
			tv_cash_withdrawal.setText(todal);
			ll_savings.setVisibility(View.GONE);
		}

	}

	/**
	 * Only the close and complete buttons get listeners, and this activity handles both of them in
	 * onClick.
	 */
	private void initView() {
		tv_title_ps = (TextView) findViewById(R.id.tv_title_ps);
		tv_cash_withdrawal = (TextView) findViewById(R.id.tv_cash_withdrawal);
		tv_savings_card = (TextView) findViewById(R.id.tv_savings_card);
		tv_recharge_state = (TextView) findViewById(R.id.tv_recharge_state);
		ib_close_pd = (ImageButton) findViewById(R.id.ib_close_pd);
		iv_fail = (ImageView) findViewById(R.id.iv_fail);
		iv_success = (ImageView) findViewById(R.id.iv_success);
		btn_complete = (Button) findViewById(R.id.btn_complete);
		ll_savings = (LinearLayout) findViewById(R.id.ll_savings);
		btn_complete.setOnClickListener(this);
		ib_close_pd.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_close_pd:
			finish();
			// falls through: closing also opens the account balance page
		case R.id.btn_complete:
			Intent intent;
			intent = new Intent(this, AccountBalanceActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the activity and calls onBackPressed before passing the event on,
		// and unlike the buttons it does not open the balance screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();

			super.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

}
