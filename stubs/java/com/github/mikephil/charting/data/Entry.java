// Stands in for MPAndroidChart's chart entry (only named by a listener the app implements).
package com.github.mikephil.charting.data;

public class Entry {
}
