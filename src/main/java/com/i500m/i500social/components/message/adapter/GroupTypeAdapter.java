/*
 * Fills a grid of group types from the item_create_group layout, binding each entry into its row
 * and styling the row's checkbox view according to a single selected position. The mode passed to
 * the constructor picks one of two background and text color schemes. A caller stores the
 * selection with setSeclection, and rows take on the new look the next time they are bound.
 */
package com.i500m.i500social.components.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemCreateGroupBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.Campaign.CampaignRelatedEntry;
import com.garrolia.library.entries.message.GroupTypeEntry;

import java.util.ArrayList;
import java.util.List;

public class GroupTypeAdapter extends SimpleDataBindingListAdapter<GroupTypeEntry>
{
    private Context context;
    private LayoutInflater mInflater;
    private List<CampaignRelatedEntry> list;
    /**
     * Index of the selected row; -1 matches no position, so every row starts in the unselected
     * style.
     */
    private int clickTemp = -1;
    /**
     * Modes 1 and 2 each have their own styling below; any other value only binds the entry and
     * leaves the checkbox as it is.
     */
    private int type = 1;//1，创建群组;2，创建社团

    public GroupTypeAdapter(Context context, int type)
    {
        super(context);
        list = new ArrayList<>();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    /**
     * Only stores the index; a row shows it once onBindViewHolder runs for that row again.
     */
    public void setSeclection(int position)
    {
        clickTemp = position;
    }

    @Override
    protected int getItemLayout()
    {
        return R.layout.item_create_group;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder viewHolder, int position)
    {
        ItemCreateGroupBinding dataBinding = (ItemCreateGroupBinding) viewHolder.getDataBinding();
        dataBinding.setGroupTypeEntry(getItem(position));
        // With clickTemp 2 in mode 1, position 2 gets group_on with ff9f5e text and every other
        // row gets sign_check_off_new with white text.
        if (type == 1)
        {
            if (clickTemp == position)
            {
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setBackgroundResource(R.mipmap.group_on);
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setTextColor(context.getResources().getColor(R.color.ff9f5e));
            }
            else
            {
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setBackgroundResource(R.mipmap.sign_check_off_new);
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
        else if (type == 2)
        {
            if (clickTemp == position)
            {
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setBackgroundResource(R.mipmap.my_sign_check_off);
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setTextColor(context.getResources().getColor(R.color.white));
            }
            else
            {
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setBackgroundResource(R.mipmap.my_sign_check_on);
                dataBinding.makeGroupOfPeopleGrideViewItemCheckbox.setTextColor(context.getResources().getColor(R.color.ff9f5e));
            }
        }
    }
}
