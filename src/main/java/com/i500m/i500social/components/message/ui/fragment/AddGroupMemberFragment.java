/*
 * Loads the signed-in user's friend list from the server and lets the user pick friends to invite
 * into a group. onLoadingPage fetches the list and turns each entry with a nickname into a
 * PersonDto. fillData then sets its abbreviation and section letter, and the rows are sorted with
 * PinyinComparatorUtils and handed to a ContactsAdapter. addFriendtoGroup later reads the
 * adapter's rows back, collects the mobiles of checked rows, and posts them with the group id. The
 * adapter also lives in a static field that initComponents sets and onDestroy clears.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.ContactsAdapter;
import com.i500m.i500social.components.message.event.ContactsEvent;
import com.i500m.i500social.components.message.listener.ContactsListener;
import com.i500m.i500social.components.message.model.ContactsModel;
import com.i500m.i500social.components.message.ui.ManageGroupActivity;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.utils.CharacterParserUtils;
import com.i500m.i500social.utils.PinyinComparatorUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.message.AddFriendtoGroupEntry;
import com.garrolia.library.entries.message.ContactsListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AddGroupMemberFragment extends BaseRecyclerViewFragment<ContactsAdapter> implements ContactsListener {

    /**
     * Shared by every instance of this fragment; each initComponents overwrites it with the newest
     * adapter.
     */
    public static ContactsAdapter contactsAdapter;
    private ContactsEvent event;
    /**
     * Filled only by onHttpSuccess and then passed as a whole to the adapter, so the adapter shows
     * exactly this list object.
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
    public void onDestroy() {
        // Clears the shared field only while it still points at this instance's adapter, so
        // destroying an older instance does not drop the adapter of a newer one.
        if (contactsAdapter == getAdapter()) {
            contactsAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        // The adapter must exist and have ContactsModel registered as its only view type before
        // setAdapter, or rows have no view to bind to.
        contactsAdapter = new ContactsAdapter(getContext());
        contactsModel = new ContactsModel(LayoutInflater.from(getContext()), getContext());
        contactsAdapter.registerViewType(contactsModel);
        setAdapter(contactsAdapter);
        // Row taps do nothing here; selection is read later from each row's is_check flag in
        // addFriendtoGroup.
        contactsAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {

            }
        });
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // A fresh ContactsEvent is created with this fragment as its listener, so refreshView
        // receives its callbacks.
        event = new ContactsEvent(getContext());
        event.setListener(this);
        // The loading state is shown before the request, and onHttpSuccess replaces it with the
        // content view.
        showOnLoading(true);
        onLoadingPage();
    }


    /**
     * Sends the stored mobile and token, binds the call to the fragment lifecycle so it stops with
     * the fragment, and applies RxFactory's schedulers.
     */
    public void onLoadingPage() {
        RequestParam param = new RequestParam();
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("token",SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<ContactsListEntry>> httpInterface = SocialApplication.service().getFriendList(param);
        // Identity map: each response passes through unchanged.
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
            // HTTP errors change no view state here.
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<ContactsListEntry> campaignListEntry) {
                // Needs a non-null wrapper whose data list is non-empty; any other response falls
                // through to showstate(15).
                if (campaignListEntry != null && !campaignListEntry.getData().isEmpty()){
                     List<ContactsListEntry> datalist = campaignListEntry.getData();
                     characterParser = CharacterParserUtils.getInstance();
                     pinyinComparator = new PinyinComparatorUtils();
                     for (int i = 0;i < datalist.size();i++){
                      // Entries with a null or empty nickname get no row at all.
                      if (datalist.get(i).getNickname() != null && !datalist.get(i).getNickname().equals("")){
                          PersonDto dtos = new PersonDto();
                          // Rows here use type 1, while the contacts screen builds type 2 rows.
                          dtos.type = 1;
                          dtos.setUsermobile(datalist.get(i).getMobile());
                          // Concatenating with "" turns a null avatar into the text "null" rather
                          // than a null field.
                          dtos.setHead(datalist.get(i).getAvatar() + "");
                          dtos.setName(datalist.get(i).getNickname());
                          dtos.setSignature(datalist.get(i).getPersonal_sign());
                          String name = dtos.getName();
                          if (name == null && name.equals("")){
                          }
                          // A first guess at the section letter; fillData overwrites it whenever
                          // the name's pinyin is non-empty.
                          dtos.setSortLetters(CharacterParserUtils.getFirstSpell(name));
                          sortDataList.add(dtos);
                     }
                 }
                // fillData runs before sorting, so every row already has its final suoxie and
                // sortLetters when the comparator runs.
                fillData(sortDataList);
                // 根据a-z进行排序源数据
                Collections.sort(sortDataList, pinyinComparator);
                 // The whole sorted list replaces the adapter's data.
                 getAdapter().changeDataSet(false,sortDataList);
                 getStateController().showContent(true);

                }else {
                    showstate(15);

                }
            }
        });
    }

    /**
     * Sets each person's abbreviation and section letter.
     */
    private void fillData(List<PersonDto> sortDataList) {
        // For each row with a name, this converts the name to pinyin and takes its first letter in
        // upper case. For example, pinyin "zhang" gives "Z", pinyin starting "3" gives "#", and a
        // utype of "1" gives "☆" whatever the name. Empty pinyin leaves the letter set earlier.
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

    /**
     *
     * 邀请好友加入群聊
     */
    public void addFriendtoGroup(String group_id) {
        // Reads the adapter's current rows, so checks made in the list are what gets sent.
        List<PersonDto> mUsermobile = getAdapter().getListData();
        List<String> mList = new ArrayList<>();
        if (mUsermobile != null && mUsermobile.size() > 0){
            for (int i = 0;i < mUsermobile.size();i++){
                if (mUsermobile.get(i).is_check()){
                    mList.add(mUsermobile.get(i).getUsermobile());
                }
            }
        }
        // With nothing checked, no request is made and a toast asks the user to choose friends.
        if (mList.size() > 0){
            ObjectMapper objectMapper=new ObjectMapper();
            RequestParam param = new RequestParam();
            param.put("group_id",group_id);
            if (mList != null){
                try {
                    // Jackson writes the mobiles as one JSON array string, e.g. two checked rows
                    // give ["m1","m2"]. If serialization throws, the request is still sent without
                    // user_mobile.
                    String result2 = objectMapper.writeValueAsString(mList);
                    param.put("user_mobile",result2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Observable<ApiResponseWraper<AddFriendtoGroupEntry>> httpInterface = SocialApplication.service().addFriendtoGroup(param);
            httpInterface.map(
                    new Func1<ApiResponseWraper<AddFriendtoGroupEntry>, ApiResponseWraper<AddFriendtoGroupEntry>>() {
                        @Override
                        public ApiResponseWraper<AddFriendtoGroupEntry> call(ApiResponseWraper<AddFriendtoGroupEntry> result) {
                            return result;
                        }
                    }
            )
                    .compose(RxFactory.<ApiResponseWraper<AddFriendtoGroupEntry>>callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<AddFriendtoGroupEntry>>(getContext()) {
                @Override
                public void onHttpError(Response response) {
                }
                @Override
                public void onHttpSuccess(ApiResponseWraper<AddFriendtoGroupEntry> result) {
                    if (result != null){
                        // Code "400" shows the server's message and keeps the screen open. Any
                        // other code shows a success toast and finishes the host, which must be a
                        // ManageGroupActivity for the cast.
                        if (result.getCode().equals("400")){
                            ShowUtil.showToast(getActivity(),result.getMessage());
                        }else {
                            ShowUtil.showToast(getActivity(),"操作成功");
                             ((ManageGroupActivity)getActivity()).finish();
                       }
                    }
                }
            });
        }else {
            ShowUtil.showToast((ManageGroupActivity)getActivity(),"请选择你要邀请的好友");

        }

    }


    /**
     * The given list is not used; the callback only switches the view to its content state.
     */
    @Override
    public void refreshView(List<PersonDto> dataList) {

        getStateController().showContent(true);
    }
}
