/*
 * A keyed node that holds a dispatch handle and reports TraverseKey's instance as its key.
 */
package unnamed;

public final class UnitTask extends Node2 implements KeyedNode {
   public DispatchFunction1 handle;

   @Override
   public final Object none() {
      return TraverseKey.INSTANCE;
   }
}
