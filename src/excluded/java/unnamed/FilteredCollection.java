/*
 * Presents a view of another ContextHolder2 that shows only entries whose non-null key passes the
 * predicate. isEmpty and iterator walk the source's entries and test each key, while contains and
 * find test the given key first and ask the source only when it passes. The predicate's result
 * from invoke is cast to Boolean on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements ContextHolder2 {
    public final ContextHolder2 source;
    public final KeyFilter predicate;

    public FilteredCollection(ContextHolder2 source, KeyFilter predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    // Reports false as soon as any entry's key passes the filter.
    @Override
    public final boolean isEmpty() {
        ContextHolder2 entries = this.source;

        boolean matched;
        // An empty source that is also a Collection skips the scan; matched stays false, so
        // isEmpty returns true.
        if(entries instanceof Collection && ((Collection)entries).isEmpty()) {
            matched = false;
        } else {
            matched = false;
            for(Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
                Entry it = (Entry)iterator.next();
                AnnotationKey key = it.getKey();
                if(key != null) {
                    if(((Boolean)this.predicate.invoke(key)).booleanValue()) {
                        matched = true;
                        break;
                    }
                }
            }
        }

        return !matched;
    }

    @Override
    public final Iterator iterator() {
        // Matching entries are copied into a new list, so the returned iterator reflects the
        // source at call time and skips entries with null keys.
        ArrayList mutableList = new ArrayList();

        Iterator iterator = this.source.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Entry entry = (Entry)element;
            AnnotationKey key = entry.getKey();
            if(key != null && ((Boolean)this.predicate.invoke(key)).booleanValue()) {
                mutableList.add(element);
            }
        }

        return mutableList.iterator();
    }

    @Override
    public final boolean contains(AnnotationKey key) {
        // A key the predicate rejects reads as absent, and the source is never asked about it.
        return ((Boolean)this.predicate.invoke(key)).booleanValue()?this.source.contains(key):false;
    }

    @Override
    public final Entry find(AnnotationKey key) {
        return ((Boolean)this.predicate.invoke(key)).booleanValue()?this.source.find(key):null;
    }
}
