// Stand-in for UiStatus (com.fengchen.uistatus), a page-status library served by no registry:
// what a status controller offers.
package com.fengchen.uistatus.controller;

import android.view.View;

import com.fengchen.uistatus.listener.OnCompatRetryListener;

public interface IUiStatusController {
    IUiStatusController addUiStatusConfig(int uiStatus, int layoutId);

    IUiStatusController addUiStatusConfig(int uiStatus, int layoutId, int retryTriggerViewId, OnCompatRetryListener listener);

    void changeUiStatus(int uiStatus);

    int getCurrentUiStatus();

    View getView(int uiStatus);
}
