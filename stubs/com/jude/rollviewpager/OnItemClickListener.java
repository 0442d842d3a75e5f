// Stand-in for the roll pager's listener of a tap on the current page.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
