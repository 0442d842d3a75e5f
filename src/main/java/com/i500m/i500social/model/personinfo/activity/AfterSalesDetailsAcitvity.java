package com.i500m.i500social.model.personinfo.activity;

public class AfterSalesDetailsAcitvity extends com.i500m.i500social.base.BaseActivity {
}
