package com.mk.hanyu.main.utils.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mk.hanyu.main.utils.models.NExcel;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图：每个 NExcel 一根柱子，高度按最大值等比，柱顶标数值、柱下标名称；
 * 柱子总宽超出控件时可左右拖动，按下的柱子用 activationColor 显示
 */
public class NChart extends View {

    private final List<NExcel> mExcels = new ArrayList<>();
    private int mNormalColor = Color.GRAY;
    private int mActivationColor = Color.BLUE;
    private int mBarWidth;
    private int mBarSpace;
    private int mSelected = -1;
    private float mScrollX = 0;
    private float mLastX;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NChart(Context context) {
        this(context, null);
    }

    public NChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarWidth = dp(30);
        mBarSpace = dp(20);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mAxisPaint.setColor(Color.LTGRAY);
        mAxisPaint.setStrokeWidth(dp(1));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        invalidate();
    }

    public void setActivationColor(int activationColor) {
        mActivationColor = activationColor;
        invalidate();
    }

    /**
     * 柱子宽度(px)
     */
    public void setBarWidth(int barWidth) {
        mBarWidth = barWidth;
        invalidate();
    }

    /**
     * 换成新的数据并重画
     */
    public void cmdFill(List<NExcel> excels) {
        mExcels.clear();
        if (excels != null) {
            mExcels.addAll(excels);
        }
        mSelected = -1;
        mScrollX = 0;
        invalidate();
    }

    private float contentWidth() {
        return mExcels.size() * (mBarWidth + mBarSpace) + mBarSpace;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mExcels.isEmpty()) {
            return;
        }
        float textHeight = mTextPaint.getTextSize();
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        float top = getPaddingTop() + textHeight * 1.5f;
        float max = 0;
        for (NExcel excel : mExcels) {
            max = Math.max(max, excel.getNum());
        }
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mAxisPaint);
        for (int i = 0; i < mExcels.size(); i++) {
            NExcel excel = mExcels.get(i);
            float left = getPaddingLeft() + mBarSpace + i * (mBarWidth + mBarSpace) - mScrollX;
            float height = max <= 0 ? 0 : (bottom - top) * excel.getNum() / max;
            mBarPaint.setColor(i == mSelected ? mActivationColor : mNormalColor);
            canvas.drawRect(left, bottom - height, left + mBarWidth, bottom, mBarPaint);
            float cx = left + mBarWidth / 2f;
            canvas.drawText(formatNum(excel.getNum()), cx, bottom - height - textHeight / 3f, mTextPaint);
            canvas.drawText(excel.getXmsg() == null ? "" : excel.getXmsg(), cx, bottom + textHeight * 1.2f, mTextPaint);
        }
    }

    private String formatNum(float num) {
        if (num == (long) num) {
            return String.valueOf((long) num);
        }
        return String.format("%.2f", num);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mSelected = findBar(event.getX());
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float maxScroll = Math.max(0, contentWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
                mScrollX = Math.max(0, Math.min(maxScroll, mScrollX + mLastX - event.getX()));
                mLastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** x 处的柱子下标，没有返回 -1 */
    private int findBar(float x) {
        for (int i = 0; i < mExcels.size(); i++) {
            float left = getPaddingLeft() + mBarSpace + i * (mBarWidth + mBarSpace) - mScrollX;
            if (x >= left && x <= left + mBarWidth) {
                return i;
            }
        }
        return -1;
    }
}
