/*
 * Base for holders that bind one typed item through bindHolder instead of reading fields directly.
 */
package com.i500m.i500social.components.register.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TypeAdstractViewHolder<T> extends RecyclerView.ViewHolder{

    public TypeAdstractViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(T entry);

}
