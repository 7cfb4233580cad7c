/*
 * Merges a repeated list field of one message into the same field of another, reading and writing
 * the field directly at a memory offset. Before appending, it makes sure the target list can grow.
 * An empty target is replaced by a new list sized for the incoming elements. An unmodifiable list,
 * a read-only lazy string list or a primitive list that is no longer mutable is replaced by a
 * larger copy. The source list is only read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldHandler {
   public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   @Override
   public final void mergeList(long offset, Object message, Object other) {
      List source = (List) MemoryAccess.getObject(offset, other);
      int extra = source.size();
      List target = (List) MemoryAccess.getObject(offset, message);
      // The new list keeps the target's family: a lazy string buffer, a resized primitive list, or
      // a plain ArrayList.
      if (target.isEmpty()) {
         if (target instanceof LazyStringSource) {
            target = new LazyStringBuffer(extra);
         } else if (target instanceof PrimitiveList && target instanceof IndexedList) {
            target = ((IndexedList) target).atIndex(extra);
         } else {
            target = new ArrayList(extra);
         }

         MemoryAccess.putObject(offset, message, target);
      } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
         ArrayList copy = new ArrayList(target.size() + extra);
         copy.addAll(target);
         MemoryAccess.putObject(offset, message, copy);
         target = copy;
      } else if (target instanceof ReadOnlyLazyStringList) {
         ReadOnlyLazyStringList readOnly = (ReadOnlyLazyStringList) target;
         LazyStringBuffer buffer = new LazyStringBuffer(readOnly.size() + extra);
         buffer.addAll(buffer.elements.size(), readOnly);
         MemoryAccess.putObject(offset, message, buffer);
         target = buffer;
      } else if (target instanceof PrimitiveList && target instanceof IndexedList) {
         // Only lists that are no longer modifiable are replaced by a larger copy
         if (!((ModifiableListBase) target).mutable) {
            target = ((IndexedList) target).atIndex(target.size() + extra);
            MemoryAccess.putObject(offset, message, target);
         }
      }

      int targetSize = target.size();
      int sourceSize = source.size();
      // Skipped when either list is empty; example: target 2 and source 3 leave 5 elements in the
      // target.
      if (targetSize > 0 && sourceSize > 0) {
         target.addAll(source);
      }

      // When the target was empty, the source list object itself is stored, so both messages then
      // refer to the same list.
      MemoryAccess.putObject(offset, message, targetSize > 0 ? target : source);
   }
}
