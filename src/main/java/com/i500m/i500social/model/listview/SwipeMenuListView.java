/*
 * Wraps the given adapter so each row becomes a MenuRow holding the adapter's view plus a strip of
 * buttons built from a SwipeMenu the creator fills. onInterceptTouchEvent records the down point
 * and the touched row, startSwipe decides when a sideways drag becomes a row swipe, and
 * onTouchEvent then moves the row with the finger and on release snaps it fully open or closed.
 * mOpenRow is shared by the touch code, the adapter and the button clicks, and each of them clears
 * it when the open row is touched away, recycled or clicked.
 */
package com.i500m.i500social.model.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * A ListView whose rows slide left under the finger to show a menu made by the SwipeMenuCreator.
 * A row dragged past half its menu width stays open; tapping a menu button reports the row, the
 * menu and the button index, then closes the row. Only one row is open at a time.
 */
public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		/**
		 * position is the adapter position the row was last bound to, menu is that row's
		 * SwipeMenu, and index is the button's place in menu.getMenuItems(), counted from 0.
		 */
		void onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	public interface OnSwipeListener {
		/**
		 * onSwipeStart fires once per gesture, when startSwipe first accepts the drag; onSwipeEnd
		 * fires on up or cancel of that swipe, whether the row ends open or closed.
		 */
		void onSwipeStart(int position);

		void onSwipeEnd(int position);
	}

	private SwipeMenuCreator mMenuCreator;
	private OnMenuItemClickListener mOnMenuItemClickListener;
	private OnSwipeListener mOnSwipeListener;

	private final int mTouchSlop;
	private float mDownX;
	private float mDownY;
	/**
	 * The touched row's offset at the down event, so dragging an already open row continues from
	 * its open position instead of jumping back to 0.
	 */
	private int mDownOffset;
	private boolean mSwiping;
	private MenuRow mTouchRow;
	private MenuRow mOpenRow;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		mMenuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		mOnMenuItemClickListener = listener;
	}

	public void setOnSwipeListener(OnSwipeListener listener) {
		mOnSwipeListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mOpenRow = null;
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDownY = ev.getY();
				mSwiping = false;
				int position = pointToPosition((int) ev.getX(), (int) ev.getY());
				View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
				mTouchRow = child instanceof MenuRow ? (MenuRow) child : null;
				// Touching any other row or empty space closes the open row at once; touching the
				// open row itself leaves it open so it can be dragged shut.
				if (mOpenRow != null && mOpenRow != mTouchRow) {
					mOpenRow.setOffset(0);
					mOpenRow = null;
				}
				mDownOffset = mTouchRow == null ? 0 : mTouchRow.getOffset();
				break;
			case MotionEvent.ACTION_MOVE:
				// Returning true takes the gesture away from the row's children, so later events
				// come to onTouchEvent; until then taps reach the rows and their buttons as usual.
				if (startSwipe(ev)) {
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				if (mSwiping || startSwipe(ev)) {
					// The row slides left as the finger moves left: with mDownOffset 0, down at
					// x=300 and now at x=240, the offset becomes 60, which setOffset clamps to the
					// menu width.
					mTouchRow.setOffset(mDownOffset + (int) (mDownX - ev.getX()));
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mSwiping) {
					mSwiping = false;
					// More than half the menu width opens fully, otherwise the row closes: with a
					// 200 px menu, offset 101 snaps to 200 and offset 100 snaps to 0.
					boolean open = mTouchRow.getOffset() > mTouchRow.getMenuWidth() / 2;
					mTouchRow.setOffset(open ? mTouchRow.getMenuWidth() : 0);
					mOpenRow = open ? mTouchRow : null;
					if (mOnSwipeListener != null) {
						mOnSwipeListener.onSwipeEnd(mTouchRow.position);
					}
					return true;
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Starts a row swipe once the finger has moved sideways past the touch slop and more sideways
	 * than up or down; the list's own press and scroll handling is cancelled then.
	 */
	private boolean startSwipe(MotionEvent ev) {
		if (mSwiping) {
			return true;
		}
		float dx = Math.abs(ev.getX() - mDownX);
		float dy = Math.abs(ev.getY() - mDownY);
		// No swipe when no row was touched, when the menu width is 0, when the move is within the
		// slop, or when it is at least as vertical as sideways; dx 20 with dy 25 stays a list
		// scroll.
		if (mTouchRow == null || mTouchRow.getMenuWidth() == 0 || dx <= mTouchSlop || dx <= dy) {
			return false;
		}
		mSwiping = true;
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// A copy of the event turned into ACTION_CANCEL is fed to ListView to end its pending
		// press and scroll tracking; the copy comes from obtain's pool and is recycled after use.
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.onTouchEvent(cancel);
		cancel.recycle();
		if (mOnSwipeListener != null) {
			mOnSwipeListener.onSwipeStart(mTouchRow.position);
		}
		return true;
	}

	private void onMenuItemClick(MenuRow row, int index) {
		row.setOffset(0);
		if (mOpenRow == row) {
			mOpenRow = null;
		}
		if (mOnMenuItemClickListener != null) {
			mOnMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
		}
	}

	/**
	 * A row: the adapter's view at full width with the menu buttons to its right. offset is how
	 * far the row is slid left, from 0 (closed) to the menu width (open).
	 */
	private class MenuRow extends ViewGroup {
		final SwipeMenu menu;
		final LinearLayout menuView;
		View content;
		int position;
		private int offset;

		MenuRow(Context context, SwipeMenu menu) {
			super(context);
			this.menu = menu;
			menuView = new LinearLayout(context);
			List<SwipeMenuItem> items = menu.getMenuItems();
			for (int i = 0; i < items.size(); i++) {
				SwipeMenuItem item = items.get(i);
				TextView button = new TextView(context);
				button.setGravity(Gravity.CENTER);
				button.setText(item.getTitle());
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
				button.setTextColor(item.getTitleColor());
				button.setBackgroundDrawable(item.getBackground());
				final int index = i;
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						onMenuItemClick(MenuRow.this, index);
					}
				});
				menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
			}
			addView(menuView);
		}

		void setContent(View view) {
			if (content != view) {
				if (content != null) {
					removeView(content);
				}
				if (view.getParent() instanceof ViewGroup) {
					((ViewGroup) view.getParent()).removeView(view);
				}
				content = view;
				addView(view, 0);
			}
		}

		int getMenuWidth() {
			int width = 0;
			for (SwipeMenuItem item : menu.getMenuItems()) {
				width += item.getWidth();
			}
			return width;
		}

		int getOffset() {
			return offset;
		}

		void setOffset(int newOffset) {
			// Clamps to the range 0 to the menu width: with a 210 px menu, -30 becomes 0 and 250
			// becomes 210. requestLayout is needed because onLayout does the sliding.
			offset = Math.max(0, Math.min(newOffset, getMenuWidth()));
			requestLayout();
			invalidate();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			LayoutParams lp = content.getLayoutParams();
			// A fixed positive height in the content's layout params is used exactly; otherwise
			// the content picks its own height, which then becomes the height of the row and of
			// the menu.
			int childHeightSpec = lp != null && lp.height > 0
					? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
			int height = content.getMeasuredHeight();
			menuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			setMeasuredDimension(width, height);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int width = r - l;
			// Content shifts left by offset and the menu follows right after it: with width 1080
			// and offset 210, content spans -210 to 870 and the menu 870 to 1080; at offset 0 the
			// menu starts off screen.
			content.layout(-offset, 0, width - offset, content.getMeasuredHeight());
			menuView.layout(width - offset, 0, width - offset + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
		}
	}

	/** Puts each of the wrapped adapter's views into a MenuRow. */
	private class MenuAdapter implements WrapperListAdapter {
		private final ListAdapter mAdapter;

		MenuAdapter(ListAdapter adapter) {
			mAdapter = adapter;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MenuRow row;
			View content;
			// A recycled MenuRow keeps its menu and buttons; only its content is rebound, with the
			// old content passed as the wrapped adapter's convertView.
			if (convertView instanceof MenuRow) {
				row = (MenuRow) convertView;
				content = mAdapter.getView(position, row.content, parent);
			} else {
				// A new row gets its own SwipeMenu, filled by the creator once; without a creator
				// the menu stays empty and the row cannot swipe.
				SwipeMenu menu = new SwipeMenu(getContext());
				if (mMenuCreator != null) {
					mMenuCreator.create(menu);
				}
				row = new MenuRow(getContext(), menu);
				content = mAdapter.getView(position, null, parent);
			}
			row.setContent(content);
			// A row stays open only if it is mOpenRow and is bound to the same position again; an
			// open row recycled for another position is closed and mOpenRow cleared, so its menu
			// does not show on a different item.
			if (row != mOpenRow || row.position != position) {
				row.setOffset(0);
				if (row == mOpenRow) {
					mOpenRow = null;
				}
			}
			row.position = position;
			return row;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return mAdapter;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return mAdapter.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return mAdapter.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			mAdapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			mAdapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return mAdapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return mAdapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return mAdapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return mAdapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return mAdapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return mAdapter.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return mAdapter.isEmpty();
		}
	}
}
