/*
 * Declares the MVP interfaces for the user's benefit cards, split into a single-card detail flow
 * and a paged list flow. Each model method returns an RxJava Observable of an HttpResult, each
 * presenter method starts a request, and each view gets a success or failure callback plus
 * complete().
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTBenefitCardContract {
    public interface DetailModel extends IModel {
        Observable<HttpResult<NFTBenefitCardBean>> getMyCardDetail(String cardId);
    }

    public interface ListModel extends IModel {
        Observable<HttpResult<List<NFTBenefitCardBean>>> getMyCards(int pageNum, int pageSize);
    }

    public interface DetailView extends IView {
        void getMyCardDetailSuccess(NFTBenefitCardBean data);

        void getMyCardDetailFailed(String msg);

        void complete();
    }

    public interface ListView extends IView {
        void getMyCardsSuccess(List<NFTBenefitCardBean> list);

        void getMyCardsFailed(String msg);

        void complete();
    }

    public interface DetailPresenter {
        /**
         * The parameter is named code here and cardId on DetailModel.getMyCardDetail; both are
         * plain strings.
         */
        void getMyCardDetail(String code);
    }

    public interface ListPresenter {
        void getMyCards(int pageNum, int pageSize);
    }
}
