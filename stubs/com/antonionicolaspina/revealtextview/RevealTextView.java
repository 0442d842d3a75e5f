// Stand-in for RevealTextView: a TextView whose animated text fades in when it is set.
package com.antonionicolaspina.revealtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RevealTextView extends TextView {
    public RevealTextView(Context context) {
        super(context);
    }

    public RevealTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatedText(String text) {
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(1000).start();
    }
}
