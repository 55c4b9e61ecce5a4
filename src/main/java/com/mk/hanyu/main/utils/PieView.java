package com.mk.hanyu.main.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：每个 PieEntry 一块，按数值占比分角度，块上标名称和百分比。
 * 用法：setData(list).setShowAnimator(false).refresh()
 */
public class PieView extends View {

    private static final int[] COLORS = {0xFF4CAF50, 0xFFF44336, 0xFF2196F3, 0xFFFF9800, 0xFF9C27B0, 0xFF009688};

    private final List<PieEntry> mData = new ArrayList<>();
    private boolean mShowAnimator = true;
    /** 动画进度 0~1，画出的总角度为 360*progress */
    private float mProgress = 1f;

    private final Paint mPiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPiePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public PieView setData(List<PieEntry> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        return this;
    }

    public PieView setShowAnimator(boolean showAnimator) {
        mShowAnimator = showAnimator;
        return this;
    }

    /**
     * 按当前数据重画，setShowAnimator(true) 时从 0 度转到满圈
     */
    public void refresh() {
        if (mShowAnimator) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            mProgress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieEntry entry : mData) {
            total += entry.getValue();
        }
        if (total <= 0) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float startAngle = -90f;
        for (int i = 0; i < mData.size(); i++) {
            PieEntry entry = mData.get(i);
            float sweep = 360f * entry.getValue() / total * mProgress;
            mPiePaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(mRect, startAngle, sweep, true, mPiePaint);
            if (mProgress >= 1f && sweep > 0) {
                // 名称和百分比画在这一块的中线、半径 2/3 处
                double middle = Math.toRadians(startAngle + sweep / 2f);
                float tx = (float) (cx + radius * 2 / 3 * Math.cos(middle));
                float ty = (float) (cy + radius * 2 / 3 * Math.sin(middle));
                String percent = String.format("%.1f%%", entry.getValue() / total * 100);
                canvas.drawText(entry.getLabel() == null ? "" : entry.getLabel(), tx, ty, mTextPaint);
                canvas.drawText(percent, tx, ty + mTextPaint.getTextSize(), mTextPaint);
            }
            startAngle += sweep;
        }
    }
}
