/*
 * A one-argument function that writes its argument into a MutableState, and the id byte given at
 * construction picks how. Most ids store the value directly. Ids 13, 14 and 27 only ever set the
 * state to true, and id 16 sets true for any failure entry. Id 23 reads a function from the state
 * and returns its float result instead of Unit, and ids with no case do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
   public final byte $$id;
   public final MutableState $result;

   public StateSetterFunction(MutableState state, byte id) {
      this.$$id = id;
      this.$result = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte id = this.$$id;
      switch (id) {
         case 0:
            Boolean flag0 = (Boolean) value;
            // Unboxing acts as a null check: a null argument throws NullPointerException before
            // the state is written.
            flag0.booleanValue();
            this.$result.setValue(flag0);
            return Unit.INSTANCE;
         case 1:
            Boolean flag1 = (Boolean) value;
            flag1.booleanValue();
            this.$result.setValue(flag1);
            return Unit.INSTANCE;
         case 5:
            List list = (List) value;
            // Only this id allows a null state; the list is stored as given, including null.
            if (this.$result != null) {
               this.$result.setValue(list);
            }

            return Unit.INSTANCE;
         case 9:
            String text9 = (String) value;
            // getClass() acts as a null check: a null string throws before the write.
            text9.getClass();
            this.$result.setValue(text9);
            return Unit.INSTANCE;
         case 10:
            this.$result.setValue((Integer) value);
            return Unit.INSTANCE;
         case 11:
            this.$result.setValue((Integer) value);
            return Unit.INSTANCE;
         case 12:
            Boolean flag12 = (Boolean) value;
            flag12.booleanValue();
            this.$result.setValue(flag12);
            return Unit.INSTANCE;
         case 13:
            // Writes only on a false-to-true change; a null value or a state holding null throws
            // when unboxed.
            if ((Boolean) value && !(Boolean) this.$result.getValue()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 14:
            if ((Boolean) value && !(Boolean) this.$result.getValue()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 16:
            ((FailureEntry) value).getClass();
            this.$result.setValue(true);
            return Unit.INSTANCE;
         case 19:
            String text19 = (String) value;
            text19.getClass();
            this.$result.setValue(text19);
            return Unit.INSTANCE;
         case 20:
            String text20 = (String) value;
            text20.getClass();
            this.$result.setValue(text20);
            return Unit.INSTANCE;
         case 23:
            Float fraction = (Float) value;
            fraction.getClass();
            // The state must hold a Function1 that returns a Number, and its float result is
            // returned boxed instead of Unit; example: a doubling function turns 0.25 into 0.5.
            return ((Number) ((Function1) this.$result.getValue()).invoke(fraction)).floatValue();
         case 27:
            // A false value leaves the state as it was; this id never resets it to false.
            if ((Boolean) value) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         // Kinds 2-4, 6-8, 15, 17, 18, 21, 22 and 24-26 and the old default are set aside in
         // StateSetterFunction.roles.java: nothing in the tree creates them.
         default:
            return Unit.INSTANCE;
      }
   }
}

