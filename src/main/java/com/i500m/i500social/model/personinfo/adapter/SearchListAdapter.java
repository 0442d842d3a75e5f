/*
 * Lists address search results, each row with a title, an address and a marker image that shows
 * only on the selected row. The adapter keeps the selected position itself and decides marker
 * visibility from it on every bind. The position starts at -1, so no row is marked at first. A row
 * tap records its position when its marker is hidden, then passes the marker view, the result and
 * its location to AddAddressActivity.poiCityIntoOnClick. The adapter does not refresh its own rows
 * after a tap.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.activity.AddAddressActivity;
import com.i500m.i500social.model.personinfo.bean.Search;
import com.i500m.i500social.utils.LogUtils;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter {


        private Context context;
        private LayoutInflater layoutinflater;
        private ArrayList<Search.SearchData.SearchLocation> searchLocationlist;
        private AddAddressActivity addAddressActivity;
        /**
         * Index of the marked row, or -1 for none. Any value outside 0 to count-1 marks no row.
         */
        private int isSelectedPosition;


        private ArrayList<Search.SearchData> searchDatalist;

        public SearchListAdapter(Context context, ArrayList<Search.SearchData> searchDatalist,AddAddressActivity addAddressActivity) {
            this.context = context;
            layoutinflater = LayoutInflater.from(context);
            this.addAddressActivity = addAddressActivity;
            this.searchDatalist = searchDatalist;
            isSelectedPosition = -1;
        }

    public int getIsSelectedPosition() {
        return isSelectedPosition;
    }

    public void setIsSelectedPosition(int isSelectedPosition) {
        this.isSelectedPosition = isSelectedPosition;
    }

        public ArrayList<Search.SearchData> getSearchDataList() {return searchDatalist;}

        public void setSearchDataItemList(ArrayList<Search.SearchData> searchDatalist) {
            this.searchDatalist = searchDatalist;
        }


        @Override
        public int getCount() {
            return searchDatalist.size();
        }

        @Override
        public Object getItem(int position) {
            return searchDatalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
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

            // The location, the result and the displayed strings all come from the same entry.
            // Title and address are converted with toString, so a null in either one throws here.
            final Search.SearchData.SearchLocation searchLocation = searchDatalist.get(position).getLocation();
            final Search.SearchData searchData = searchDatalist.get(position);
             String title = searchDatalist.get(position).getTitle().toString();
             String search = searchDatalist.get(position).getAddress().toString();
            holder.tv_title.setText(title);
            holder.tv_search.setText(search);

            // Visibility is set both ways on every bind, because a recycled row may still carry
            // the marker from the row it showed before.
            if(isSelectedPosition == position){
                LogUtils.e("log","isSelectedPosition----t");
                holder.item_search_Location_iv_isSelected.setVisibility(View.VISIBLE);
            }else {
                LogUtils.e("log","isSelectedPosition----f");
                holder.item_search_Location_iv_isSelected.setVisibility(View.INVISIBLE);
            }
            final ViewHolder holder1 =holder;
            // Set again on each bind so the captured position and result always match what the row
            // shows now.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("log","点到了");
                    // Tapping an unmarked row makes it the selected one: tapping row 2 while row 0
                    // is marked sets the position to 2. Tapping the marked row leaves the position
                    // as it is. The activity call below runs in both cases.
                    if(holder1.item_search_Location_iv_isSelected.getVisibility() == View.INVISIBLE) {
                        LogUtils.e("log","成功了");
                        isSelectedPosition = position;
                    }
                    addAddressActivity.poiCityIntoOnClick(holder1.item_search_Location_iv_isSelected,searchData,searchLocation);
                }
            });

            return convertView;
        }

        class ViewHolder {
            private TextView tv_search;
            private TextView tv_title;
            private ImageView item_search_Location_iv_isSelected;
        }
}
