package com.i500m.i500social.model.personinfo.adapter;

public class orderlistAdapter extends android.widget.BaseAdapter {
}
