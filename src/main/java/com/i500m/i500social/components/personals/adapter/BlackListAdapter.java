package com.i500m.i500social.components.personals.adapter;

import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.setting.BlackListEntry;

/**
 * 黑名单适配器
 *
 */
public class BlackListAdapter extends BaseRecycleViewAdapter<BlackListEntry> {

}
