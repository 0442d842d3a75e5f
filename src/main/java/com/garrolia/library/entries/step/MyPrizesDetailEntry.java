/*
 * Wraps one prize record with type, titles, claim time, team, image, code, start and end times,
 * rules and status, all stored as Strings.
 */
package com.garrolia.library.entries.step;

public class MyPrizesDetailEntry {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String type;
        /**
         * ntitle, claim_time and team_name have no getters, so code reads them from the public
         * fields.
         */
        public String ntitle;
        public String claim_time;
        public String team_name;
        public String image;
        public String ptitle;
        public String code;
        public String start_time;
        public String end_time;
        public String prules;
        public String status;

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public String getPtitle() {
            return ptitle;
        }

        public String getCode() {
            return code;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPrules() {
            return prules;
        }

        public String getStatus() {
            return status;
        }
    }
}
