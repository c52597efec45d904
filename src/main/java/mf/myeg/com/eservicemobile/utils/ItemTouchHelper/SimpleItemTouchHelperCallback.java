/*
 * Connects a RecyclerView's drag and swipe gestures to an ItemTouchHelperAdapter and to view
 * holders that implement ItemTouchHelperViewHolder. Grids drag in four directions with no swipe,
 * and lists drag vertically and swipe sideways. Each move and swipe is forwarded to the adapter by
 * position, and a swiped row fades as it travels. Selection calls onItemSelected, and clearView
 * restores full alpha and calls onItemClear.
 */
package mf.myeg.com.eservicemobile.utils.ItemTouchHelper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An implementation of {@link ItemTouchHelper.Callback}
 * that enables basic drag & drop and swipe-to-dismiss.
 * Drag events are automatically started by an item long-press.
 * <br/><br/>
 * Expects the {@link RecyclerView.Adapter} to react
 * to {@link ItemTouchHelperAdapter} callbacks and the using
 * {@link RecyclerView.ViewHolder} to implement {@link ItemTouchHelperViewHolder}.
 *
 */

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // swipeFlags of 0 turns swiping off in grids, so onSwiped is only reached under other
        // layout managers.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //add both dragging flags for left, top, right and bottom.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = 0;
            int flags = makeMovementFlags(dragFlags, swipeFlags);
            return flags;
        }
        // Lists drag vertically and swipe horizontally
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Refusing a move between different view types keeps, for example, one kind of row from
        // trading places with another; returning false leaves the adapter untouched.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is not used, so START and END swipes both dismiss the item at its current
        // adapter position.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            final float alpha = ALPHA_FULL - Math.abs(dX) /
                    (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The base class is skipped in swipe mode, so the translation has to be applied here
            // or the row would fade without moving.
            viewHolder.itemView.setTranslationX(dX);

        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                    actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // In the idle state the holder may be null, and the end of a gesture is handled in
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Restores the alpha lowered in onChildDraw so a row released partway through a swipe, or
        // a recycled view, is not left faded.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
