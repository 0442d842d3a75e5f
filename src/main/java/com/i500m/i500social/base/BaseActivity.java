package com.i500m.i500social.base;

import android.support.v4.app.FragmentActivity;

/**
 * 旧版页面的基类。
 */
public class BaseActivity extends FragmentActivity {
}
