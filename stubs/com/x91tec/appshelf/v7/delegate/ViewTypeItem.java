// Stand-in for the appshelf toolkit's row item: an item tells the adapter which registered view
// type draws it.
package com.x91tec.appshelf.v7.delegate;

public interface ViewTypeItem {

    int getItemType();
}
