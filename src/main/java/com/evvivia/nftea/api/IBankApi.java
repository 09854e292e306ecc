package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.bank.RelationNextResponse;
import com.evvivia.nftea.entity.bank.RelationResponse;
import com.evvivia.nftea.entity.response.BalanceListResponse;
import com.evvivia.nftea.entity.response.PayResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 服务 ==》 我的
 */

public interface IBankApi {

    //用户银行卡列表
    @POST("bank/bankList.json")
    Observable<HttpResult<List<BankResponse>>> getBanks();

    //用户余额明细
    @POST("bank/balance.json")
    Observable<HttpResult<List<BalanceListResponse>>> getBalanceList(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("type") int type
    );

    //与我关联的用户
    @POST("bank/relation.json")
    Observable<HttpResult<RelationResponse>> getRelations();

    //与我关联的用户-下级
    @POST("bank/nextRelation.json")
    Observable<HttpResult<RelationNextResponse>> getRelationNext(@Query("userId") long userId);

    //用户提现申请
    @FormUrlEncoded
    @POST("bank/withdraw.json")
    Observable<HttpResult> withdraw(
            @Query("bankId") Integer id,
            @Query("money") BigDecimal money,
            @Field("password") String password,
            @Query("type") long type);

    //绑定银行卡
    @POST("bank/addBank.json")
    Observable<HttpResult> addBank(
            @Query("bank") String bank,
            @Query("bankAccount") String bankAccount,
            @Query("bankName") String bankName,
            @Query("subbranch") String subbranch,
            @Query("phone") String phone,
            @Query("code") String code);

    //删除银行卡
    @POST("bank/delBank.json")
    Observable<HttpResult> deleteBanks(@Query("bankIds") List<Integer> bankIds);

    //充值
    @POST("bank/recharge.json")
    Observable<HttpResult<PayResponse>> rechargePay(@Query("money") double money,
                                                    @Query("payway") String payway);
}
