/*
 * Callback interface through which a tapped goods-detail spec value is reported.
 */
package com.evvivia.nftea.app;

import com.evvivia.nftea.entity.response.GoodsDetailResponse;

public interface SpListerner {
    void itemClick(GoodsDetailResponse.SpListBean.SpValueListBean item);
}
