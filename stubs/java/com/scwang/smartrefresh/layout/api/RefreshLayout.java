// Stands in for SmartRefreshLayout's RefreshLayout interface (the type handed to the listeners).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
