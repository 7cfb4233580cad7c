/*
 * Walks an ItemSequence by index as a read-only ListIterator. position is a cursor between
 * elements: next reads at it and moves forward, previous moves back and then reads, and add and
 * set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends UnmodifiableIterator implements ListIterator {
   /**
    * Size is fixed at construction, so hasNext does not see later growth or shrinkage of the list.
    */
   public final int size;
   public int position;
   public final ItemSequence list;

   public IndexedListIterator(ItemSequence list, int position) {
      super((byte)1);
      int size = list.size();
      // position may equal size, which starts the iterator at the end with hasNext false.
      if (position < 0 || position > size) {
         ExceptionHelper.raise(ComposeUiUtils.badPositionIndex(position, size, "index"));
         throw null;
      }

      this.size = size;
      this.position = position;
      this.list = list;
   }

   public final Object getElement(int position) {
      return this.list.get(position);
   }

   @Override
   public final void add(Object p0) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if(this.position < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if(this.position > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      Object result;
      if(this.hasNext()) {
         result = this.getElement(this.position++);
      } else {
         MultiRoleAdapter.throwNoSuchElement();
         result = null;
      }

      return result;
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      Object result;
      if(this.hasPrevious()) {
         // Decrements before reading: with position 3, previous returns element 2 and leaves
         // position at 2, so previousIndex becomes 1.
         result = this.getElement(--this.position);
      } else {
         MultiRoleAdapter.throwNoSuchElement();
         result = null;
      }
      return result;
   }

   @Override
   public final int previousIndex() {
      return this.position - 1;
   }

   @Override
   public final void set(Object p0) {
      throw new UnsupportedOperationException();
   }
}
