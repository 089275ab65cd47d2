/* Stand-in for MPAndroidChart (not served by the registry): the legend (not drawn). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
