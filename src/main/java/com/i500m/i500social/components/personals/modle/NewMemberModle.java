/*
 * Renders pending family-relationship requests and lets the user confirm one. Each bind builds a
 * sentence from the requester's real name and relation, colours the name, and picks which action
 * view to show from the entry's status. Tapping agree calls getData, which posts the stored
 * mobile, token and the requester's uid to the AddnewFamily service. On success that entry's
 * status becomes "1" and the whole adapter is refreshed, so the next bind shows the row as
 * confirmed. The ItemBinding and blackListEntry fields are overwritten by every bind and hold the
 * last row bound.
 */
package com.i500m.i500social.components.personals.modle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ItemNewMemberBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.NewFamilyEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class NewMemberModle extends BaseAdapterModel<NewFamilyEntry> {

    private ItemNewMemberBinding ItemBinding;
    private NewFamilyEntry blackListEntry;
    /**
     * Kept for its Context, which getData uses to read the stored mobile and token and to build
     * the HttpAction.
     */
    private LayoutInflater mLayoutInflater;

    public NewMemberModle(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        this.mLayoutInflater = mLayoutInflater;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemBinding = DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.item_new_member, container, false);
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<NewFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<NewFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // A holder marked not recyclable is not reused by RecyclerView for another position, so
        // the listener below stays with the position it captured.
        holder.setIsRecyclable(false);
        blackListEntry = adapter.getItem(position);
        ItemBinding = (ItemNewMemberBinding) holder.getBinding();
        ItemBinding.name.setText(blackListEntry.getRealname() + "正等您认证家庭关系（TA称呼您为"+blackListEntry.getRelation()+")，" +
                "若您验证成功，则自动建立你们的家庭关系");
        // The sentence is read back from the view so the span is applied over exactly the text
        // just set.
        String names =  ItemBinding.name.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(names);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#fd9941"));
        // The span runs from 0 to the real name's length, which covers only the leading name
        // because the sentence starts with it. A five-character name colours indices 0 to 4.
        builder.setSpan(redSpan,0,blackListEntry.getRealname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ItemBinding.name.setText(builder);

        // Status "0" shows only the agree button and wires its click, "1" shows only the ignore
        // image, and any other value hides both. getStatus must be non-null for equals to run.
        if (blackListEntry.getStatus().equals("0")) {
            ItemBinding.neighborIvAgree.setVisibility(View.VISIBLE);
            ItemBinding.neighborIvIgnore.setVisibility(View.GONE);
            ItemBinding.neighborIvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read again at click time, and its uid becomes the fid of the
                    // request.
                    getData(adapter.getItem(position).getUid(), adapter, position);
                }
            });
        }else if (blackListEntry.getStatus().equals("1")) {
            ItemBinding.neighborIvAgree.setVisibility(View.GONE);
            ItemBinding.neighborIvIgnore.setVisibility(View.VISIBLE);
        }else {
            ItemBinding.neighborIvIgnore.setVisibility(View.GONE);
            ItemBinding.neighborIvAgree.setVisibility(View.GONE);
        }

    }

    /**
     * 添加家庭成员
     */
    public void getData(String uid, RecyclerAdapter<NewFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position) {
        // Builds the request body: mobile and token come from SharedPreferencesUtil via the
        // inflater's context, and fid is the requester's uid.
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(mLayoutInflater.getContext()));
        params.put("token", SharedPreferencesUtil.getToken(mLayoutInflater.getContext()));
        params.put("fid", uid);
        Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().AddnewFamily(params);
        // The map passes the response through unchanged; the chain then applies
        // RxFactory.callerSchedulers before subscribing with an HttpAction.
        httpInterface.map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
            @Override
            public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> personinfo) {
                return personinfo;
            }
        }).compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(mLayoutInflater.getContext()) {
                    // On an HTTP error nothing changes, so the row keeps status "0" and its agree
                    // button.
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> personinfo) {
                        // Marks the clicked item as "1" and rebinds every row, so this row
                        // switches from the agree button to the ignore image.
                        adapter.getItem(position).setStatus("1");
                        adapter.notifyDataSetChanged();
                    }
                });

    }

}
