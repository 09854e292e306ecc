/*
 * Defines the roles for loading the team list of one goods item: the Model returns it as a single
 * FightListResponse, and the View receives it through getTeamSuccess.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.FightListResponse;

import io.reactivex.Observable;

public class PFightListContract
{
    public interface Model extends IModel
    {
        Observable<HttpResult<FightListResponse>> getTeamList(long goodsId);
    }

    public interface View extends IView
    {
        void getTeamSuccess(FightListResponse fightListResponse);
    }

    public interface Presenter
    {
        void getTeamList(long goodsId);
    }
}
