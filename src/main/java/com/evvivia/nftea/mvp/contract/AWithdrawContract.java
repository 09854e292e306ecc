/*
 * Declares the roles for a withdrawal screen: listing BankResponse accounts, loading the user's
 * UserInfoResult, and submitting a withdrawal. The withdrawal reports success with no payload.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public class AWithdrawContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<BankResponse>>> getBanks();

        /**
         * The amount is a BigDecimal, so the value is carried without binary floating-point
         * rounding.
         */
        Observable<HttpResult> withdraw(Integer paymentType, BigDecimal amount, String password, long accountId);

        Observable<HttpResult<UserInfoResult>> getUserMyInfo();
    }

    public interface View extends IView {
        void getBanksSuccess(List<BankResponse> results);

        void withdrawSuccess();

        void getUserMyInfoSuccess(UserInfoResult userInfoResult);
    }

    public interface Presenter {
        void getBanks();

        /**
         * The four arguments line up by type with Model.withdraw's Integer, BigDecimal, String and
         * long parameters.
         */
        void withdraw(Integer bankId, BigDecimal withdrawAmount, String payPassword, long currentTime);

        void getUserMyInfo();
    }
}
