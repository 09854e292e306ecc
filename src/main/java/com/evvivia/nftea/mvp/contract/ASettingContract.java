/*
 * Declares empty Model, View and Presenter interfaces, so the settings screen has no
 * contract-defined calls.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;

public class ASettingContract {
    public interface Model extends IModel {
    }

    public interface View extends IView {
    }

    public interface Presenter {
    }
}
