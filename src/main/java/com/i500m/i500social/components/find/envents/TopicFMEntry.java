/*
 * Builds display labels from count strings: a read count, shortened with 万 in a middle range, and
 * a total post count.
 */
package com.i500m.i500social.components.find.envents;

public class TopicFMEntry {
    public String getReadNumber(String resume) {
        String read_num = "0阅读";
        if (resume != null && !resume.equals("")) {
            // An empty or null input returns "0阅读". Any other input that is not an integer throws
            // NumberFormatException.
            int num = Integer.valueOf(resume);
            // Both bounds are exclusive. For 12345, num / 10000.0 gives "1.2345", and since its
            // third character "2" is not "0", the result is "1.2万阅读". For 10050 the result is
            // "1万阅读". The value is cut off, not rounded. Counts of 10000 or 99999 and above print
            // in full.
            if (99999 > num && num > 10000) {
                // 以万为单位，保留一位小数
                String nums = String.valueOf(num / 10000.0);
                if (nums.substring(2, 3).equals("0")) {
                   return nums.substring(0, 1)+"万阅读";
                } else {
                  return  nums.substring(0, 3)+"万阅读";

                }
            } else {
                if (num < 10000) {
                   return num + "阅读";
                } else {
                   return num + "阅读";
                }
            }
        }
        return read_num;
    }
    /**
     * A null resume throws NullPointerException, and an empty one gives "总帖数0".
     */
    public String getPostNumber(String resume) {
        String readNumber = "总帖数";
        String num = "0";
        if (resume.length() > 0) {
            num = resume;
        }
        return readNumber + num;
    }
}
