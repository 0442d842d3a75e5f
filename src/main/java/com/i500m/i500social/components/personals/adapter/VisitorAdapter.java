package com.i500m.i500social.components.personals.adapter;

import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.personinfo.MyVisitorsEntry;

/**
 * 个人页访客适配器
 */
public class VisitorAdapter extends BaseRecycleViewAdapter<MyVisitorsEntry> {

}
