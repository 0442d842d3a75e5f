package com.i500m.i500social.model.login.activity;

public class NicknameActivity extends com.i500m.i500social.base.BaseActivity {
}
