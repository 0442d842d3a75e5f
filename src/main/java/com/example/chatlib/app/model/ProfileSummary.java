package com.example.chatlib.app.model;

import android.content.Context;

/**
 * What a list row shows of a friend or a group: name, avatar and identifier, and what a tap on it
 * opens.
 */
public interface ProfileSummary {

    int getAvatarRes();

    String getAvatarUrl();

    String getName();

    String getDescription();

    void onClick(Context context);

    String getIdentify();
}
