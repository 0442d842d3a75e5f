/*
 * Binds each PersonDto to a person-list row through data binding, hides the row's catalog view and
 * sets the signature text directly. getItemCount returns the same count as getCount.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.databinding.ItemsPersonListBinding;

import java.util.List;

/**
 * 全部邻居好友列表：头像、昵称、个性签名
 */
public class SchoolFriendMemberListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PersonDto> list;

    public SchoolFriendMemberListAdapter(Context context, List<PersonDto> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PersonDto getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemsPersonListBinding binding;
        if (convertView == null) {
            binding = ItemsPersonListBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        PersonDto personDto = list.get(position);
        binding.setPersonDto(personDto);
        // Set on every bind, recycled rows included, so no row in this list shows the catalog
        // view.
        binding.catalog.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null like "", so a missing signature clears any text left by a
        // recycled row.
        binding.tvSign.setText(TextUtils.isEmpty(personDto.getSignature()) ? "" : personDto.getSignature());
        // Applies setPersonDto immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous person.
        binding.executePendingBindings();
        return convertView;
    }
}
