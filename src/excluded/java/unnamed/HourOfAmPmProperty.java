/*
 * A mutable property reference to the nullable Integer hourOfAmPm of TimeFields, routed through
 * its getter and setter.
 */
package unnamed;

public final class HourOfAmPmProperty extends MutablePropertyRef {
   /**
    * The name passed here is empty, while the signature names the getter.
    */
   public static final HourOfAmPmProperty INSTANCE = new HourOfAmPmProperty(TimeFields.class, "", "getHourOfAmPm()Ljava/lang/Integer;", 0);

   @Override
   public final void set(Object receiver, Object value) {
      ((TimeFields)receiver).setHourOfAmPm((Integer)value);
   }

   @Override
   public final Object get(Object receiver) {
      return ((TimeFields)receiver).getHourOfAmPm();
   }

   public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
