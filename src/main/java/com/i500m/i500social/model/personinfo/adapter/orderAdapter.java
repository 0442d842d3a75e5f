package com.i500m.i500social.model.personinfo.adapter;

public class orderAdapter extends android.widget.BaseAdapter {
}
