// Replaces WheelPicker's com.aigestudio.wheelpicker.WheelPicker (cn.aigestudio.wheelpicker): a
// vertical wheel of items; dragging or flinging it settles on one item, which it reports.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its items as rows of text, the selected one in the middle and darker. Items are shown
 * with toString(). Once a drag or fling comes to rest on a new row, the listener gets that
 * row's item and position.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Five rows are always shown here, unlike the library, whose visible item count can be changed
     * by XML attribute or setVisibleItemCount.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int itemHeight;

    private List data = new ArrayList();
    private OnItemSelectedListener onItemSelectedListener;
    private VelocityTracker velocityTracker;
    private int selectedItemPosition;
    /** Distance the wheel is scrolled from item 0 being centred, in pixels. */
    private int scrollOffset;
    private float lastTouchY;
    private float downY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The wheel's own XML attributes are not read here: attrs only go to View. The library reads
     * items, text size, colours and visible count from them.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.5f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public List getData() {
        return data;
    }

    /** Replaces the items; the first one becomes the selected item. */
    public void setData(List data) {
        // A null list becomes an empty one here, where the library throws a NullPointerException.
        this.data = data == null ? new ArrayList() : data;
        scroller.forceFinished(true);
        selectedItemPosition = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The item under the middle line right now, also while the wheel still moves. */
    public int getCurrentItemPosition() {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.round((float) scrollOffset / itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, (int) textPaint.measureText(String.valueOf(item)));
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only flat rows and two divider lines are drawn. The library can also curve the rows,
        // fade them, and show an indicator or a curtain when asked.
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        int current = getCurrentItemPosition();
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = current - half; i <= current + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight - scrollOffset;
            textPaint.setColor(i == current ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), centerX, rowCenter + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                lastTouchY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset = clampOffset(scrollOffset + (int) (lastTouchY - event.getY()));
                    invalidate();
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        int end = scroller.getFinalY();
                        scroller.setFinalY(clampOffset(Math.round((float) end / itemHeight) * itemHeight));
                        postOnAnimation(turn);
                    } else {
                        snap();
                    }
                } else {
                    // A tap on a row above or below the middle turns the wheel to that row.
                    int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scrollTo(getCurrentItemPosition() + rows);
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snap();
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    /** Moves the wheel a frame at a time while the scroller runs, whether or not it is drawn. */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffset = clampOffset(scroller.getCurrY());
                if (scroller.isFinished()) {
                    settle();
                } else {
                    postOnAnimation(this);
                }
                invalidate();
            }
        }
    };

    private void scrollTo(int position) {
        int target = clampOffset(position * itemHeight);
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset);
        if (target == scrollOffset) {
            settle();
        }
        postOnAnimation(turn);
    }

    private void snap() {
        scrollTo(getCurrentItemPosition());
    }

    /** Ends on whole row and reports it when it differs from the last one reported. */
    private void settle() {
        int position = getCurrentItemPosition();
        scrollOffset = position * itemHeight;
        if (position != selectedItemPosition) {
            selectedItemPosition = position;
            if (onItemSelectedListener != null && position < data.size()) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
        invalidate();
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    /**
     * Offsets are clamped to the first and last item, so the wheel never wraps around. The library
     * can be made cyclic with setCyclic.
     */
    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }
}
