/*
 * Shows a group's members as a checkable contact list and sends the checked ones to the server for
 * removal. initComponents builds the adapter and publishes it in the static contactsAdapter field.
 * initComponentsData then starts one load, but only if setGroupId was called first. onLoadingPage
 * fetches page 1 of the group info and turns members with a non-empty nickname into PersonDto
 * rows. It gives them sort letters via fillData, sorts them with PinyinComparatorUtils and hands
 * them to the adapter; deleteFriendtoGroup later reads the check state back out of that adapter
 * list and posts the chosen mobiles.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.ContactsAdapter;
import com.i500m.i500social.components.message.model.ContactsModel;
import com.i500m.i500social.components.message.ui.ManageGroupActivity;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.utils.CharacterParserUtils;
import com.i500m.i500social.utils.PinyinComparatorUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.garrolia.library.entries.message.MemberEntry;
import com.garrolia.library.rx.RxFactory;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DeleteGroupMemberFragment extends BaseRecyclerViewFragment<ContactsAdapter> {

    /**
     * Static so other classes can reach the live adapter; it is set in initComponents and cleared
     * in onDestroy only while it still points at this fragment's adapter.
     */
    public static ContactsAdapter contactsAdapter;
    /**
     * Rows built in onLoadingPage; each load appends to this same list before it is sorted and
     * passed to the adapter.
     */
    private List<PersonDto> sortDataList = new ArrayList<PersonDto>();
    private ContactsModel contactsModel;
    private Context context;
    /**
     * Set only through setGroupId; while it is null no load is started.
     */
    private String group_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context=getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Another instance may have replaced the static adapter since; the identity check keeps
        // this fragment from clearing that newer one.
        if (contactsAdapter == getAdapter()) {
            contactsAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * Must run before initComponentsData, the only place that reads this field to start the first
     * load.
     */
    public void setGroupId(String group_id){

            this.group_id=group_id;

    }
    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        contactsAdapter = new ContactsAdapter(getContext());
        contactsModel = new ContactsModel(LayoutInflater.from(getContext()),getContext());
        contactsAdapter.registerViewType(contactsModel);
        setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The loading state is shown even when group_id is null, and then nothing in this class
        // replaces it.
        showOnLoading(true);
        if(group_id!=null){
            onLoadingPage(group_id);
        }

    }

    public void onLoadingPage(final String group_id) {
        RequestParam params = new RequestParam();
        params.put("group_id",group_id);
        params.put("page","1");
        Observable<ApiResponseNoDataWraper<GroupInfoEntry>> httpInterface = SocialApplication.service().getGroupInfo(params);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                new HttpAction<ApiResponseNoDataWraper<GroupInfoEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        getStateController().showError(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<GroupInfoEntry> groupInfoEntry) {
                        List<GroupInfoEntry.MemberBean> datalist =groupInfoEntry.getData().getMember();
                        characterParser = CharacterParserUtils.getInstance();
                        pinyinComparator = new PinyinComparatorUtils();
                        for (int i = 0; i < datalist.size(); i++) {
                            // Members whose user nickname is null or empty are skipped, so they
                            // can never be checked for removal.
                            if(datalist.get(i).getUser().nickname!=null&&!datalist.get(i).getUser().nickname.equals("")){
                                PersonDto info = new PersonDto();
                                info.setUsermobile(datalist.get(i).getMobile());
                                info.setHead("" + datalist.get(i).getUser().avatar);
                                info.setName(datalist.get(i).getUser().getNickname());
                                info.setSignature("");
                                info.type = 3;
                                String pinyin = info.getName();

                                // Provisional sort key from the name's first spelling; fillData
                                // overwrites it for every name whose pinyin is not empty.
                                info.setSortLetters(CharacterParserUtils.getFirstSpell(pinyin));

                                sortDataList.add(info);
                            }

                        }
                        // Sort letters are finalised here, before the sort and before the adapter
                        // receives the list.
                        fillData(sortDataList);
                        Collections.sort(sortDataList, pinyinComparator);
                        getAdapter().changeDataSet(false, sortDataList);
                        getStateController().showContent(true);

                    }
                }
        );
    }

    private CharacterParserUtils characterParser;
    private PinyinComparatorUtils pinyinComparator;



    /**
     * Example: a name whose pinyin begins with z gets sort letter Z, and one whose pinyin begins
     * with a digit gets #. A row with utype "1" gets ☆ whatever its name. Rows with a null name
     * are left untouched, and rows with empty pinyin get the suoxie but keep their earlier sort
     * letter.
     */
    private void fillData(List<PersonDto> list) {
        for (PersonDto cUserInfoDto : list) {
            if(cUserInfoDto==null||cUserInfoDto.getName()==null)
                continue;
            String pinyin = characterParser.getSelling(cUserInfoDto.getName());
            String suoxie = CharacterParserUtils.getFirstSpell(cUserInfoDto.getName());
            cUserInfoDto.setSuoxie(suoxie);
            if(pinyin.equals(""))
                continue;
            // Only the first pinyin character is used, upper-cased so the [A-Z] test covers both
            // cases.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if ("1".equals(cUserInfoDto.getUtype())) {
                cUserInfoDto.setSortLetters("☆");
            } else if (sortString.matches("[A-Z]")) {
                cUserInfoDto.setSortLetters(sortString);
            } else {
                cUserInfoDto.setSortLetters("#");
            }
        }

    }

    /**
     * The request uses this group_id argument, not the field set by setGroupId.
     */
    public void deleteFriendtoGroup( String group_id){
        final List<PersonDto> personDtos= getAdapter().getListData();
        List<String> list = new ArrayList<>();
        if(personDtos!=null&&personDtos.size()>0){
            for(int i=0;i<personDtos.size();i++)
            {

                // Only rows checked in the adapter contribute their mobile to the request.
                if(personDtos.get(i).is_check())
                {
                    list.add(personDtos.get(i).getUsermobile());
                }
            }
        }
        if(list.size()>0) {

            ObjectMapper mapper = new ObjectMapper();
            RequestParam param = new RequestParam();
            param.put("group_id", group_id);
            if (list != null) {
                try {
                    // Jackson writes the list as a JSON array string, e.g. ["m1","m2"]; if it
                    // throws, the request still goes out without user_mobile.
                    param.put("user_mobile", mapper.writeValueAsString(list));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Observable<ApiResponseNoDataWraper<MemberEntry>> httpInterface = SocialApplication.service().removeFriendtoGroup(param);
            // Unlike onLoadingPage, this call is not bound to the fragment lifecycle.
            httpInterface.compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseNoDataWraper<MemberEntry>>(getContext()) {
                @Override
                public void onHttpError(Response response) {

                }

                @Override
                public void onHttpSuccess(ApiResponseNoDataWraper<MemberEntry> memberEntry) {
                    // Only a response code of exactly "200" counts as success and finishes the
                    // host activity; any other code shows the server's message instead.
                    if (memberEntry.code.equals("200")) {
                        ShowUtil.showToast(context,"删除成功");
                        ((ManageGroupActivity)context).finish();
                    } else {
                        ShowUtil.showToast(context,memberEntry.getMessage());
                    }

                }
            });
        }else {
            // Nothing was checked, so no request is sent and the user is prompted to pick members.
            ShowUtil.showToast(getActivity(),"请选择你要删除的成员");
        }
    }

}
