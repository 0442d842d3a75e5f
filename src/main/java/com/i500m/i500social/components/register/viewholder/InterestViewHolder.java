/*
 * Binds one interest category: a map whose "name" becomes the row title and whose "lable" list of
 * label maps fills a non-scrolling grid. A fresh InterestGridviewAdapter is built and set on each
 * bind.
 */
package com.i500m.i500social.components.register.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.adapter.InterestGridviewAdapter;
import com.i500m.i500social.view.NoScrollGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InterestViewHolder extends TypeAdstractViewHolder<Map<String,Object>> {

    private TextView tv_title;
    private NoScrollGridView gridView;
    private InterestGridviewAdapter sim_adapter;
    private Context context;

    public InterestViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tv_title = (TextView) itemView.findViewById(R.id.interest_ititle);
        gridView = (NoScrollGridView) itemView.findViewById(R.id.interest_igridview);
        AutoUtils.autoSize(itemView);
    }

    @Override
    public void bindHolder(Map<String,Object> map) {

        // Requires "lable" to be a non-null list of maps; each entry is read for its "name" and
        // "id".
        List<Map<String,Object>> labelBeen = (List<Map<String,Object>>)map.get("lable");

        ArrayList interest_names = new ArrayList<>();
        ArrayList interest_ids = new ArrayList<>();

        // Builds two lists that match by index: for labels [{name:A, id:1}, {name:B, id:2}] it
        // yields names [A, B] and ids [1, 2].
        for (int i = 0; i < labelBeen.size(); i++) {
            interest_names.add(labelBeen.get(i).get("name"));
            interest_ids.add(labelBeen.get(i).get("id"));
        }

        // map.get("name") must be non-null, since toString is called on it.
        tv_title.setText((String) map.get("name").toString());
        sim_adapter = new InterestGridviewAdapter(context, interest_names, interest_ids);
        gridView.setAdapter(sim_adapter);
    }
}
