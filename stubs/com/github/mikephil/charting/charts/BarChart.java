/*
 * Stand-in for MPAndroidChart's BarChart (not served by the registry): draws plain bars, each at
 * its x between the x axis's minimum and maximum and as high as its y on the right axis's range,
 * with the x labels of the axis's formatter under them. No touch, zoom, legend or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean dragEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public BarData getData() { return data; }
    public void setData(BarData data) { this.data = data; }
    public void setTouchEnabled(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { }
    public void setDrawMarkers(boolean enabled) { }

    @Override
    protected void onDraw(Canvas canvas) {
        float labelHeight = 32f;
        float width = getWidth();
        float height = getHeight() - labelHeight;
        // An unset minimum gives 0 here and an unset maximum gives 1, whereas MPAndroidChart
        // derives the bounds it is not given from the data.
        float minX = xAxis.getAxisMinimum();
        float maxX = Float.isNaN(xAxis.getAxisMaximum()) ? 1f : xAxis.getAxisMaximum();
        // Bar heights are scaled against the right axis, with 100 when its maximum is unset,
        // whereas MPAndroidChart plots a data set against the left axis by default and computes
        // that range from the data.
        float maxY = Float.isNaN(axisRight.getAxisMaximum()) ? 100f : axisRight.getAxisMaximum();
        if (data != null) {
            float barWidth = data.getBarWidth() * width / (maxX - minX + 1);
            for (IBarDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntries().size(); i++) {
                    BarEntry entry = set.getEntries().get(i);
                    float x = (entry.getX() - minX) / (maxX - minX) * (width - barWidth);
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(x, height * (1 - entry.getY() / maxY), x + barWidth, height, paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(labelHeight * 0.7f);
            for (int i = (int) Math.ceil(minX); i <= maxX; i++) {
                float x = (i - minX) / (maxX - minX) * width * 0.9f;
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(i, xAxis), x, getHeight() - 4, paint);
            }
        }
    }
}
