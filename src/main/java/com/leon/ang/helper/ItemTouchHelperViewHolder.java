/*
 * Hooks a view holder implements to react when a drag gesture picks it up or releases it.
 */
package com.leon.ang.helper;

public interface ItemTouchHelperViewHolder {
    /**
     * 当项目选择变化时，调用
     */
    void onItemSelected();

    /**
     * 当该项目被清除时，调用
     */
    void onItemClear();
}
