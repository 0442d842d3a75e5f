/*
 * Wraps one group entry from the server's group list, as GroupInfo.load builds them, so it can be
 * shown as a ProfileSummary row: the group id is its identifier, the avatar comes from the entry's
 * image URL with a fixed drawable alongside, and a tap opens the group chat.
 */
package com.example.chatlib.app.model;

import android.content.Context;

import com.example.chatlib.R;
import com.example.chatlib.app.ui.ChatActivity;
import com.garrolia.library.entries.message.GroupleListEntry;
import com.tencent.TIMConversationType;

/**
 * One of the user's groups as a list row shows it; a tap opens the group's chat.
 */
public class GroupProfile implements ProfileSummary {

    private final GroupleListEntry group;

    public GroupProfile(GroupleListEntry group) {
        this.group = group;
    }

    @Override
    public int getAvatarRes() {
        return R.drawable.head_other;
    }

    @Override
    public String getAvatarUrl() {
        return group.getImage();
    }

    @Override
    public String getName() {
        return group.getGroup_name();
    }

    @Override
    public String getDescription() {
        // Groups carry no description, so this always returns null.
        return null;
    }

    @Override
    public void onClick(Context context) {
        // The peer is passed as "0", not blacklisted, since a blacklist applies only to single
        // chats.
        ChatActivity.navToChat(context, getIdentify(), TIMConversationType.Group, "0");
    }

    @Override
    public String getIdentify() {
        return group.getGroup_id();
    }
}
