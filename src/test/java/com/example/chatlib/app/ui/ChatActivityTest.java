/*
 * Drives the chat screen in Robolectric. open builds the screen for a one-to-one conversation with
 * a peer, and send types text and taps send. The tests check the message list, the input box and
 * the failure toast, both logged in and logged out.
 */
package com.example.chatlib.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.chatlib.R;
import com.example.chatlib.persentation.business.LoginBusiness;
import com.i500m.i500social.Tap;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ChatActivity open(String peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("identify", peer);
        intent.putExtra("type", TIMConversationType.C2C);
        intent.putExtra("is_black", "0");
        // setup() runs create, start and resume, so the screen is interactive when it is returned.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input)).setText(text);
        Tap.on(chat.findViewById(R.id.chat_send));
        // Runs work posted to the main looper so the send result reaches the list before the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sentMessageShowsInListAndStaysInConversation() {
        // Logs in first, with a callback that ignores the outcome.
        LoginBusiness.loginIm("me", "sig", new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        ChatActivity chat = open("peer1");
        send(chat, "你好");

        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(1, list.getAdapter().getCount());
        TextView row = (TextView) list.getChildAt(0).findViewById(android.R.id.text2);
        assertEquals("你好", row.getText().toString());
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_input)).getText().toString());

        // Opened again, the screen lists the conversation's history.
        ChatActivity again = open("peer1");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ListView) again.findViewById(R.id.chat_list)).getAdapter().getCount());
    }

    @Test
    public void sendFailsWhenNotLoggedIn() {
        // Logs out so sending fails. The test then expects no row and a toast starting with the
        // failure text.
        LoginBusiness.logout(null);
        ShadowLooper.idleMainLooper();
        ChatActivity chat = open("peer2");
        send(chat, "hi");
        assertEquals(0, ((ListView) chat.findViewById(R.id.chat_list)).getAdapter().getCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发送失败"));
    }
}
