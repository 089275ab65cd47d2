/* Stand-in for MPAndroidChart (not served by the registry): bars with their colours. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Keeps the list itself, so colours added to it later count too. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public int getColor(int index) {
        return colors == null || colors.isEmpty() ? 0xFF386FFE : colors.get(index % colors.size());
    }
}
