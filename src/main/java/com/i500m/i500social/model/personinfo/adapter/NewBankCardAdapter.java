/*
 * Shows bank cards as rows holding a bank icon, the last four digits of the card number and a tick
 * image. The row whose card number equals the string given to the constructor shows
 * bank_card_selected; every other row shows bank_card_not_selected. The list and the marked number
 * are fixed at construction, since no setter exists.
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

public class NewBankCardAdapter extends BaseAdapter{
private List<BankCard> mDatas;
private Context mContext;
private BitmapUtils bitmap;
/**
 * Compared by exact string equality with each row's full card number, so it must hold the whole
 * number and not just its tail.
 */
private String mThe_previous_Bank_Card;/**标记白色钩**/
	
	/**
	 * Uses the given list as is; later changes to that list only appear once the list view is told
	 * to refresh.
	 */
	public NewBankCardAdapter(List<BankCard> mDatas,Context mContext,String the_previous_Bank_Card) {
		super();
		this.mDatas = mDatas;
		this.mContext = mContext;
		bitmap = new BitmapUtils(mContext);
		this.mThe_previous_Bank_Card = the_previous_Bank_Card;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_listview, null);
			holder = new ViewHolder();
			
			holder.iv_id_bank_card_image = (ImageView) convertView.findViewById(R.id.iv_id_bank_card_image);
			holder.iv_id_bank_card_ibtn = (ImageView) convertView.findViewById(R.id.iv_id_bank_card_ibtn);
			holder.tv_idTail_number = (TextView) convertView.findViewById(R.id.tv_idTail_number);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		String tail;
		// The tail is the last four characters of the card number, so "6222001234" gives "1234".
		// The number must be at least four characters long.
		BankCard bank = mDatas.get(position);
		/**截取尾号**/
		tail = bank.getBank_card().substring(bank.getBank_card().length() - 4, bank.getBank_card().length());
		/**加载名称**/
		holder.tv_idTail_number.setText("尾号是("+tail+")");
		/**加载图标**/
		if(!TextUtils.isEmpty(bank.getImage())){
			bitmap.display(holder.iv_id_bank_card_image,bank.getImage());
		}else{
			// Clearing the image stops a recycled row from keeping the previous bank's icon when
			// this card has no image URL.
			holder.iv_id_bank_card_image.setImageDrawable(null);
		}
		/**加载勾**/
		if(mThe_previous_Bank_Card.equals(bank.getBank_card())){
			holder.iv_id_bank_card_ibtn.setImageResource(R.drawable.bank_card_selected);
		}else{
			holder.iv_id_bank_card_ibtn.setImageResource(R.drawable.bank_card_not_selected);
			
		}

		return convertView;
	}

	
	class ViewHolder{
		ImageView iv_id_bank_card_image;/**图标**/
		ImageView iv_id_bank_card_ibtn;/**勾**/
		TextView tv_idTail_number;/**尾号**/
		
		
	}
}
