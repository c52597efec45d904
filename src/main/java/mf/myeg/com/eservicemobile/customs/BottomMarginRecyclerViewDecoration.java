/*
 * Adds bottom spacing below the last item of a RecyclerView and leaves every other item's offsets
 * untouched.
 */
package mf.myeg.com.eservicemobile.customs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mf.myeg.com.eservicemobile.R;

public class BottomMarginRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        // With 5 items, only position 4 matches and gets the dimension-sized bottom gap.
        if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.jpj_summon_bottom_decorator_height);
        }
    }
}
