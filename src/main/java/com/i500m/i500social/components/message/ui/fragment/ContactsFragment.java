/*
 * Shows the signed-in user's friends as a sorted list with a "新朋友" head row on top, and reloads it
 * when a REFRESH_FRIENDS_LIST message arrives on EventBus. onLoadingPage fetches the friends and
 * builds type-2 PersonDto rows. fillData and PinyinComparatorUtils set and order their section
 * letters, then the head row is inserted at index 0. The list goes both to the adapter and to the
 * host ContactsActivity's ContactsEvent through initFilter. When the server list or a filtered
 * list is empty, an EventBus message chosen by the stored pioneer flag is posted instead of
 * showing rows. The fragment registers with EventBus in initComponents and unregisters in
 * onDestroy.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.ContactsAdapter;
import com.i500m.i500social.components.message.event.ContactsEvent;
import com.i500m.i500social.components.message.listener.ContactsListener;
import com.i500m.i500social.components.message.model.ContactsHeadModel;
import com.i500m.i500social.components.message.model.ContactsModel;
import com.i500m.i500social.components.message.ui.ContactsActivity;
import com.i500m.i500social.components.message.ui.FriendApplyActivity;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.utils.CharacterParserUtils;
import com.i500m.i500social.utils.PinyinComparatorUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.message.ContactsListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Friend list with a "新朋友" head row always at position 0. Tapping a row opens that person's
 * center, and tapping the head row opens the new friends.
 */
