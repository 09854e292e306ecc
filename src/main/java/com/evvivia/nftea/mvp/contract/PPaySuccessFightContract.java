/*
 * Defines the roles for loading team info and share data for one goods id, with each request
 * paired to a Presenter call and a View callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;

import io.reactivex.Observable;

public class PPaySuccessFightContract
{
    public interface Model extends IModel
    {
        /**
         * The parameter here is named goodsId, while PJoinFightContract passes an order team id to
         * a call of the same name.
         */
        Observable<HttpResult<JoinFightResponse>> joinTeamInfo(long goodsId);

        Observable<HttpResult<GoodsShareResponse>> getGoodsShare(long goodsId);
    }

    public interface View extends IView
    {
        void joinTeamInfoSuccess(JoinFightResponse joinFightResponse);

        void getGoodsShareSuccess(GoodsShareResponse goodsShareResponse);
    }

    public interface Presenter
    {
        void joinTeamInfo(long goodsId);

        void getGoodsShare(long goodsId);
    }
}
