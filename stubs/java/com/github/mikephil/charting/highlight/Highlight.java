// Stands in for MPAndroidChart's highlight (only named by a listener the app implements).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
