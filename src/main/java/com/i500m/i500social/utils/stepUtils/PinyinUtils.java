/*
 * Returns pinyin initials for Chinese text by delegating to CharacterParserUtils.getFirstSpell.
 */
package com.i500m.i500social.utils.stepUtils;

import com.i500m.i500social.utils.CharacterParserUtils;

/**
 * 汉字的拼音首字母（队伍检索用）。
 */
public class PinyinUtils {

    /**
     * 如 "张三" 为 "zs"。
     */
    public static String getFirstSpell(String chinese) {
        return CharacterParserUtils.getFirstSpell(chinese);
    }
}
