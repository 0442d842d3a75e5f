package com.garrolia.library.compat;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * View holders for recycler rows.
 */
public class ViewHolderCompat {

    /** A row built from a data binding; the row view is the binding's root. */
    public static class BaseBindViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public BaseBindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
