/*
 * Wires the contacts screen's search box to a filtered, sorted contact list. setBinding must run
 * before initSearch or initFilter, because both attach watchers to the bound search input, and
 * setListener must run before any text changes, because every filter pass ends by calling the
 * listener. initSearch manages only the clear icon, while initFilter adds a second watcher that
 * re-filters the full list on every keystroke and pushes the result to both the adapter and the
 * listener.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.adapter.ContactsAdapter;
import com.i500m.i500social.components.message.listener.ContactsListener;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ActivityContactsBinding;
import com.i500m.i500social.utils.CharacterParserUtils;
import com.i500m.i500social.utils.PinyinComparatorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactsEvent {

    private ActivityContactsBinding binding;
    private Context context;
    private ContactsListener listener;

    public ContactsEvent(Context context) {
        this.context = context;
    }

    public void setBinding(ActivityContactsBinding binding) {
        this.binding = binding;
    }

    /**
     * The clear icon is made visible on every text change, including changes that leave the field
     * empty; only a tap on the icon hides it.
     */
    public void initSearch() {

        binding.schoolFriendMemberSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.schoolFriendMemberSearchInput != null) {
                    binding.goodFriendClearIma.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.goodFriendClearIma.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Setting the text fires both watchers: the filter reruns with an empty string and
                // restores the full list, and the icon shown by the first watcher is then hidden
                // by the next line.
                binding.schoolFriendMemberSearchInput.setText(null);
                binding.goodFriendClearIma.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Only taps on the content view open the personal centre, keyed by the person's mobile number.
     */
    public void jumpPerson(View view, PersonDto personDto) {

        switch (view.getId()){

            case R.id.content:

                String moble=personDto.getUsermobile();

                PersonalCenterActivity.jumpPersonCenter(context,moble);

                break;



        }


    }

    /**
     * The watcher captures the complete list, so each keystroke filters from all contacts rather
     * than from the previous result.
     */
    public void initFilter(final List<PersonDto> sortDataList, final PinyinComparatorUtils pinyinComparator, final CharacterParserUtils characterParser, final ContactsAdapter mAdapter) {

        binding.schoolFriendMemberSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                filterData(s.toString(),sortDataList,pinyinComparator,characterParser,mAdapter);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public  void setListener(ContactsListener listener){
        this.listener = listener;
    }

    /**
     * An empty filter reuses the given list object itself, so the sort below reorders the caller's
     * list in place; a non-empty filter builds a new list. Matching is case-sensitive: with filter
     * "Li", a name "Li Lei" matches by indexOf, while "li lei" matches only if its suoxie or
     * getSelling value qualifies. Name and suoxie must be non-null for every entry.
     */
    public void filterData(String filterStr, List<PersonDto> list, PinyinComparatorUtils pinyinComparator, CharacterParserUtils characterParser, ContactsAdapter mAdapter) {
        List<PersonDto> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list;
        } else {
            filterDateList.clear();
            for (PersonDto sortModel : list) {
                String name = sortModel.getName();
                String suoxie = sortModel.getSuoxie();
                if (name.indexOf(filterStr.toString()) != -1 ||
                        suoxie.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter gets the result with a false flag first, then the listener receives the same
        // list.
        mAdapter.changeDataSet(false,filterDateList);
        listener.refreshView(filterDateList);
    }

}
