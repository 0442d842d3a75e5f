package com.i500m.i500social.model.personinfo.adapter;

public class ReleaseDemandSelectionCellListViewAdapter extends android.widget.BaseAdapter {
}
