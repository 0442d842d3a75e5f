/*
 * Orders team entries by first letter. Equal letters tie, "@" sorts before every other letter and
 * "#" after every other letter, and all remaining letters use String.compareTo, so "A" precedes
 * "B".
 */
package com.i500m.i500social.utils.stepUtils;

import com.garrolia.library.entries.step.StepTeamListEntry;

import java.util.Comparator;

/**
 * 拼音排序
 */
public class PinyinComparator implements Comparator<StepTeamListEntry.ListBean> {

	@Override
    public int compare(StepTeamListEntry.ListBean o1, StepTeamListEntry.ListBean o2) {
		// 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1.getFirst_letter().equals(o2.getFirst_letter())) {
			return 0;
		} else if (o1.getFirst_letter().equals("@") || o2.getFirst_letter().equals("#")) {
			return -1;
		} else if (o1.getFirst_letter().equals("#") || o2.getFirst_letter().equals("@")){
			return 1;
		} else{
			return o1.getFirst_letter().compareTo(o2.getFirst_letter());
		}
	}

}
