/*
 * Declares one callback that hands a single DiseaseHelpVO to the implementer.
 */
package com.pelredor.sharebike.presenter.view;

import com.pelredor.sharebike.entity.DiseaseHelpVO;
import com.six.fastlibrary.base.BaseView;

public interface DiseaseHelpView extends BaseView {

    void getDiseaseHelpVOSuccess(DiseaseHelpVO diseaseHelpVO);
}
