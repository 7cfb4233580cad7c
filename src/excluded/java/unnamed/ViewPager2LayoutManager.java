/*
 * Layout manager for a ViewPager2 that reads the pager's settings during layout. One override
 * sizes the extra layout space from the pager's off-screen page limit. Another fills each child's
 * accessibility item info with row and column values chosen by the pager's orientation. The
 * remaining overrides return false, or call the superclass after dereferencing the pager's U
 * field.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2LayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public ViewPager2LayoutManager(ViewPager2 viewPager) {
        super(0);
        this.viewPager = viewPager;
    }

    @Override
    public final boolean s0(RecyclerView recyclerView, View view, Rect rect, boolean z, boolean z2) {
        // Always returns false, whatever the arguments.
        return false;
    }

    @Override
    public final void I0(RecyclerState state, int[] extraSpace) {
        int offscreenPageLimit = this.viewPager.getOffscreenPageLimit();
        // With a limit of -1, the superclass calculation is used unchanged.
        if (offscreenPageLimit == -1) {
            super.I0(state, extraSpace);
            return;
        }
        // A page size of 1080 and a limit of 2 give 2160, which is written to both slots of
        // extraSpace.
        int pageSize = this.viewPager.getPageSize() * offscreenPageLimit;
        extraSpace[1] = pageSize;
        extraSpace[0] = pageSize;
    }

    @Override
    public final void Z(ViewRecycler recycler, RecyclerState state, NodeInfo nodeInfo) {
        super.Z(recycler, state, nodeInfo);
        // Dereferencing U throws NullPointerException if the pager's U is null.
        this.viewPager.U.getClass();
    }

    @Override
    public final boolean n0(ViewRecycler recycler, RecyclerState state, int action, Bundle bundle) {
        this.viewPager.U.getClass();
        return super.n0(recycler, state, action, bundle);
    }

    @Override
    public final void a0(ViewRecycler recycler, RecyclerState state, View view, NodeInfo nodeInfo) {
        ViewPager2 viewPager2 = (ViewPager2) this.viewPager.U.t;
        int rowIndex;
        // With orientation 1, the view's position goes in the row index; with orientation 0, it
        // goes in the column index. The other index stays 0.
        if (viewPager2.getOrientation() == 1) {
            viewPager2.H.getClass();
            rowIndex = LayoutManagerBase.positionOf(view);
        } else {
            rowIndex = 0;
        }
        int columnIndex;
        if (viewPager2.getOrientation() == 0) {
            viewPager2.H.getClass();
            columnIndex = LayoutManagerBase.positionOf(view);
        } else {
            columnIndex = 0;
        }
        // The row and column values are passed with fixed arguments false, 1 and 1.
        nodeInfo.setItemInfo(CollectionItemWrapper.obtain(false, rowIndex, 1, columnIndex, 1));
    }
}
