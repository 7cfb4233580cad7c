/*
 * A mutable property reference to FlagsOwner.flags that reads the int field directly and writes
 * any Number after converting it to int.
 */
package unnamed;

public final class FlagsProperty3 extends MutablePropertyRef {
   /**
    * One shared reference whose signature string names the int getter for flags.
    */
   public static final FlagsProperty3 INSTANCE = new FlagsProperty3(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

   @Override
   public final void set(Object receiver, Object value) {
      ((FlagsOwner)receiver).flags = ((Number)value).intValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((FlagsOwner)receiver).flags;
   }

   public FlagsProperty3(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
