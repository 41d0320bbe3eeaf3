/*
 * Draws a square progress badge: a translucent dark disc, a white ring, a blue arc swept clockwise
 * from the top in proportion to a 0–100 value, and the value as a centred percentage. setProgress
 * stores the value and invalidates, so the next draw repaints everything. Sizes are converted from
 * dp once at construction: 2dp for the stroke and inset, 11dp for the text.
 */
package com.evbenex.upload.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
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

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // padding is both the stroke width and the inset of the arc bounds.
        this.padding = (int) dp2px(context, 2);
        this.textSize = (int) dp2px(context, 11);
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
        // An alpha of 50 out of 255 makes the black fill about 20% opaque.
        solidPaint.setAlpha(50);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(padding);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#FFFFFFFF"));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(padding);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the arc by half the stroke width.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF2D83CE"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
        textPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width, and the circle geometry below assumes width
        // equals height.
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

        // Progress maps linearly to degrees, e.g. 25 gives 90 and 33 gives 118 after truncation.
        int sweepAngle = (int) ((float) this.progress / 100f * 360f);

        // 绘制背景
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, solidPaint);
        // 绘制边框圆
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
        // 绘制已经完成角度的drawArc
        canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);

        String text = this.progress + "%";
        drawCenter(canvas, textPaint, text);
    }

    private void drawCenter(Canvas canvas, Paint paint, String text) {
        // r is reused: it first receives the clip bounds for centring, then the text bounds,
        // avoiding an allocation per frame.
        canvas.getClipBounds(r);
        int cHeight = r.height();
        int cWidth = r.width();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), r);
        // Text bounds are measured from the drawing origin, so subtracting left and bottom centres
        // the glyph box itself, e.g. canvas 100 and text box 20 wide with left 1 gives x = 50 - 10
        // - 1 = 39.
        float x = cWidth / 2f - r.width() / 2f - r.left;
        float y = cHeight / 2f + r.height() / 2f - r.bottom;
        canvas.drawText(text, x, y, paint);
    }


    public static float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }
}
