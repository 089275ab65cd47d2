/* Stand-in for MPAndroidChart (not served by the registry): a set of bars. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();

    /** The colour of the bar at index, the colours repeating; blue without colours. */
    int getColor(int index);
}
