/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j, one char at a time, as either
 * the full spelling or the initials. Both public methods go through pinyin(), which returns null
 * for anything it cannot convert, and the caller then keeps that char unchanged.
 */
package com.i500m.i500social.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（联系人排序和检索用）。不是汉字的字符原样保留。
 */
public class CharacterParserUtils {

    private static final CharacterParserUtils INSTANCE = new CharacterParserUtils();
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as the letter v in the output.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParserUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 全拼，如 "张三" 为 "zhangsan"；null 为 ""。
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        if (chs != null) {
            for (char c : chs.toCharArray()) {
                String[] pinyin = pinyin(c);
                // A char with several readings uses the first one pinyin4j lists. Mixed input
                // keeps non-Chinese chars, so "A张" gives "Azhang".
                sb.append(pinyin == null ? String.valueOf(c) : pinyin[0]);
            }
        }
        return sb.toString();
    }

    /**
     * 每个字的拼音首字母，如 "张三" 为 "zs"；null 为 ""。
     */
    public static String getFirstSpell(String chs) {
        StringBuilder sb = new StringBuilder();
        if (chs != null) {
            for (char c : chs.toCharArray()) {
                String[] pinyin = pinyin(c);
                // Takes the first letter of the first reading, so "A张" gives "Az".
                sb.append(pinyin == null ? c : pinyin[0].charAt(0));
            }
        }
        return sb.toString();
    }

    private static String[] pinyin(char c) {
        // Chars outside this range are treated as non-Chinese and copied through as they are.
        if (c < 0x4e00 || c > 0x9fa5) {
            return null;
        }
        try {
            String[] result = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // An empty or null array from pinyin4j is folded into null, so callers need only one
            // check.
            return result == null || result.length == 0 ? null : result;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
