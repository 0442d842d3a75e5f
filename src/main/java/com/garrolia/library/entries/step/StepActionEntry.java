/*
 * Holds a status, a link, a walk button label, a list of ad images and one item with date, time,
 * rank, title and join data. Unlike most entries here, item, adv and several item fields have
 * setters, so callers can fill in or replace them after loading.
 */
package com.garrolia.library.entries.step;

import java.util.List;

public class StepActionEntry {
    public int status;
    public String href;
    public ItemBean item;
    /**
     * setAdv keeps the given list reference rather than copying it, so later changes to that list
     * show up here.
     */
    public List<AdvBean> adv;
    public String walkbutton;

    public int getStatus() {
        return status;
    }

    public String getHref() {
        return href;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public List<AdvBean> getAdv() {
        return adv;
    }

    public void setAdv(List<AdvBean> adv) {
        this.adv = adv;
    }

    public String getWalkbutton() {
        return walkbutton;
    }

    public static class AdvBean {
        public String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class ItemBean {
        public String id;
        public String between_date;
        public String between_time;
        public String rank;
        public String title;
        public String rolling;
        /**
         * is_have is an int, while the other item fields are Strings.
         */
        public int is_have;
        /**
         * off_join has only a getter.
         */
        public String off_join;

        /**
         * Takes an int but stores its decimal text, so setRank(3) makes getRank() return "3"; rank
         * has no String setter.
         */
        public void setRank(int rank) {
            this.rank = String.valueOf(rank);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBetween_date() {
            return between_date;
        }

        public void setBetween_date(String between_date) {
            this.between_date = between_date;
        }

        public String getBetween_time() {
            return between_time;
        }

        public void setBetween_time(String between_time) {
            this.between_time = between_time;
        }

        public String getRank() {
            return rank;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRolling() {
            return rolling;
        }

        public void setRolling(String rolling) {
            this.rolling = rolling;
        }

        public int getIs_have() {
            return is_have;
        }

        public void setIs_have(int is_have) {
            this.is_have = is_have;
        }

        public String getOff_join() {
            return off_join;
        }
    }
}
