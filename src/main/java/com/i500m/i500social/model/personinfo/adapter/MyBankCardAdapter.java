/*
 * Binds a list of BankCard entries to rows showing bank name, card details and bank icon, and
 * marks the selected card with a tick. The list comes from getMyBankCard, and the selected card
 * number comes from Bankcardnumber, which stores it in a static field shared by every instance.
 * getView compares each row's card against that number to decide whether the tick shows.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.bean.BankCard;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.List;

/**
 * 个人中心-我的银行卡
 * 
 */
public class MyBankCardAdapter extends BaseAdapter {
	private Context mcontext;
	//银行卡列表集合
	private List<BankCard> MyBankCard;
	
	/* 我的银行卡 */
	class ViewHolder {
		//银行名
		private TextView item_my_bank_card_list_bankname;
		//银行卡种 尾号 名字
		private TextView item_my_bank_card_list_bankinformation;
		//银行图标
		private ImageView item_my_bank_card_list_image;
		//对号
		private ImageView item_my_bank_card_list_ibtn;
	}
	/*获取我的银行卡list*/
	public void getMyBankCard(List<BankCard> MyBankCard){
		// Keeps the caller's list reference. It must be set before the adapter is queried, since
		// getCount and getView read it without a null check.
		this.MyBankCard=MyBankCard;
	}
	
	public MyBankCardAdapter(Context context) {
		mcontext = context;
	}

	@Override
	public int getCount() {
		return MyBankCard.size();
	}

	@Override
	public Object getItem(int position) {
		return MyBankCard.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Because this field is static, a number set through any adapter instance affects the tick in
	 * every instance's rows.
	 */
	public static String bank_card;
	public void Bankcardnumber(String Bankcardnumber){
		bank_card=Bankcardnumber;
		System.out.println("adapter--------------");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its child views are looked up once and stored in the tag, so a
		// recycled row reuses that holder instead of searching again.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mcontext).inflate(
					R.layout.item_my_bank_card_list, null);
			//查找当前控件
			holder.item_my_bank_card_list_bankname = (TextView) convertView.findViewById(R.id.item_my_bank_card_list_bankname);
			holder.item_my_bank_card_list_bankinformation = (TextView) convertView
					.findViewById(R.id.item_my_bank_card_list_bankinformation);
			holder.item_my_bank_card_list_image = (ImageView) convertView
					.findViewById(R.id.item_my_bank_card_list_image);
			holder.item_my_bank_card_list_ibtn = (ImageView) convertView
					.findViewById(R.id.item_my_bank_card_list_ibtn);
			convertView.setTag(holder);
		} else {
			holder=(ViewHolder) convertView.getTag();
		}
		//获取实体类里的值
		holder.item_my_bank_card_list_bankname.setText(MyBankCard.get(position).getBank_name());
		// Joins card type, tail number and real name with two-space gaps; for example, type "X",
		// tail "1234" and name "Y" give "X  尾号1234  Y".
		holder.item_my_bank_card_list_bankinformation.setText(MyBankCard.get(position).getCard_type()+"  尾号"+MyBankCard.get(position).getTail_number()+"  "+MyBankCard.get(position).getReal_name());
		//使用utils加载图片
		BitmapUtils bitmapUtils = new BitmapUtils(mcontext);
		bitmapUtils.display(holder.item_my_bank_card_list_image,MyBankCard.get(position).getBank_ico());
		
		// When no selected number is set, the tick keeps whatever visibility the layout or the
		// recycled row already had. Otherwise only the row whose getBank_card equals it shows the
		// tick, and every other row hides it while keeping its space.
		if(!TextUtils.isEmpty(bank_card)){
			System.out.println("getview--------------");
			if(bank_card.equals(MyBankCard.get(position).getBank_card())){
				holder.item_my_bank_card_list_ibtn.setVisibility(View.VISIBLE);
			}else{
				holder.item_my_bank_card_list_ibtn.setVisibility(View.INVISIBLE);
			}
		}
		
		
		return convertView;
	}

}
