// Stand-in for the appshelf toolkit's recycler: a RecyclerView that shows a header layout before
// the adapter's rows and a footer layout after them. The footer takes a row only while visible.
package com.x91tec.appshelf.v7;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class XRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private View mHeader;
    private View mFooter;
    private WrapAdapter mWrap;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View header) {
        mHeader = header;
        if (mWrap != null) mWrap.notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        mFooter = footer;
        if (mWrap != null) mWrap.notifyDataSetChanged();
    }

    /** Shows or hides the footer row. */
    public void setFooterVisible(boolean visible) {
        if (mFooter == null || (mFooter.getVisibility() == VISIBLE) == visible) return;
        mFooter.setVisibility(visible ? VISIBLE : GONE);
        if (mWrap == null) return;
        int position = mWrap.headerCount() + mWrap.inner.getItemCount();
        if (visible) {
            mWrap.notifyItemInserted(position);
        } else {
            mWrap.notifyItemRemoved(position);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrap = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrap);
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headerCount(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headerCount(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headerCount(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headerCount(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        int headerCount() {
            return mHeader == null ? 0 : 1;
        }

        int footerCount() {
            return mFooter != null && mFooter.getVisibility() == VISIBLE ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return headerCount() + inner.getItemCount() + footerCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) return TYPE_HEADER;
            int p = position - headerCount();
            if (p >= inner.getItemCount()) return TYPE_FOOTER;
            return inner.getItemViewType(p);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View v = viewType == TYPE_HEADER ? mHeader : mFooter;
                if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new FixedHolder(v);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof FixedHolder) return;
            inner.onBindViewHolder(holder, position - headerCount());
        }
    }
}
