/*
 * Binds one contact row. Rows of type 1 or 3 get a checkbox whose state is written back to the
 * item's is_check, and members already in GroupInfomationActivity.groupPersonList are disabled.
 * Every row that is not type 3 shows an alphabetic header when it is the first of its section. Its
 * background and divider are chosen by whether it opens or closes that section. The two section
 * helpers compare first characters of getSortLetters across adapter.getListData().
 */
package com.i500m.i500social.components.message.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.message.ui.GroupInfomationActivity;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.databinding.ItemsPersonList1Binding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ContactsModel extends BaseAdapterModel<PersonDto> {
    /**
     * Needed for the mobile-number lookup in SharedPreferences and for the toast.
     */
    private Context context;

    public ContactsModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
    }


    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.items_person_list1, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<PersonDto, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Returns 0, distinct from the 1 that ContactsHeadModel returns for the header row.
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<PersonDto, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        final PersonDto personDto = adapter.getItem(position);
        final ItemsPersonList1Binding binding = (ItemsPersonList1Binding) holder.getBinding();
        binding.setPersonDto(personDto);
        // getItem may return null; then only the null binding is set and nothing else on the row
        // changes.
        if (personDto != null) {

            if (personDto.type == 1||personDto.type == 3) {
                binding.addFriendCheck.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked so that restoring the saved state on a
                // recycled row does not fire the previous row's listener and overwrite another
                // item's is_check.
                binding.addFriendCheck.setOnCheckedChangeListener(null);
                binding.addFriendCheck.setChecked(personDto.is_check());
                binding.addFriendCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // A type 3 row whose usermobile equals the stored mobile cannot be
                        // checked: a toast is shown and the box is unchecked again. usermobile
                        // must be non-null because equals is called on it.
                        if (personDto.type == 3 && personDto.usermobile.equals(SharedPreferencesUtil.getMobile(context))) {
                            ShowUtil.showToast(context, "不能删除自己");
                            binding.addFriendCheck.setChecked(false);
                        } else {
                            // Otherwise the new state is written to the item fetched again at the
                            // captured position, so the model matches the box.
                            if (b) {
                                ((PersonDto) adapter.getItem(position)).setIs_check(true);
                            } else {
                                ((PersonDto) adapter.getItem(position)).setIs_check(false);
                            }
                        }
                    }
                });

                // A recycled row may have been disabled for a member: it is enabled again and loses
                // the qunzu_bukexuan background before the check below.
                if (!binding.addFriendCheck.isEnabled()) {
                    binding.addFriendCheck.setEnabled(true);
                    binding.addFriendCheck.setBackgroundResource(0);
                }
                // Each non-type-3 row's usermobile is looked up in groupPersonList, and a hit
                // disables the box; type 3 rows are never disabled here.
                if (GroupInfomationActivity.groupPersonList != null && GroupInfomationActivity.groupPersonList.size() > 0) {
                    if (personDto.type != 3) {
                        if (GroupInfomationActivity.groupPersonList.contains(personDto.getUsermobile())){
                            binding.addFriendCheck.setEnabled(false);
                            binding.addFriendCheck.setBackgroundResource(R.mipmap.qunzu_bukexuan);
                        }
                    }
                }
            }
            // The header logic runs for every non-type-3 row, including those of type 1 that also
            // have a checkbox.
            if (personDto.type != 3) {
                int section = getSectionForPosition(personDto);
                // A row starts its section when the scan returns its own index. For items A, A, B,
                // positions 0 and 2 show headers and position 1 does not, since its scan returns
                // 0.
                if (position == getPositionForSection(section, adapter.getListData(), adapter.getItemCount())) {
                    binding.catalog.setVisibility(View.VISIBLE);
                    // The ☆ sort letters get an extra label appended; other sort letters are shown
                    // as they are.
                    binding.catalog.setText("☆".equals(personDto.getSortLetters()) ? personDto.getSortLetters() + "(管理员)" : personDto.getSortLetters());
                    binding.line.setVisibility(View.VISIBLE);

                    // A row that starts its section takes the _29 background and no divider when
                    // the next item begins another section. When the section continues it takes
                    // _27 and keeps the divider.
                    if (position + 1 < adapter.getItemCount()) {
                        if (getSectionForPosition(adapter.getItem(position + 1)) != section) {
                            binding.content.setBackgroundResource(R.drawable.button_corner_sharp_29);
                            binding.line.setVisibility(View.GONE);
                        } else {
                            binding.content.setBackgroundResource(R.drawable.button_corner_sharp_27);
                        }

                    } else if (position == adapter.getItemCount() -1){
                        binding.content.setBackgroundResource(R.drawable.button_corner_sharp_29);
                        binding.line.setVisibility(View.GONE);
                    }
                } else {
                    // The last item of the list that does not start a section closes it: it gets
                    // the _28 background, no header and no divider.
                    if (position == adapter.getItemCount() -1){
                        binding.catalog.setVisibility(View.GONE);
                        binding.content.setBackgroundResource(R.drawable.button_corner_sharp_28);
                        binding.line.setVisibility(View.GONE);
                    } else {
                        binding.catalog.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);
                        // A middle row takes _28 when the next item starts a new section, or shows
                        // its divider when the section goes on.
                        if (position + 1 < adapter.getItemCount()){
                            if (getSectionForPosition(adapter.getItem(position + 1)) != section){
                                binding.content.setBackgroundResource(R.drawable.button_corner_sharp_28);
                                binding.line.setVisibility(View.GONE);
                            } else {
                                binding.line.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                // Type 3 rows never show a header.
                binding.catalog.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Same key as in ContactsHeadModel: the raw first character as an int, or 96 when the sort
     * letters are empty.
     */
    public int getSectionForPosition(PersonDto personDto) {
        return personDto.getSortLetters().length() >0 ?personDto.getSortLetters().charAt(0) : 96;
    }

    /**
     * Returns the index of the first of listSize items whose upper-cased first character equals
     * section, skipping empty sort letters, or -1 if none does. Every bound non-type-3 row runs
     * this scan over the whole list.
     */
    public int getPositionForSection(int section, List<PersonDto> personDto, int listSize) {
        char firstChar;
        for (int i = 0; i < listSize; i++) {
            String sortStr = personDto.get(i).getSortLetters();
            if (sortStr.length() > 0) {
                firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }
}
