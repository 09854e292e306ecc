/*
 * Declares the MVP interfaces for giving a product to another user: the presenter takes a material
 * id, a recipient string and a reason, and the view hears back through giveOthersSuccess,
 * giveOthersFailed, error and complete.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTGiveContract {
    public interface Model extends IModel {
        /**
         * Returns a raw HttpResult with no type argument, so any payload reaches callers untyped.
         */
        Observable<HttpResult> giveOthers(String productId, String target, String personal);
    }

    public interface View extends IView {
        void error(String msg);

        void complete();

        void giveOthersSuccess(String message);

        void giveOthersFailed(String msg);
    }

    public interface Presenter {
        void giveOthers(String materialId, String recipientIconTelephone, String reason);
    }
}
