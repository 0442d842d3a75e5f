/*
 * Drives the content box of the supply-publishing screen. setBinding stores the view binding and
 * registers a text watcher that shows a live character count and caps the text at 1000 characters.
 * The watcher reads the binding field, so setBinding must run before any text can change.
 */
package com.i500m.i500social.components.supplyanddemand.supply;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.i500m.i500social.databinding.ActivityPublishSupplyBinding;
import com.i500m.i500social.utils.ShowUtil;

public class PublishSupplyEnvent {
	private Context context;
	private ActivityPublishSupplyBinding binding;
	private Toast oldToast=null;
	public PublishSupplyEnvent(Context context){
		this.context = context;
	}
	public void setBinding(ActivityPublishSupplyBinding binding){
		this.binding = binding;
		binding.se.setEditeText(binding.etContent);
		binding.se.setParentScrollview(binding.scrollView);

		binding.etContent.addTextChangedListener(textWatcher);

	}
	public void publishSupplyClick(View view){
		switch (view.getId()) {
		default:
			break;
		}
	}
	
	TextWatcher textWatcher = new TextWatcher() {
		private CharSequence temp;
		private int editStart;
		private int editEnd;

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			int sum = s.length();
			// The count is the full current length against the fixed limit, so 12 characters show
			// as "12/1000".
			binding.contentNum.setText(sum + "/1000");
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			editStart = binding.etContent.getSelectionStart();
			System.out.println("editStart = " + editStart);
			editEnd = binding.etContent.getSelectionEnd();
			System.out.println("editEnd = " + editEnd);

			// Replacing the text with setText fires this watcher again, but the new length is
			// exactly 1000, so this branch is not entered a second time. setSelection(1000) then
			// puts the cursor at the end of the kept text.
			if (s.length() > 1000) {
				Toast toast = ShowUtil.showToast1(context, "你输入的字数已经超过了限制！");
				// 防止重复显示Toast导致显示时间过长。
				if (toast!=oldToast && oldToast!=null) {
					oldToast.cancel();
				}
				// The newest toast is kept so that the next overflow can cancel it before showing
				// another.
				oldToast = toast;
				toast = null;
				System.out.println("toast = " + toast);
				String text = s.toString();
				binding.etContent.setText(text.substring(0, 1000));
				binding.etContent.setSelection(1000);
			}
		}
	};
}
