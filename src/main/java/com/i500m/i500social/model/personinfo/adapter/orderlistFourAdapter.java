package com.i500m.i500social.model.personinfo.adapter;

public class orderlistFourAdapter extends android.widget.BaseAdapter {
}
