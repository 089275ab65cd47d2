/* Stand-in for MPAndroidChart (not served by the registry): the description (not drawn). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
