/*
 * Loads a list of AddressSelectorResult areas for one String key and hands the unwrapped list to
 * the view.
 */
package com.evvivia.nftea.mvp.contract.order;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.AddressSelectorResult;

import io.reactivex.Observable;

import java.util.List;

public class AddressSelectorContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<AddressSelectorResult>>> getAreaList(String type);
    }

    public interface View extends IView {
        void getAreaListSuccess(List<AddressSelectorResult> data);
    }

    public interface Presenter {
        /**
         * The String named parentId here is the one value Model.getAreaList takes, where it is
         * named type.
         */
        void getAreaList(String parentId);
    }
}
