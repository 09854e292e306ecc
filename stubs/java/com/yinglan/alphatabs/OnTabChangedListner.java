// Stands in for the AlphaTabs library's tab listener (spelling as the app uses it).
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int position);
}
