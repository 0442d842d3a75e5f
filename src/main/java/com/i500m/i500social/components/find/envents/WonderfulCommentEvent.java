/*
 * Turns comment timestamps into display text via DateUtil and builds the label that shows the
 * number of selected comments.
 */
package com.i500m.i500social.components.find.envents;

import com.i500m.i500social.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WonderfulCommentEvent {


    public String formatDate(String dateString) {
        if (null == dateString || dateString.equals("")) {
            return "";
        }
        Date date = null;
        try {
            // parse reads only from the start of the string, so text after the minutes, such as
            // seconds, is ignored. When parsing fails, date stays null and is still passed to
            // DateUtil.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            date = simpleDateFormat.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DateUtil.formationDate(date);
    }

    public String commentNum(int num) {
        return "精选评论(" + num + ")";
    }

}
