// Stand-in for UiStatus (com.fengchen.uistatus), a page-status library served by no registry:
// called when the retry view of a status layout is tapped.
package com.fengchen.uistatus.listener;

import android.view.View;

import com.fengchen.uistatus.controller.IUiStatusController;

public interface OnCompatRetryListener {
    void onUiStatusRetry(Object target, IUiStatusController controller, View trigger);
}
