/*
 * An ArrayList of analytics trackers that also keeps typed shortcuts to some of them. fromList
 * copies the trackers and records the last AtiMediaTracker, the last BagAnalyticsTracker and the
 * last eligible SessionInfo it sees. contains, indexOf, lastIndexOf and remove treat any argument
 * that is not an AnalyticsTracker as absent.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 extends ArrayList {
    public AtiMediaTracker primary;
    public BagAnalyticsTracker secondary;
    public SessionInfo tertiary;

    public static final ItemList2 fromList(ArrayList list) {
        ItemList2 items = new ItemList2();
        items.clear();
        items.addAll(list);
        items.primary = null;
        items.secondary = null;
        items.tertiary = null;
        // Every element must be an AnalyticsTracker, or the loop's cast throws ClassCastException.
        // Later trackers of the same kind overwrite earlier ones, so with two AtiMediaTrackers the
        // second becomes primary.
        for(AnalyticsTracker tracker : (ArrayList<AnalyticsTracker>)list) {
            if(tracker instanceof AtiMediaTracker) {
                items.primary = (AtiMediaTracker)tracker;
                continue;
            }

            if(tracker instanceof BagAnalyticsTracker) {
                items.secondary = (BagAnalyticsTracker)tracker;
                continue;
            }

            // Auxiliary and spring-stream trackers are not taken as the session tracker
            if(tracker instanceof AuxiliaryTracker || tracker instanceof SpringStreamTracker || !(tracker instanceof SessionInfo)) {
                continue;
            }

            items.tertiary = (SessionInfo)tracker;
        }

        return items;
    }

    @Override
    public final boolean contains(Object element) {
        // A non-tracker argument, null included, returns false here and -1 from the index lookups,
        // without searching.
        return element instanceof AnalyticsTracker ? super.contains(((AnalyticsTracker)element)) : false;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof AnalyticsTracker ? super.indexOf(((AnalyticsTracker)element)) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof AnalyticsTracker ? super.lastIndexOf(((AnalyticsTracker)element)) : -1;
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof AnalyticsTracker ? super.remove(((AnalyticsTracker)element)) : false;
    }
}
