/*
 * Parses one canned post-list reply with gson and checks that string fields, nested objects and
 * nested lists land in the accessors of the entry classes, and that each post's item type follows
 * its video URL.
 */
package com.garrolia.library.entries;

import static org.junit.Assert.assertEquals;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/** The square's post list (getNewPostList) as gson fills it from the server's keys. */
public class SquareFeedJsonTest {

    @Test
    public void postsAreFilledFromTheKeysTheirAccessorsName() {
        // Two posts: the first fills every field but leaves video_url blank, and the second
        // carries only an id and a video URL.
        String json = "{\"code\":\"200\",\"message\":\"\",\"data\":{\"item\":["
                + "{\"id\":\"7\",\"mobile\":\"13800000000\",\"content\":\"早上好\",\"comments\":\"2\",\"share_num\":\"1\","
                + "\"thumbs\":\"5\",\"is_thumbs\":\"1\",\"create_time\":\"2017-07-14\",\"video_url\":\"\","
                + "\"photo\":[{\"photo\":\"a.jpg\"}],\"user\":{\"nickname\":\"小王\",\"avatar\":\"h.jpg\"},"
                + "\"category\":{\"id\":\"3\",\"name\":\"生活\"},"
                + "\"comments_list\":[{\"type\":\"1\",\"user_nickname\":\"小李\",\"content\":\"你好\"}]},"
                + "{\"id\":\"8\",\"video_url\":\"v.mp4\"}]}}";

        // The anonymous TypeToken subclass keeps the generic argument, so gson builds a
        // LiftCircleEntry for data instead of a plain map.
        ApiResponseNoDataWraper<LiftCircleEntry> reply = new Gson().fromJson(json,
                new TypeToken<ApiResponseNoDataWraper<LiftCircleEntry>>() { }.getType());

        List<ItemBean> posts = reply.getData().getItem();
        ItemBean post = posts.get(0);
        assertEquals("13800000000", post.getMobile());
        assertEquals("2", post.getComments());
        assertEquals("5", post.getThumbs());
        assertEquals("1", post.getIs_thumbs());
        // photo is a list of objects, each with its own photo key, so the first file name is read
        // two levels down.
        assertEquals("a.jpg", post.getPhoto().get(0).getPhoto());
        assertEquals("小王", post.getUser().getNickname());
        assertEquals("生活", post.getCategory().getName());
        assertEquals("小李", post.getComments_list().get(0).getUser_nickname());
        // A post with a video is drawn by the video row model (type 1), the others by the post model (0).
        assertEquals(0, post.getItemType());
        assertEquals(1, posts.get(1).getItemType());
    }
}
