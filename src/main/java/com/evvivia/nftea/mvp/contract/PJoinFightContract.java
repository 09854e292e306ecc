/*
 * Defines the roles for joining a team. One call loads the team's info by order team id, another
 * fills an order for a goods spec, and the View is told of each result and of completion.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;

import io.reactivex.Observable;

public class PJoinFightContract
{
    public interface Model extends IModel
    {
        Observable<HttpResult<JoinFightResponse>> joinTeamInfo(long orderTeamId);

        Observable<HttpResult<FillOrderResponse>> fillOrder(Integer goodsId, int goodsSpecId, long goodsNum, Integer memo ,Integer contactId);
    }

    public interface View extends IView
    {
        void joinTeamInfoSuccess(JoinFightResponse joinFightResponse);

        /**
         * Receives memo back alongside the response, so the View knows which memo value the order
         * was filled with; memo is an Integer here, not text.
         */
        void fillOrderSuccess(FillOrderResponse fillOrderResponse,Integer memo );

        void complete();
    }

    public interface Presenter
    {
        void joinTeamInfo(long orderTeamId);

        void fillOrder(Integer goodsId, int goodsSpecId, long goodsNum, Integer memo ,Integer contactId);
    }
}
