package unnamed;

import java.util.List;

/**
 * List extended with indexed entries, a source, listener registration and plain-list copying.
 */
public interface ElementList extends List {
    ListEntry getEntry(int index);

    EntrySource getSource();

    void registerListener(EntryListener listener);

    List toList();
}
