/*
 * Relays page-change callbacks to a TabLayout held through a WeakReference, so the listener does
 * not keep the layout reachable, and each callback does nothing once it is collected. The current
 * and previous scroll states are both kept, and together they decide the flags passed on scrolling
 * and selection.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener extends PageChangeCallback {

    public final WeakReference layoutRef;
    public byte scrollState;
    public byte previousScrollState;

    public TabPageChangeListener(final TabLayout tabLayout) {
        layoutRef = new WeakReference((Object) tabLayout);
        scrollState = 0;
        previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(final int scrollState) {
        // The old state is saved first, so later callbacks can tell settling after state 1 from
        // settling straight from 0.
        previousScrollState = this.scrollState;
        this.scrollState = (byte) scrollState;
        final TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null) {
            tabLayout.r0 = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
        final TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null) {
            final byte state = this.scrollState;
            // Both flags are false only while settling straight from state 0; settling after 1
            // gives true and true.
            tabLayout.h(position, offset, state != 2 || this.previousScrollState == 1, state != 2 || this.previousScrollState != 0, false);
        }
    }

    @Override
    public final void onPageSelected(final int position) {
        final TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            final byte state = this.scrollState;
            final boolean updateIndicator = state == 0 || (state == 2 && this.previousScrollState == 0);
            tabLayout.g(position >= 0 && position < tabLayout.getTabCount() ? (TabEntry) tabLayout.e.get(position) : null, updateIndicator);
        }
    }
}
