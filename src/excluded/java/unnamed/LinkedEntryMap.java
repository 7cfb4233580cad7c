/*
 * Keeps entries in insertion order as a doubly linked list of MapNode objects, and finds keys by
 * walking from head. Each call to iterator registers a new EntryIterator as a key in a
 * WeakHashMap, so an iterator stays in that map only while something else still holds it. equals,
 * hashCode and toString all walk the entries through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {
  public final WeakHashMap iterators = new WeakHashMap();

  public MapNode head;

  public MapNode tail;

  /**
   * Counts nodes added by putIfAbsent. equals compares it first, so lists of different lengths are
   * rejected without being walked.
   */
  public int size = 0;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof LinkedEntryMap)) {
      return false;
    } else {
      LinkedEntryMap otherMap = (LinkedEntryMap)o;
      if (size != otherMap.size) {
        return false;
      } else {
        Iterator thisIterator = iterator();
        Iterator otherIterator = otherMap.iterator();

        EntryIterator thisEntries;
        while (true) {
          thisEntries = (EntryIterator)thisIterator;
          if (!thisEntries.hasNext()) {
            break;
          }

          EntryIterator otherEntries = (EntryIterator)otherIterator;
          if (!otherEntries.hasNext()) {
            break;
          }

          Map.Entry thisItem = (Map.Entry)thisEntries.next();
          Object otherItem = otherEntries.next();
          if (thisItem == null && otherItem != null || thisItem != null && !thisItem.equals(otherItem)) {
            return false;
          }
        }

        // The loop ends when either side runs out. The lists are equal only if both ran out
        // together and every pair of entries matched.
        return !thisEntries.hasNext() && !((EntryIterator)otherIterator).hasNext();
      }
    }
  }

  public final Object putIfAbsent(Config2 key, BaseFeature v) {
    MapNode current;

    // Linear scan that compares keys with equals, so a lookup costs up to size steps. The node's
    // key is the receiver of equals, not the argument.
    for(current = head; current != null && !current.key.equals(key); current = current.next) {
    }

    Object result;
    if (current != null) {
      result = current.value;
    } else {
      MapNode newNode = new MapNode(key, v);
      // A new node goes at the tail. On an empty list it becomes both head and tail, and previous
      // stays unset.
      ++size;
      MapNode last = tail;
      if (last == null) {
        head = newNode;
        tail = newNode;
      } else {
        last.next = newNode;
        newNode.previous = last;
        tail = newNode;
      }

      // Null means the key was absent and v is now stored. Otherwise the existing value is
      // returned and v is dropped.
      result = null;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    Iterator iterator = iterator();

    int h;
    // Summing entry hashes makes the result independent of order. For example, entries hashing to
    // 3 and 5 give 8 in either order, which matches equals only up to order.
    for(h = 0; iterator.hasNext(); h += ((Map.Entry)iterator.next()).hashCode()) {
    }

    return h;
  }

  @Override
  public final Iterator iterator() {
    MapNode start = head;
    MapNode end = tail;
    EntryIterator entries = new EntryIterator();
    // The iterator captures head and tail as they are when it is created.
    entries.expectedEnd = end;
    entries.nextNode = start;
    iterators.put(entries, Boolean.FALSE);
    return (Iterator)entries;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("[");
    Iterator iterator = iterator();

    while(((EntryIterator)iterator).hasNext()) {
      builder.append(((Map.Entry)iterator.next()).toString());
      if (((EntryIterator)iterator).hasNext()) {
        builder.append(", ");
      }
    }

    builder.append("]");
    return builder.toString();
  }
}
