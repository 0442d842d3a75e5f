/*
 * One RecyclerView adapter that shows one of three step rankings (person, community or district),
 * switching between them through the type field. The three entry lists are held at once, but only
 * the list that matches the current type drives the item count, the layout and the binding. Each
 * layout's holder looks up its views according to the type in force when it is built. Each bind
 * then shows a medal image for the first three rows and a numeric rank for the rest. setType swaps
 * rankings and the add methods append pages, and each of them refreshes the whole list.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.step.StepRankCommunityEntry;
import com.garrolia.library.entries.step.StepRankDistrictEntry;
import com.garrolia.library.entries.step.StepRankPersonEntry;
import com.garrolia.library.utils.GlideUtils;

import java.util.List;

public class RankRecyclerViewAdapter extends RecyclerView.Adapter<RankRecyclerViewAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * These constants double as view-type ids: getItemViewType returns the same numbers, so each
     * ranking gets its own holder pool.
     */
    public static final int PERSON = 0X01, COMMUNITY = 0X02, DISTRICT = 0X03;
    /**
     * Defaults to PERSON, so the person list is shown until setType is called.
     */
    private int type = PERSON;
    /**
     * The constructor stores the caller's list objects, and the add methods append into them; all
     * three must be non-null, because getItemCount and the add methods call methods on them.
     */
    private List<StepRankPersonEntry.ListBean> personEntryList;
    private List<StepRankCommunityEntry.ListBean> communityEntryList;
    private List<StepRankDistrictEntry.ListBean> districtEntryList;

    public RankRecyclerViewAdapter(Context context, List<StepRankPersonEntry.ListBean> personEntryList, List<StepRankCommunityEntry.ListBean> communityEntryList, List<StepRankDistrictEntry.ListBean> districtEntryList) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.personEntryList = personEntryList;
        this.communityEntryList = communityEntryList;
        this.districtEntryList = districtEntryList;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on type, never on position, so every row reports the same view type.
        // Because it changes with setType, the RecyclerView will not rebind a holder whose fields
        // were looked up for another layout.
        int viewType = 0x01;
        switch (type) {
            case PERSON:
                viewType = 0x01;
                break;
            case COMMUNITY:
                viewType = 0x02;
                break;
            case DISTRICT:
                viewType = 0x03;
                break;
        }
        return viewType;
    }

    @Override
    public RankRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Asks for position 0's view type, which matches the viewType argument because the result
        // never depends on position.
        int tempViewType = getItemViewType(0);
        switch (tempViewType) {
            case 0x01:
                view = layoutInflater.inflate(R.layout.step_rank_list_item_person, null);
                break;
            case 0x02:
                view = layoutInflater.inflate(R.layout.step_rank_list_item_community, null);
                break;
            // District rows reuse the community layout, since both show only a name and a count.
            case 0x03:
                view = layoutInflater.inflate(R.layout.step_rank_list_item_community, null);
                break;
        }
        // The holder's constructor reads the outer type field, so it must be built under the same
        // type as the layout inflated just above.
        RankRecyclerViewAdapter.ViewHolder viewHolder = new RankRecyclerViewAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RankRecyclerViewAdapter.ViewHolder holder, int position) {
        // Any type other than the three constants binds nothing.
        switch (type) {
            case PERSON:
                createItemPerson(holder, position);
                break;
            case COMMUNITY:
                createItemCommunity(holder, position);
                break;
            case DISTRICT:
                createItemDistrict(holder, position);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // An unknown type yields 0 rows; otherwise the count is the size of the list for the
        // current type.
        int count = 0;
        switch (type) {
            case PERSON:
                count = personEntryList.size();
                break;
            case COMMUNITY:
                count = communityEntryList.size();
                break;
            case DISTRICT:
                count = districtEntryList.size();
                break;

            default:
                count = 0;
        }
        return count;
    }

    /**
     * The caller sets which ranking is shown; a full refresh follows, so every row is recreated
     * under the new view type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored, so appending nothing causes no refresh.
     */
    public void addPersonDate(List<StepRankPersonEntry.ListBean> listBeen) {
        if (listBeen != null && !listBeen.isEmpty()) {
            personEntryList.addAll(listBeen);
            notifyDataSetChanged();
        }
    }

    public void addCommunityDate(List<StepRankCommunityEntry.ListBean> listBeen) {
        if (listBeen != null && !listBeen.isEmpty()) {
            communityEntryList.addAll(listBeen);
            notifyDataSetChanged();
        }
    }

    public void addDistrictDate(List<StepRankDistrictEntry.ListBean> listBeen) {
        if (listBeen != null && !listBeen.isEmpty()) {
            districtEntryList.addAll(listBeen);
            notifyDataSetChanged();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView userNameTv, rankStenNumTv, rankIconTv;
        ImageView rankIconIv, rankUserIconIv;

        public ViewHolder(View itemView) {
            super(itemView);
            rankIconIv = (ImageView) itemView.findViewById(R.id.rank_icon_iv);
            rankIconTv = (TextView) itemView.findViewById(R.id.rank_icon_tv);
            rankStenNumTv = (TextView) itemView.findViewById(R.id.rankStenNum_tv);
            // Only PERSON rows have an avatar view; community and district rows read their name
            // from community_name_tv and leave rankUserIconIv null.
            switch (type){
                case PERSON:
                    rankUserIconIv = (ImageView) itemView.findViewById(R.id.rank_user_icon_iv);
                    userNameTv = (TextView) itemView.findViewById(R.id.user_name_tv);
                    break;
                default:
                    userNameTv = (TextView) itemView.findViewById(R.id.community_name_tv);
                    break;

            }
        }


    }


    /**
     * Binds a person row: the first three positions get medal images, and the rest show their rank
     * number, with the avatar loaded through Glide.
     */
    void createItemPerson(ViewHolder holder, int position) {
        switch (position) {
            case 0:
                holder.rankIconIv.setImageResource(R.mipmap.top_one);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.rankIconIv.setImageResource(R.mipmap.top_two);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.rankIconIv.setImageResource(R.mipmap.top_three);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            default:
                holder.rankIconIv.setVisibility(View.INVISIBLE);
                holder.rankIconTv.setVisibility(View.VISIBLE);
                // Rank is position plus one: position 3 shows "4", the first row without a medal.
                holder.rankIconTv.setText(position + 1 + "");
                break;
        }

        // Uses rankUserIconIv, which exists only for holders built while type was PERSON.
        GlideUtils.display(context, personEntryList.get(position).getAvatar(),holder.rankUserIconIv);
        holder.userNameTv.setText(personEntryList.get(position).getName());
        holder.rankStenNumTv.setText(personEntryList.get(position).getNums());
    }

    /**
     * Same medal and number rule as person rows, but with no avatar to load.
     */
    void createItemCommunity(ViewHolder holder, int position) {
        switch (position) {
            case 0:
                holder.rankIconIv.setImageResource(R.mipmap.top_one);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.rankIconIv.setImageResource(R.mipmap.top_two);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.rankIconIv.setImageResource(R.mipmap.top_three);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            default:
                holder.rankIconIv.setVisibility(View.INVISIBLE);
                holder.rankIconTv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setText(position + 1 + "");
                break;

        }
        holder.userNameTv.setText(communityEntryList.get(position).getName());
        holder.rankStenNumTv.setText(communityEntryList.get(position).getNums());
    }

    /**
     * Same rule again, except that past the top three the medal view is GONE, freeing its space,
     * rather than INVISIBLE as in the other two.
     */
    void createItemDistrict(ViewHolder holder, int position) {
        switch (position) {
            case 0:
                holder.rankIconIv.setImageResource(R.mipmap.top_one);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.rankIconIv.setImageResource(R.mipmap.top_two);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.rankIconIv.setImageResource(R.mipmap.top_three);
                holder.rankIconIv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            default:
                holder.rankIconIv.setVisibility(View.GONE);
                holder.rankIconTv.setVisibility(View.VISIBLE);
                holder.rankIconTv.setText(position + 1 + "");
                break;
        }
        // Reads the district list at the same position as the row, so the list size must match
        // getItemCount for the DISTRICT type.
        holder.userNameTv.setText(districtEntryList.get(position).getName());
        holder.rankStenNumTv.setText(districtEntryList.get(position).getNums());
    }

}
