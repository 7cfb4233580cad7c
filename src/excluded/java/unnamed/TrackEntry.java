/*
 * Builds a track entry holding its state, title, flags and source, an empty listener list, and one
 * fresh EntityCollection for each entry that EntryRegistry.all returns at construction time. Only
 * state can be reassigned afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class TrackEntry {
    public int state;
    public final String title;
    public final int flags;
    public final TrackSource source;
    public final ArrayList listeners;
    public final ArrayList components;

    public TrackEntry(int state, String title, int flags, TrackSource source) {
        super();
        this.state = state;
        this.title = title;
        this.flags = flags;
        this.source = source;
        this.listeners = new ArrayList(1);
        Iterable entries = (Iterable) EntryRegistry.all();
        // collectionSizeOrDefault presizes the list to the registry's size, or to 10 when the
        // iterable is not a collection.
        Collection list = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10)));
        Iterator iterator = entries.iterator();

        // One component per registered entry.
        while (iterator.hasNext()) {
            iterator.next();
            list.add(new EntityCollection());
        }

        this.components = (ArrayList) list;
    }
}