public class ContactsFragment extends BaseRecyclerViewFragment<ContactsAdapter> implements ContactsListener {
    private ContactsAdapter contactsAdapter;
    private ContactsEvent event;
    private List<ContactsListEntry> listEntries;
    /**
     * Rebuilt on each successful load, with the head row always placed at index 0 after sorting.
     */
    private List<PersonDto> sortDataList = new ArrayList<>();
    private CharacterParserUtils characterParser;
    private PinyinComparatorUtils pinyinComparator;
    private ContactsModel contactsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        // Pairs with the unregister in onDestroy; without it, REFRESH_FRIENDS_LIST messages are
        // never delivered here.
        EventBus.getDefault().register(this);
        contactsAdapter = new ContactsAdapter(getContext());
        contactsModel = new ContactsModel(LayoutInflater.from(getContext()), getContext());
        ContactsHeadModel contactsHeadModel = new ContactsHeadModel(LayoutInflater.from(getContext()), getContext());
        contactsAdapter.registerViewType(contactsModel);
        // Two view types: ContactsModel for friend rows and ContactsHeadModel for the "新朋友" row.
        contactsAdapter.registerViewType(contactsHeadModel);
        setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {
                // The head row has no mobile: a tap on it beside its entries opens the new friends.
                if ("1".equals(((PersonDto) contactsAdapter.getItem(position)).is_head)) {
                    FriendApplyActivity.jumpAllActy(getContext());
                    return;
                }
                // Any row not marked as head is treated as a friend, and its mobile identifies
                // whose center to open.
                String moble = ((PersonDto) contactsAdapter.getItem(position)).getUsermobile();
                PersonalCenterActivity.jumpPersonCenter(getContext(), moble);
            }
        });
        // The host must be a ContactsActivity; its shared ContactsEvent gets this fragment as
        // listener, so filtering results come back through refreshView.
        event = ((ContactsActivity) getActivity()).getEvents();
        event.setListener(this);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        // Only REFRESH_FRIENDS_LIST is handled; any other message is ignored.
        switch (msg) {
            case "REFRESH_FRIENDS_LIST":
                // Clearing first drops the old rows at once; onHttpSuccess also clears before it
                // appends to sortDataList, so overlapping responses do not duplicate rows.
                sortDataList.clear();
                onLoadingPage();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The loading state shows until the first response turns it into content or an error.
        showOnLoading(true);
        onLoadingPage();
    }


    public void onLoadingPage() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<ContactsListEntry>> httpInterface = SocialApplication.service().getFriendList(param);
        httpInterface.map(
                new Func1<ApiResponseWraper<ContactsListEntry>, ApiResponseWraper<ContactsListEntry>>() {
                    @Override
                    public ApiResponseWraper<ContactsListEntry> call(ApiResponseWraper<ContactsListEntry> campaignListEntry) {
                        return campaignListEntry;
                    }
                }
        )
                .compose(this.<ApiResponseWraper<ContactsListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<ContactsListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<ContactsListEntry>>(getActivity()) {
            @Override
            public void onHttpError(Response response) {
                // A failed request replaces the loading state with the error view.
                getStateController().showError(false);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<ContactsListEntry> campaignListEntry) {
                // At least one entry is needed; an empty list goes to the recommendation branch
                // below.
                if (campaignListEntry != null && campaignListEntry.getData().size() >= 1) {
                    List<ContactsListEntry> datalist = campaignListEntry.getData();
                    characterParser = CharacterParserUtils.getInstance();
                    pinyinComparator = new PinyinComparatorUtils();
                    // Clearing here means a repeated or overlapping load rebuilds the list instead
                    // of appending to it.
                    sortDataList.clear();
                    for (int i = 0; i < datalist.size(); i++) {
                        if (datalist.get(i).getNickname() != null && !datalist.get(i).getNickname().equals("")) {
                            PersonDto dtos = new PersonDto();
                            // is_head "0" sends taps on these rows to the personal center rather
                            // than to friend applications.
                            dtos.is_head = "0";
                            dtos.type = 2;
                            dtos.setUsermobile(datalist.get(i).getMobile());
                            dtos.setHead(datalist.get(i).getAvatar() + "");
                            dtos.setName(datalist.get(i).getNickname());
                            dtos.setSignature(datalist.get(i).getPersonal_sign());
                            String name = dtos.getName();
                            dtos.setSortLetters(CharacterParserUtils.getFirstSpell(name));
                            Log.e("dto", characterParser.getFirstSpell(name));
                            sortDataList.add(dtos);
                        }
                    }
                    fillData(sortDataList);
                    // 根据a-z进行排序源数据
                    Collections.sort(sortDataList, pinyinComparator);
                    // The head row is added after sorting, so its "☆" letter never moves it:
                    // sorted [A…, B…] becomes [新朋友, A…, B…].
                    PersonDto dtos = new PersonDto();
                    dtos.is_head = "1";
                    dtos.sortLetters = "☆";
                    dtos.name = "新朋友";
                    dtos.suoxie = "xpy";
                    sortDataList.add(0, dtos);
                    getAdapter().changeDataSet(false, sortDataList);
                    getStateController().showContent(true);
                    // The filter receives the same list object, with the head row, plus the
                    // comparator, parser and adapter it needs to filter and re-sort.
                    event.initFilter(sortDataList, pinyinComparator, characterParser, getAdapter());
                } else {
                    // With no friends, a stored pioneer flag of "1" posts XGReceiver15 and any
                    // other value posts GET_RECOMMEND_FRIENDS. The loading view is not replaced
                    // here.
                    if (SharedPreferencesUtil.getIsPioneer(getContext()).equals("1")) {
                        EventBus.getDefault().post(new EventMsg("XGReceiver15"));
                    } else {
                        EventBus.getDefault().post(new EventMsg("GET_RECOMMEND_FRIENDS"));
                    }
                }
            }
        });
    }

    /**
     * Sets each person's abbreviation and section letter.
     */
    private void fillData(List<PersonDto> sortDataList) {
        // Runs before the head row exists, so only friend rows are processed. Pinyin starting "l"
        // gives "L", a non-letter start gives "#", and utype "1" gives "☆". Empty pinyin keeps the
        // earlier letter.
        for (PersonDto personDto : sortDataList) {
            if (personDto != null && personDto.getName() != null) {
                //汉字转换成拼音
                String pinyin = characterParser.getSelling(personDto.getName());
                String suoxie = CharacterParserUtils.getFirstSpell(personDto.getName());
                personDto.setSuoxie(suoxie);
                if (!pinyin.equals("")) {
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if ("1".equals(personDto.getUtype())) {
                        personDto.setSortLetters("☆");
                    } else {
                        // 正则表达式，判断首字母是否是英文字母
                        if (sortString.matches("[A-Z]")) {
                            personDto.setSortLetters(sortString);
                        } else {
                            personDto.setSortLetters("#");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshView(List<PersonDto> datalist) {
        // An empty list from the filter triggers the same pioneer-based message as an empty server
        // list. Otherwise SHOW_FRIENDS_LIST is posted and the content view shown.
        if (datalist.size() == 0) {
            if (SharedPreferencesUtil.getIsPioneer(getContext()).equals("1")) {
                EventBus.getDefault().post(new EventMsg("XGReceiver15"));
            } else {
                EventBus.getDefault().post(new EventMsg("GET_RECOMMEND_FRIENDS"));
            }
        } else {
            EventBus.getDefault().post(new EventMsg("SHOW_FRIENDS_LIST"));
            getStateController().showContent(true);
        }
    }
}
