/*
 * Backs a list of residential compounds. Each row shows an entry's name as its title with its
 * address beneath, plus a selection marker that is visible only on the row whose position equals
 * the stored selected position. The selected position starts at -1, so no row is marked until a
 * click or setIsSelectedPosition changes it. Tapping a row records its position only when its
 * marker is hidden, then hands the marker view and the row's data to the owning activity. Neither
 * setter refreshes the list view by itself.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.ConfirmResidentialQuartersActivity;
import com.i500m.i500social.model.home.bean.ConfirmResidentialQuarters;

import java.util.ArrayList;

/**
 * 首页小区列表适配器
 */
public class ConfirmResidentialQuartersListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater layoutinflater;
	private ArrayList<ConfirmResidentialQuarters.ConfirmResidentialQuartersData> confirmResidentialQuartersDatalist;
	
	/**
	 * Position of the row whose marker is shown; -1 means none, since positions start at 0.
	 */
	private int isSelectedPosition;
	/**
	 * Receives every row tap; see the click handler in getView.
	 */
	private ConfirmResidentialQuartersActivity confirmResidentialQuartersActivity;
	
	public ConfirmResidentialQuartersListAdapter(Context context, ArrayList<ConfirmResidentialQuarters.ConfirmResidentialQuartersData> confirmResidentialQuartersDatalist,ConfirmResidentialQuartersActivity confirmResidentialQuartersActivity) {
		this.context = context;
		this.layoutinflater = LayoutInflater.from(context);
		this.confirmResidentialQuartersDatalist = confirmResidentialQuartersDatalist;
		this.confirmResidentialQuartersActivity=confirmResidentialQuartersActivity;
		isSelectedPosition=-1;
	}

	public int getIsSelectedPosition() {
		return isSelectedPosition;
	}
	/**
	 * Only stores the value; rows show the new marker state the next time getView binds them.
	 */
	public void setIsSelectedPosition(int isSelectedPosition) {
		this.isSelectedPosition = isSelectedPosition;
	}
	public ArrayList<ConfirmResidentialQuarters.ConfirmResidentialQuartersData> getConfirmResidentialQuartersDataList() {
		return confirmResidentialQuartersDatalist;
	}
	/**
	 * Replaces the list reference that getCount, getItem and getView all read from.
	 */
	public void setConfirmResidentialQuartersDataItemList(ArrayList<ConfirmResidentialQuarters.ConfirmResidentialQuartersData> confirmResidentialQuartersDatalist) {
		this.confirmResidentialQuartersDatalist = confirmResidentialQuartersDatalist;
	}

	@Override
	public int getCount() {

		return confirmResidentialQuartersDatalist.size();
	}

	@Override
	public Object getItem(int position) {

		return confirmResidentialQuartersDatalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids do not stay with an entry when the list
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A null convertView means no recycled row is offered, so a new one is inflated and its
		// child views are looked up once and cached in the tag; a recycled row reuses that holder.
		if (convertView == null) {
			convertView = layoutinflater.inflate(R.layout.item_search, null);
			holder = new ViewHolder();
			holder.tv_search = (TextView) convertView.findViewById(R.id.tv_search);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.item_search_Location_iv_isSelected = (ImageView) convertView.findViewById(R.id.item_search_Location_iv_isSelected);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final ConfirmResidentialQuarters.ConfirmResidentialQuartersData confirmResidentialQuartersData = confirmResidentialQuartersDatalist.get(position);
		String name = confirmResidentialQuartersData.getName().toString();						
		String address = confirmResidentialQuartersData.getAddress().toString()	;													
		holder.tv_title.setText(name);
		holder.tv_search.setText(address);
		
		// Both branches are needed because rows are recycled, and a reused row could still show
		// the marker from an earlier position. INVISIBLE rather than GONE keeps the marker's
		// space, so the text does not shift when it toggles.
		if(isSelectedPosition == position){
			holder.item_search_Location_iv_isSelected.setVisibility(View.VISIBLE);
		}else{
			holder.item_search_Location_iv_isSelected.setVisibility(View.INVISIBLE);
		}
		
		// A new listener is set on each bind so it captures this position, holder and data item,
		// replacing the recycled row's previous listener.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The marker's visibility stands for whether this row is already selected.
				// Clicking an unmarked row, say position 3 while isSelectedPosition is 1, sets the
				// field to 3. Clicking the marked row leaves it unchanged. No redraw happens here.
				if(holder.item_search_Location_iv_isSelected.getVisibility() == View.INVISIBLE ){//判断是否选中。
					isSelectedPosition = position;
				}
				// Runs on every click, marked or not, and passes the live marker view so the
				// activity can act on it directly.
				confirmResidentialQuartersActivity.poiCityIntoOnClick(holder.item_search_Location_iv_isSelected,confirmResidentialQuartersData);
			}
		});

		return convertView;
	}

	class ViewHolder {
		private ImageView item_search_Location_iv_isSelected;
		private TextView tv_search;
		private TextView tv_title;
	}

}
