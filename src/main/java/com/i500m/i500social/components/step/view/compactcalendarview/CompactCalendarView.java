/*
 * Draws a month as a title row, a weekday row and a fixed grid of six weeks, all in square cells
 * one seventh of the view's width. month holds midnight on the first of the shown month, and
 * firstCell derives the top-left date from it. Both onDraw and dayAt walk forward from that date,
 * so drawing and tapping agree on which day a cell holds. Step records enter through setDates as
 * per-day entries keyed by dayStart. Opening and closing animate the layout height between 0 and
 * fullHeight and report the end to the animation listener.
 */
package com.i500m.i500social.components.step.view.compactcalendarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.i500m.i500social.components.step.view.compactcalendarview.domain.Event;
import com.garrolia.library.dm.stepEntity.StepEntity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Month calendar that opens and closes by animating its height. Days with a step record carry a
 * dot; tapping a day reports it, and a sideways fling moves to the next or previous month.
 */
public class CompactCalendarView extends View {

    /**
     * onDayClick gets midnight of the tapped cell's date, which can lie in the month before or
     * after. onMonthScroll gets the first of the month just shown.
     */
    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    public interface CompactCalendarAnimationListener {
        void onOpened();

        void onClosed();
    }

    /**
     * Six rows fit any month: even when the 1st falls in the last column, 6 leading days plus 31
     * days is 37 cells, under 42.
     */
    private static final int ROWS = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyed by dayStart of a record's time, so when several records fall on one day, only the last
     * one is kept.
     */
    private final Map<Long, Events> eventsByDay = new HashMap<>();
    private final GestureDetector gestureDetector;
    private CompactCalendarViewListener listener;
    private CompactCalendarAnimationListener animationListener;
    private ValueAnimator animator;
    /**
     * Kept at midnight on day 1: the constructor sets it so, and flings only add whole months.
     */
    private Calendar month = Calendar.getInstance();
    private Locale locale = Locale.getDefault();
    /**
     * A Calendar weekday constant, from Sunday 1 to Saturday 7, that decides the leftmost column.
     */
    private int firstDayOfWeek = Calendar.MONDAY;
    private boolean useThreeLetterAbbreviation;
    private String[] dayColumnNames;

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        toFirstOfMonth(month);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true, so the rest of the
                // gesture reaches the detector.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Date day = dayAt(e.getX(), e.getY());
                if (day != null && listener != null) {
                    listener.onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mainly horizontal flings change the month; a leftward fling, with negative
                // velocity, shows the next month.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    month.add(Calendar.MONTH, velocityX < 0 ? 1 : -1);
                    invalidate();
                    if (listener != null) {
                        listener.onMonthScroll(month.getTime());
                    }
                }
                return true;
            }
        });
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setAnimationListener(CompactCalendarAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        invalidate();
    }

    public void setLocale(TimeZone timeZone, Locale locale, Context context) {
        // The locale only changes weekday names; the first column still follows firstDayOfWeek.
        // The new calendar keeps the same instant, now read in the given time zone.
        this.locale = locale;
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.setTimeInMillis(month.getTimeInMillis());
        month = calendar;
        invalidate();
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        this.useThreeLetterAbbreviation = useThreeLetterAbbreviation;
        invalidate();
    }

    /**
     * Column titles, starting with the first day of the week.
     */
    public void setDayColumnNames(String[] dayColumnNames) {
        // Used by columnNames only when the array holds exactly seven names; otherwise the names
        // come from the locale.
        this.dayColumnNames = dayColumnNames;
        invalidate();
    }

    /**
     * Marks every day that has a step record.
     */
    public void setDates(List<StepEntity> records, Context context) {
        eventsByDay.clear();
        for (StepEntity record : records) {
            // Every record adds one dot in the same colour, and the day key comes from the
            // record's id read as milliseconds.
            long day = dayStart(record.getId());
            List<Event> events = new ArrayList<>();
            events.add(new Event(0xFFFD9941, record.getId()));
            eventsByDay.put(day, new Events(day, events));
        }
        invalidate();
    }

    public boolean isAnimating() {
        // Tracks only the animator started last.
        return animator != null && animator.isRunning();
    }

    public void showCalendar() {
        // The target is computed from the current width, so the view must already be laid out;
        // before layout the target is 0.
        animateHeight(fullHeight(), true);
    }

    public void hideCalendar() {
        animateHeight(0, false);
    }

    private void animateHeight(int target, final boolean opening) {
        // The animation starts from the current layout-params height, so the view needs layout
        // params holding a pixel height before it opens or closes.
        animator = ValueAnimator.ofInt(getLayoutParams().height, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().height = (Integer) animation.getAnimatedValue();
                // Each frame writes the new height into the params and requests a fresh layout,
                // since changing the field alone does not resize the view.
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    if (opening) {
                        animationListener.onOpened();
                    } else {
                        animationListener.onClosed();
                    }
                }
            }
        });
        animator.start();
    }

    private int cellSize() {
        // Uses integer division: a 720 px wide view gives 102 px cells, and fullHeight is then
        // 816.
        return getWidth() / 7;
    }

    /**
     * Month title, column titles and six weeks.
     */
    private int fullHeight() {
        return cellSize() * (ROWS + 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = cellSize();
        // A width of 0 means there has been no layout yet, so drawing is skipped rather than using
        // zero-size cells.
        if (cell == 0) {
            return;
        }
        paint.setTextSize(cell * 0.4f);
        paint.setColor(0xFF333333);
        // Calendar.MONTH counts from 0, hence the + 1.
        canvas.drawText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月",
                getWidth() / 2f, cell * 0.65f, paint);
        String[] names = columnNames();
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[i], cell * (i + 0.5f), cell * 1.65f, paint);
        }
        long today = dayStart(System.currentTimeMillis());
        Calendar day = firstCell();
        // Cells run row by row from firstCell. Cell i sits in column i % 7 and grid row i / 7, two
        // rows below the top. Example: i = 9 gives column 2 and row 1, drawn at x = 2.5 cells with
        // its top at y = 3 cells.
        for (int i = 0; i < ROWS * 7; i++) {
            float cx = cell * (i % 7 + 0.5f);
            float cy = cell * (i / 7 + 2);
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            long start = dayStart(day.getTimeInMillis());
            // Today's red wins over the normal colour, even in a cell from the neighbouring month;
            // days outside the month are greyed.
            paint.setColor(start == today ? 0xFFDB4238 : inMonth ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy + cell * 0.55f, paint);
            Events events = eventsByDay.get(start);
            // Dots appear only on days of the shown month, in the colour of the day's first entry.
            if (events != null && inMonth) {
                paint.setColor(events.getEvents().get(0).getColor());
                canvas.drawCircle(cx, cy + cell * 0.8f, cell * 0.06f, paint);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private String[] columnNames() {
        if (dayColumnNames != null && dayColumnNames.length == 7) {
            return dayColumnNames;
        }
        String[] weekdays = new DateFormatSymbols(locale).getShortWeekdays();
        String[] names = new String[7];
        for (int i = 0; i < 7; i++) {
            // getShortWeekdays is indexed by the Calendar constants 1 to 7. With Monday (2) first,
            // i = 0 picks index 2 and i = 6 wraps to index 1, Sunday.
            String name = weekdays[(firstDayOfWeek - 1 + i) % 7 + 1];
            // Names are cut to their first character unless three-letter mode is on or the name is
            // shorter than three characters, so "Mon" becomes "M".
            names[i] = useThreeLetterAbbreviation || name.length() < 3 ? name : name.substring(0, 1);
        }
        return names;
    }

    /**
     * The day shown in the top-left cell: the first day of the week holding the 1st.
     */
    private Calendar firstCell() {
        Calendar day = (Calendar) month.clone();
        // Days to step back from the 1st to the first day of the week. Example: if the 1st is a
        // Wednesday (4) and weeks start on Monday (2), then (4 - 2 + 7) % 7 = 2, so the grid
        // starts two days earlier. If the 1st is the first day of the week, the offset is 0.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        return day;
    }

    private Date dayAt(float x, float y) {
        int cell = cellSize();
        int row = (int) (y / cell) - 2;
        int column = (int) (x / cell);
        // Taps on the title or weekday rows, below the grid, or right of the seventh column return
        // null. The check can come after the divisions because float division by a zero cell does
        // not throw.
        if (cell == 0 || row < 0 || row >= ROWS || column > 6) {
            return null;
        }
        Calendar day = firstCell();
        // Counts cells the same way as onDraw, so the returned date matches the drawn number.
        day.add(Calendar.DAY_OF_MONTH, row * 7 + column);
        return day.getTime();
    }

    private long dayStart(long millis) {
        // Cloning month reads the time in that calendar's time zone, so keys from setDates and
        // onDraw line up.
        Calendar calendar = (Calendar) month.clone();
        calendar.setTimeInMillis(millis);
        toFirstOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    private static void toFirstOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toFirstOfDay(calendar);
    }

    private static void toFirstOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
