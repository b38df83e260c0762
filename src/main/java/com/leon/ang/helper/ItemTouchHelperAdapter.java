/*
 * Callbacks an adapter implements so drag gestures can reorder, remove or settle items.
 */
package com.leon.ang.helper;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onItemClear();
}
