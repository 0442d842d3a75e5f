package com.i500m.i500social.base;

import android.support.v4.app.Fragment;

/**
 * 旧版页面碎片的基类。
 */
public class BaseFragment extends Fragment {
}
