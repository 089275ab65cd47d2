/* Stand-in for MPAndroidChart (not served by the registry): orders entries by x. */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.BarEntry;
import java.util.Comparator;

public class EntryXComparator implements Comparator<BarEntry> {
    @Override
    public int compare(BarEntry a, BarEntry b) {
        return Float.compare(a.getX(), b.getX());
    }
}
