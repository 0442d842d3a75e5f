package com.i500m.i500social.model.personinfo.activity;

public class Recruit_Activity extends com.i500m.i500social.base.BaseActivity {
}
