/*
 * Shows one RecyclerView list of neighbor contacts followed by phone book contacts, and each kind
 * is bound by its own view holder. setDataBean marks the first and last bean of each group, puts a
 * count on each group's first bean, appends both groups to the shared list and refreshes.
 * getItemViewType then tells the kinds apart by each element's class, and onBindViewHolder casts
 * the element to match the holder it is given.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.viewholder.BookrConstactViewHolder;
import com.i500m.i500social.components.personals.viewholder.NerborConstactViewHolder;
import com.garrolia.library.entries.personinfo.MyPhoneListEntry;

import java.util.ArrayList;
import java.util.List;

public class MobileConstactAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * A raw list because it mixes NeiberBean and PhoneBookBean elements, ordered as all neighbors
     * first and then all phone book entries.
     */
    private List list;

    public MobileConstactAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList();
    }

    private MyPhoneListEntry dataBean;

    /**
     * Appends to list rather than replacing it, so two calls without clearData in between show
     * both sets.
     */
    public void setDataBean(MyPhoneListEntry dataBean) {
        this.dataBean = dataBean;
        if (dataBean.getNeiber() == null || dataBean.getPhone_book() == null) {

        }

        if (dataBean.getNeiber() != null && dataBean.getNeiber().size() > 0) {
            MyPhoneListEntry.NeiberBean firstBean = dataBean.getNeiber().get(0);
            firstBean.setIs_first(true);


            // Counts neighbors whose invite is "0" and stores the count on the first neighbor. For
            // invites "0", "1", "0", the first bean gets "2". Each invite must be non-null.
            int neiberNotInviteMuns = 0;
            for (int i = 0; i < dataBean.getNeiber().size(); i++) {
                if (dataBean.getNeiber().get(i).getInvite().equals("0")) {
                    neiberNotInviteMuns++;
                }
            }

            firstBean.setMun(neiberNotInviteMuns + "");
            // With a single neighbor, the same bean is flagged both first and last.
            MyPhoneListEntry.NeiberBean lastBean = dataBean.getNeiber().get(dataBean.getNeiber().size() - 1);
            lastBean.setIs_last(true);
            list.addAll(dataBean.getNeiber());
        }
        if (dataBean.getPhone_book() != null && dataBean.getPhone_book().size() > 0) {
            Log.e("sss", "s4");
            MyPhoneListEntry.PhoneBookBean firstBean = dataBean.getPhone_book().get(0);
            firstBean.setIs_first(true);
            // Unlike the neighbor group, the phone book's first bean carries the group's full
            // size.
            firstBean.setMun(dataBean.getPhone_book().size() + "");
            MyPhoneListEntry.PhoneBookBean lastBean = dataBean.getPhone_book().get(dataBean.getPhone_book().size() - 1);
            lastBean.setIs_last(true);
            list.addAll(dataBean.getPhone_book());
            Log.e("size", "s4/" + list.size());
        }
        Log.e("size", "b" + list.size());
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the adapter; a later setDataBean call refreshes the view.
     */
    public void clearData() {
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view;
        // Both types inflate the same item_myphonelist layout and differ only in the holder class
        // that binds it.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_myphonelist, null);
                viewHolder = new NerborConstactViewHolder(view,context);
                break;

            case 1:
                view = inflater.inflate(R.layout.item_myphonelist, null);
                viewHolder = new BookrConstactViewHolder(view,context);
                break;
        }
        // Marks each holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        viewHolder.setIsRecyclable(false);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NerborConstactViewHolder) {
            ((NerborConstactViewHolder) holder).bindHolder((MyPhoneListEntry.NeiberBean) list.get(position));
        } else if (holder instanceof BookrConstactViewHolder) {
            ((BookrConstactViewHolder) holder).bindHolder((MyPhoneListEntry.PhoneBookBean) list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A NeiberBean gives 0, a PhoneBookBean 1, a String 3, and any other element 0.
        int type = 0;
        if (list != null) {
            if (list.get(position) instanceof MyPhoneListEntry.NeiberBean) {
                type = 0;
            } else if (list.get(position) instanceof MyPhoneListEntry.PhoneBookBean) {
                type = 1;
            } else if (list.get(position) instanceof String) {
                type = 3;
            }
        }
        return type;
    }
}
