/*
 * Empty Model, View and Presenter interfaces that add no methods beyond IModel and IView.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;

public class ABalanceDetailContract {

    public interface Model extends IModel {


    }

    public interface View extends IView {


    }

    public interface Presenter {
    }
}
