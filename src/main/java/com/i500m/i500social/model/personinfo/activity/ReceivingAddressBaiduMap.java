package com.i500m.i500social.model.personinfo.activity;

public class ReceivingAddressBaiduMap extends com.i500m.i500social.base.BaseActivity {
}
