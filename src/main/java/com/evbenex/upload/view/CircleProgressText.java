/*
 * Same ring-and-disc badge as CircleProgress, but with a grey ring, a white arc and 15dp
 * default-typeface text. Instead of a percentage, it shows a countdown digit chosen by progress
 * band. setProgress repaints immediately, while setSmoothProgress animates the value through
 * setProgress with an ObjectAnimator, keeping the running animator so a newer call can cancel it.
 */
package com.evbenex.upload.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircleProgressText extends View {
    // 显示文字笔
    private Paint textPaint;
    // 边框绘制笔
    private Paint strokePaint;
    // 背景绘制笔
    private Paint solidPaint;
    // 进度绘制笔
    private Paint progressPaint;

    private Rect r = new Rect();

    //边框宽度
    private int padding;
    private int textSize;

    // 当前进度 (0-100)
    private int progress = 0;

    public CircleProgressText(Context context) {
        this(context, null);
    }

    public CircleProgressText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.padding = (int) dp2px(context, 2);
        this.textSize = (int) dp2px(context, 15);
        initView();
    }

    /**
     * 初始化相关信息
     */
    private void initView() {
        solidPaint = new Paint();
        solidPaint.setAntiAlias(true);
        solidPaint.setStyle(Paint.Style.FILL);
        solidPaint.setColor(Color.parseColor("#000000"));
        solidPaint.setAlpha(50);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(padding);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#C4C4C4"));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(padding);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFFFFFFF"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        textPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void resetProgress() {
        // Jumps straight to 0 without animating.
        setProgress(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // 半径
        int radius = getWidth() / 2 - padding;
        // 用于定义的圆弧的形状和大小的界限
        RectF oval = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);

        int sweepAngle = (int) ((float) this.progress / 100f * 360f);

        // 绘制背景
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, solidPaint);
        // 绘制边框圆
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
        // 绘制已经完成角度的drawArc
        canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);

        String text;

        // Bands: 0–33 shows "3", 34–65 shows "2", and 66–98 shows "1"; 99, 100 and any value
        // outside 0–100 fall to "0".
        if (this.progress >= 0 && this.progress <= 33) {
            text = "3";
            drawCenter(canvas, textPaint, text);

        } else if (this.progress > 33 && this.progress < 66) {
            text = "2";
            drawCenter(canvas, textPaint, text);

        } else if (this.progress >= 66 && this.progress < 99) {
            text = "1";
            drawCenter(canvas, textPaint, text);

        } else {
            text = "0";
            drawCenter(canvas, textPaint, text);
        }
    }

    private void drawCenter(Canvas canvas, Paint paint, String text) {
        canvas.getClipBounds(r);
        int cHeight = r.height();
        int cWidth = r.width();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), r);
        float x = cWidth / 2f - r.width() / 2f - r.left;
        float y = cHeight / 2f + r.height() / 2f - r.bottom;
        canvas.drawText(text, x, y, paint);
    }


    public static float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * The most recent animator, kept so the next smooth call can cancel it.
     */
    private ObjectAnimator progressObjectAnimator;

    public void setSmoothProgress(int progress, int duration) {
        if (progressObjectAnimator != null) {
            // Cancelling prevents two animators from writing progress in turns.
            progressObjectAnimator.cancel();
        }

        // The animator calls setProgress(int) by its property name "progress" on each frame, so
        // that method must keep its name and signature. It starts from the value currently shown,
        // so a restarted animation continues without a jump.
        progressObjectAnimator = ObjectAnimator.ofInt(this, "progress", this.progress, progress);
        progressObjectAnimator.setDuration(duration);
        // Decelerating makes the arc move fast at first and slow down as it nears the target.
        progressObjectAnimator.setInterpolator(new DecelerateInterpolator());
        progressObjectAnimator.start();
    }

    public void setSmoothProgress(int progress) {
        // Uses a default duration of 700 ms.
        setSmoothProgress(progress, 700);
    }
}
