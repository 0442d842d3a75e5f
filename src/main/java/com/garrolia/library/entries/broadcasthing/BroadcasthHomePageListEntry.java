/*
 * Models a page of a stream list: returnData carries a total count and the pusherlist rows. Each
 * PusherlistBean is a ViewTypeItem of fixed type 0 and nests a UserinfoBean with the nickname,
 * head picture and cover. The counts are strings, so any arithmetic on them has to parse them
 * first.
 */
package com.garrolia.library.entries.broadcasthing;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class BroadcasthHomePageListEntry {
    public ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        public String totalcount;
        public List<PusherlistBean> pusherlist;

        public String getTotalcount() {
            return totalcount;
        }

        public List<PusherlistBean> getPusherlist() {
            return pusherlist;
        }

        /**
         * getItemType returns 0 whatever the type field holds, because the two are unrelated.
         */
        public static class PusherlistBean implements ViewTypeItem {
            public String viewercount;
            public UserinfoBean userinfo;
            public String userid;
            /**
             * This is an int, unlike the string fields, so when it is absent it defaults to 0
             * rather than null.
             */
            public int type;
            /**
             * Two play URLs are kept side by side, and nothing in this class chooses between them.
             */
            public String hls_play_url;
            public String playurl;
            public String likecount;
            public String groupid;
            public String fileid;
            public String timestamp;
            public String title;

            @Override
            public int getItemType() {
                return 0;
            }

            public String getViewercount() {
                return viewercount;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public String getUserid() {
                return userid;
            }

            public int getType() {
                return type;
            }

            public String getHls_play_url() {
                return hls_play_url;
            }

            public String getPlayurl() {
                return playurl;
            }

            public String getLikecount() {
                return likecount;
            }

            public String getGroupid() {
                return groupid;
            }

            public String getFileid() {
                return fileid;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Per-row user data. userinfo stays null if never set, so callers check it before
             * reading nickname or headpic.
             */
            public static class UserinfoBean {
                public String frontcover;
                public String nickname;
                public String headpic;

                public String getFrontcover() {
                    return frontcover;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getHeadpic() {
                    return headpic;
                }
            }
        }
    }
}
