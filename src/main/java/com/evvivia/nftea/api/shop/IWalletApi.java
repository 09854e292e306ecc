package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description: 钱包Api
 */
public interface IWalletApi {
    /**
     * 获取钱包信息
     * @return
     */
    @GET("api/user/chain/wallet")
    Observable<HttpResult<NFTBalanceBean>> getBalance();

    /**
     * 提现申请
     * @param strAmount
     * @param strAlipay
     * @return
     */
    @POST("api/user/withdraw/apply")
    Observable<HttpResult<NFTBalanceBean>> balanceWithdraw(@Query("amount") String strAmount,
                                                           @Query("memo") String strAlipay);
}
