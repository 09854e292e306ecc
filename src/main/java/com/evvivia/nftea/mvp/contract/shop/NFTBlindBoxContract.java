/*
 * Declares the MVP interfaces for the user's blind boxes in four flows: a paged box list, one
 * box's detail with open and claim actions, prizes filtered by prize type, and box records. Models
 * return RxJava Observables of HttpResult, presenters start the requests, and views get paired
 * success and failure callbacks with complete() beside them.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTBlindBoxBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTBlindBoxContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<NFTUserBlindBoxBean>>> getMyBlindBoxes(int status, int pageable);
    }

    /**
     * Serves three requests for one box: loading its detail yields an NFTBlindBoxBean, opening it
     * yields the drawn NFTBlindBoxPrizeBean, and claiming a prize yields an NFTUserBlindBoxBean.
     */
    public interface MyDetailModel extends IModel {
        Observable<HttpResult<NFTBlindBoxBean>> getMyBlindBoxDetail(String blindBoxId);

        Observable<HttpResult<NFTBlindBoxPrizeBean>> openBlindBox(String blindBoxId);

        Observable<HttpResult<NFTUserBlindBoxBean>> blindBoxClaimPrize(String prizeId);
    }

    public interface MyPrizesModel extends IModel {
        /**
         * Filters by the PrizeType enum nested in NFTBlindBoxPrizeBean, together with a status and
         * a pageable value.
         */
        Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyPrizes(NFTBlindBoxPrizeBean.PrizeType prizeType, int status, int pageable);
    }

    public interface MyRecordsModel extends IModel {
        Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyBlindBoxRecords(String type, int status, int pageable);
    }

    public interface MyDetailView extends IView {
        void getMyBoxDetailSuccess(NFTBlindBoxBean data);

        void getMyBoxDetailFailed(String msg);

        void complete();

        /**
         * openBoxSuccess and openBoxDetailFailed are the two outcome callbacks for opening a box,
         * despite the differing names.
         */
        void openBoxSuccess(NFTBlindBoxPrizeBean data);

        void openBoxDetailFailed(String msg);

        void claimPrizeSuccess(NFTUserBlindBoxBean data);

        void claimPrizeFailed(String msg);
    }

    public interface MyRecordsView extends IView {
        void getMyBoxPrizeRecordsSuccess(List<NFTBlindBoxPrizeRecordBean> data);

        void getMyBoxPrizeRecordsFailed(String msg);

        void complete();
    }

    public interface View extends IView {
        void getMyBoxesSuccess(List<NFTUserBlindBoxBean> boxList);

        void getMyBoxesFailed(String errorMessage);

        void complete();
    }

    public interface MyDetailPresenter {
        void getMyBlindBoxDetail(String blindBoxCode);

        void openBlindBox(String blindBoxCode);

        /**
         * Shares its name with the model method, but takes a blind box code where the model takes
         * a prizeId.
         */
        void blindBoxClaimPrize(String blindBoxCode);
    }

    public interface MyRecordsPresenter {
        void getMyBlindBoxRecords(String boxId, int pageNum, int pageSize);
    }

    public interface Presenter {
        void getMyBlindBoxes(int pageNum, int pageSize);
    }
}
