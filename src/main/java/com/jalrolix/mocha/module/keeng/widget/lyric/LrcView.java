package com.jalrolix.mocha.module.keeng.widget.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows timed lyrics (LRC text: "[mm:ss.xx]line") with the line being sung in the middle, drawn
 * in the current colour, and the lines around it in the normal colour.
 */
public class LrcView extends View {
    private static final String TAG = "LrcView";
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    private final List<LrcLine> mLines = new ArrayList<>();
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTimelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLineSpacing;
    private int mCurrentLine;
    /**
     * Pixels the text is moved by a drag; 0 follows the line being sung.
     */
    private int mDragOffset;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mNormalPaint.setTextSize(textSize);
        mNormalPaint.setTextAlign(Paint.Align.CENTER);
        mNormalPaint.setColor(Color.GRAY);
        mCurrentPaint.setTextSize(textSize);
        mCurrentPaint.setTextAlign(Paint.Align.CENTER);
        mCurrentPaint.setColor(Color.WHITE);
        mTimelinePaint.setTextSize(textSize * 0.8f);
        mTimelinePaint.setTextAlign(Paint.Align.LEFT);
        mTimelinePaint.setColor(Color.GRAY);
        mLineSpacing = textSize * 1.8f;
    }

    public void setCurrentColor(int color) {
        mCurrentPaint.setColor(color);
        invalidate();
    }

    /**
     * Colour of the other lines and of the time shown while the text is dragged.
     */
    public void setTimelineTextColor(int color) {
        mTimelinePaint.setColor(color);
        mNormalPaint.setColor(color);
        invalidate();
    }

    /**
     * Parses LRC text; lines without a time tag are left out. Empty text shows nothing.
     */
    public void loadLrc(String lrcText) {
        mLines.clear();
        mCurrentLine = 0;
        mDragOffset = 0;
        if (!TextUtils.isEmpty(lrcText)) {
            for (String raw : lrcText.split("\\r?\\n")) {
                parseLine(raw, mLines);
            }
            Collections.sort(mLines, (a, b) -> Long.compare(a.time, b.time));
        }
        invalidate();
    }

    private static void parseLine(String raw, List<LrcLine> out) {
        Matcher matcher = TIME_TAG.matcher(raw);
        List<Long> times = new ArrayList<>();
        int end = 0;
        while (matcher.find() && matcher.start() == end) {
            long min = Long.parseLong(matcher.group(1));
            long sec = Long.parseLong(matcher.group(2));
            long ms = 0;
            String fraction = matcher.group(3);
            if (fraction != null) {
                ms = Long.parseLong(fraction);
                if (fraction.length() == 1) ms *= 100;
                else if (fraction.length() == 2) ms *= 10;
            }
            times.add(min * 60000 + sec * 1000 + ms);
            end = matcher.end();
        }
        String text = raw.substring(end).trim();
        for (Long time : times) {
            out.add(new LrcLine(time, text));
        }
    }

    /**
     * Moves to the line sung at time (ms) of the playing song.
     */
    public void updateTime(long time) {
        if (mLines.isEmpty()) return;
        int line = 0;
        for (int i = 0; i < mLines.size(); i++) {
            if (mLines.get(i).time <= time) line = i;
            else break;
        }
        if (line != mCurrentLine) {
            mCurrentLine = line;
            if (mDragOffset == 0) invalidate();
        }
    }

    /**
     * Moves the text by offset pixels, as a finger drags it; 0 ends the drag and the text follows
     * the song again.
     */
    public void onDrag(int offset) {
        mDragOffset = offset;
        invalidate();
    }

    public boolean hasLrc() {
        return !mLines.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLines.isEmpty()) return;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f - mDragOffset;
        for (int i = 0; i < mLines.size(); i++) {
            float y = centerY + (i - mCurrentLine) * mLineSpacing;
            if (y < -mLineSpacing || y > getHeight() + mLineSpacing) continue;
            canvas.drawText(mLines.get(i).text, centerX, y, i == mCurrentLine ? mCurrentPaint : mNormalPaint);
        }
        if (mDragOffset != 0) {
            int dragged = Math.round(mCurrentLine + mDragOffset / mLineSpacing);
            dragged = Math.max(0, Math.min(mLines.size() - 1, dragged));
            canvas.drawText(LrcUtils.formatTime(mLines.get(dragged).time), getPaddingLeft(), getHeight() / 2f, mTimelinePaint);
        }
    }

    private static class LrcLine {
        final long time;
        final String text;

        LrcLine(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
