/*
 * Minimal activity that only shows the haha layout and does no other setup.
 */
package com.i500m.royalmall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.i500m.royalmall.R;

public class HaHa extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haha);
    }
}
