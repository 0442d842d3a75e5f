package com.i500m.i500social.model.login.adapter;

public class ListViewAdapter extends android.widget.BaseAdapter {
}
