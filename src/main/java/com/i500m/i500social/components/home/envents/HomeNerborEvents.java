package com.i500m.i500social.components.home.envents;

import android.widget.ImageView;

import com.i500m.i500social.R;

/**
 * 邻居列表: what the neighbour rows and the person pages show for a level, a sign and the pioneer
 * flag.
 */
public class HomeNerborEvents {

    private static final int[] GRADES = {R.mipmap.grade_1, R.mipmap.grade_2, R.mipmap.grade_3, R.mipmap.grade_4, R.mipmap.grade_5};

    /**
     * 等级图标: levels "1" to "5"; any other level shows grade 1, a null level leaves the image.
     */
    public static void showGrade(ImageView imageView, String levelName) {
        if (levelName != null) {
            imageView.setImageResource(GRADES[level(levelName) - 1]);
        }
    }

    /**
     * 下一等级图标: the level after levelName, at most 5.
     */
    public static void showGradeV(ImageView imageView, String levelName) {
        if (levelName != null) {
            imageView.setImageResource(GRADES[Math.min(level(levelName) + 1, GRADES.length) - 1]);
        }
    }

    private static int level(String levelName) {
        switch (levelName) {
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "5":
                return 5;
            default:
                return 1;
        }
    }

    /**
     * 是否先锋
     */
    public boolean ispioneer(String isPioneer) {
        return "1".equals(isPioneer);
    }

    /**
     * 个性签名, or a placeholder when there is none.
     */
    public String getSign(String sign) {
        return sign == null || sign.length() == 0 ? "TA很懒，什么也没有留下" : sign;
    }
}
