/*
 * Callbacks that report whether dragging or deleting is active.
 */
package com.bravobex.recommend.listener;

public interface DragListener{

    /**
     * 拖拽状态回调
     * @param status
     */
    void dragState(boolean status);

    void deleteState(boolean status);
}
