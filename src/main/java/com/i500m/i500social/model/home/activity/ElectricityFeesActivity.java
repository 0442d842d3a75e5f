/*
 * Collects a prepaid electricity prompt number and passes it to ElectricityFeesDetailsActivity
 * under "the_prompt_number". The text watcher keeps the next button's style and click listener in
 * step with the field. While the field holds text, the button uses button_corner_shape and is
 * clickable; once it is emptied, the style reverts and the listener is removed. Both the next and
 * back buttons close this screen.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;

/**
 * 电费
 *
 * 预付电子提示号
 *
 */
public class ElectricityFeesActivity extends BaseActivity {
    /**
     * Latest non-empty text, captured on each change and sent by the next button's listener.
     */
    private String the_prompt_number;

    private Button btn_next_step;
    private ImageButton electricity_fees_back;
    private EditText et_the_prompt_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_electricity_fees);
        initGet();
    }

    private void initGet() {
        btn_next_step = (Button) findViewById(R.id.btn_next_step);
        et_the_prompt_number = (EditText) findViewById(R.id.et_the_prompt_number);
        electricity_fees_back = (ImageButton) findViewById(R.id.electricity_fees_back);
// 输入框的监听
        et_the_prompt_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当有字符输入时，下一步按钮可用，否则不可用
                if (s.length() != 0) {
                    //输入的电子提示
                    the_prompt_number = et_the_prompt_number.getText().toString();
                    // Each non-empty change attaches a new click listener, which replaces the
                    // previous one.
                    btn_next_step.setBackgroundResource(R.drawable.button_corner_shape);
                    //点击下一步
                    btn_next_step.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent_next_step = new Intent(ElectricityFeesActivity.this,ElectricityFeesDetailsActivity.class);
                            intent_next_step.putExtra("the_prompt_number",the_prompt_number);
                            startActivity(intent_next_step);
                            // finish() and then the base back handling both close this screen, so
                            // it is not left under the details screen.
                            finish();
                            ElectricityFeesActivity.super.onBackPressed();
                        }
                    });
                } else {
                    btn_next_step.setBackgroundResource(R.drawable.button_corner_shape1);
                    // Removing the listener means the button does nothing while the field is
                    // empty.
                    btn_next_step.setOnClickListener(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        electricity_fees_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ElectricityFeesActivity.super.onBackPressed();

            }
        });
    }
    @Override
    public void onBackPressed() {
        // Only defers to the base class.
        super.onBackPressed();
    }
}
