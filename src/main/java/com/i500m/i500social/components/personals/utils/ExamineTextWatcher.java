/*
 * Rewrites the field after each edit. With digits 2, "12.345" becomes "12.34" and ".5" becomes
 * "0.5"; text without a dot is left alone.
 */
package com.i500m.i500social.components.personals.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入检查：小数点后最多 digits 位，以小数点开头时补 0
 */
public class ExamineTextWatcher implements TextWatcher {
    private int digits;
    private EditText editText;

    public ExamineTextWatcher(int digits, EditText editText) {
        this.digits = digits;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String checked = text;
        if (checked.startsWith(".")) {
            checked = "0" + checked;
        }
        int dot = checked.indexOf('.');
        if (dot >= 0 && checked.length() - dot - 1 > digits) {
            checked = checked.substring(0, dot + digits + 1);
        }
        // setText fires afterTextChanged again, and that second pass finds nothing to change, so
        // this check ends the recursion. The cursor is then moved to the end because setText
        // resets it.
        if (!checked.equals(text)) {
            editText.setText(checked);
            editText.setSelection(checked.length());
        }
    }
}
