/*
 * Connects RecyclerView's ItemTouchHelper to an adapter that implements ItemTouchHelperAdapter and
 * to view holders that implement ItemTouchHelperViewHolder. getMovementFlags takes the adapter
 * from the queried holder's binding adapter and stores it in a field. onMove, onSwiped and
 * clearView then call that field, so they depend on getMovementFlags having run first for such an
 * adapter. A long press starts a drag. Swiping by touch is off even though linear layouts report
 * swipe flags, while onChildDraw still fades and slides a swiped view.
 */
package com.leon.ang.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Set only in getMovementFlags; it stays null until a holder whose binding adapter implements
     * ItemTouchHelperAdapter has been queried.
     */
    private ItemTouchHelperAdapter adapter;

    /**
     * 在用户拖拽（Drag）完View后，恢复该Item的选中状态
     *
     * @param recyclerView RecyclerView
     * @param viewHolder   ViewHolder
     */
    @Override
    public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onItemClear();
        // Restores full opacity because onChildDraw lowers alpha during a swipe; without this
        // reset a released view could stay partly transparent.
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    /**
     * 定义拖拽和滑动的方向。
     *
     * @param recyclerView RecyclerView
     * @param viewHolder   ViewHolder
     * @return int
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        // The cached adapter is refreshed on every flag query; when the binding adapter does not
        // implement the interface, the previous value is kept.
        if (viewHolder.getBindingAdapter() instanceof ItemTouchHelperAdapter) {
            adapter = (ItemTouchHelperAdapter) viewHolder.getBindingAdapter();
        }
        int dragFlags;
        int swipeFlags;
        // A grid layout allows dragging in all four directions with no swipe. Any other layout
        // manager allows vertical dragging plus START/END swipe flags, but those swipes never
        // start from a touch because isItemViewSwipeEnabled returns false.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 网格布局时，允许上下左右拖拽
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            // 线性布局时，允许上下拖拽
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; // 允许上下拖拽
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END; // 允许左右滑动
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 该方法用于设置是否开启长按自动进入拖拽状态，默认为true
     *
     * @return boolean
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * 控制是否开启滑动删除功能
     *
     * @return boolean
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 绘制Item时调用此方法，滑动状态下根据偏移量改变透明度
     *
     * @param canvas      Canvas
     * @param recyclerView RecyclerView
     * @param viewHolder   ViewHolder
     * @param dX          dX
     * @param dY          dY
     * @param actionState 动作状态
     * @param isCurrentlyActive 是否激活
     */
    @Override
    public void onChildDraw(@NotNull Canvas canvas, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with swipe distance: a 400px-wide view swiped 100px either way
            // gets 1 - 100/400 = 0.75, and reaches 0 at the full width. The translation is applied
            // here instead of through super.
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * 当Item被拖拽移动时调用此方法
     *
     * @param recyclerView RecyclerView
     * @param source       源ViewHolder
     * @param target       目标ViewHolder
     * @return boolean
     */
    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rejects moves between different view types, so items only trade places with items of the
        // same kind; returning true tells ItemTouchHelper the move was done.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Positions are relative to the binding adapter rather than the whole RecyclerView, and
        // the boolean returned by onItemMove is ignored.
        adapter.onItemMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    /**
     * 在拖拽（Drag）状态改变后，需要修改该Item的选中状态
     *
     * @param viewHolder ViewHolder
     * @param actionState 动作状态
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, whether drag or swipe, marks the holder as selected; the matching
        // reset happens in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Forwards the dismissal to the cached adapter using the holder's position within its
        // binding adapter.
        adapter.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }

}
