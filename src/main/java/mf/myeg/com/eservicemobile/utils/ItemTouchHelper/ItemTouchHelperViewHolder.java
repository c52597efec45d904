package mf.myeg.com.eservicemobile.utils.ItemTouchHelper;

/**
 * Interface to indicate that a {@link RecyclerView.ViewHolder}
 * has user-interaction constraints.
 * <br/>
 * A {@link RecyclerView.ViewHolder} that implements this interface lets the touch-callback have information
 * about its state and reacts appropriately.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the {@link ItemTouchHelper} first registers an
     * item as being moved or swiped.
     * Implementations should update the item view to indicate
     * it's active state.
     */
    void onItemSelected();

    /**
     * Called when the {@link ItemTouchHelper} has completed the move
     * or swipe, and the  view can return to its normal state.
     * Implementations should revert
     * any changes that were made in {@link ItemTouchHelperViewHolder#onItemSelected} method.
     */
    void onItemClear();

}
