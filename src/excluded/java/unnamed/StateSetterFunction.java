package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * $$id picks one of the behaviours below; every id 28 and up uses the default branch.
 */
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
            // Unboxing or getClass() on the value makes a null argument fail at once with a
            // NullPointerException.
            Boolean flag0 = (Boolean) value;
            flag0.booleanValue();
            this.$result.setValue(flag0);
            return Unit.INSTANCE;
         case 1:
            Boolean flag1 = (Boolean) value;
            flag1.booleanValue();
            this.$result.setValue(flag1);
            return Unit.INSTANCE;
         case 2:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 3:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 4:
            TextSubstitutionValue substitutionValue = (TextSubstitutionValue) value;
            // Stores the substitution while it is showing, otherwise the original text.
            this.$result.setValue(substitutionValue.isShowingSubstitution ? substitutionValue.substitution : substitutionValue.original);
            return Unit.INSTANCE;
         case 5:
            List list = (List) value;
            // Case 5 alone tolerates a null state and then does nothing.
            if (this.$result != null) {
               this.$result.setValue(list);
            }

            return Unit.INSTANCE;
         case 6:
            PlaybackItem item6 = (PlaybackItem) value;
            item6.getClass();
            // Sets true once there is more than one detail or the item is ready. It never resets
            // to false here.
            if (item6.details.count > 1 || item6.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 7:
            PlaybackItem item7 = (PlaybackItem) value;
            item7.getClass();
            // Only flips false to true; a state already true is left as is.
            if (!(Boolean) this.$result.getValue() && item7.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 8:
            PlaybackItem item8 = (PlaybackItem) value;
            item8.getClass();
            if (!(Boolean) this.$result.getValue() && item8.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 9:
            String text9 = (String) value;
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
            // Latches to true on the first true value and ignores false.
            if ((Boolean) value && !(Boolean) this.$result.getValue()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 14:
            if ((Boolean) value && !(Boolean) this.$result.getValue()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 15:
            ((SuccessEntry) value).getClass();
            // A success entry clears the flag and a failure entry sets it.
            this.$result.setValue(false);
            return Unit.INSTANCE;
         case 16:
            ((FailureEntry) value).getClass();
            this.$result.setValue(true);
            return Unit.INSTANCE;
         case 17:
            PlaybackItem item17 = (PlaybackItem) value;
            item17.getClass();
            if (item17.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 18:
            ((TriggerEvent) value).getClass();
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
         case 21:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 22:
            ActionItem action = (ActionItem) value;
            action.getClass();
            this.$result.setValue(action);
            return Unit.INSTANCE;
         case 23:
            Float fraction = (Float) value;
            fraction.getClass();
            // The state holds a function; its float result is returned instead of Unit.
            return ((Number) ((Function1) this.$result.getValue()).invoke(fraction)).floatValue();
         case 24:
            ((Function1) this.$result.getValue()).invoke((ElapsedTime) value);
            return Unit.INSTANCE;
         case 25:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 26:
            ContentDrawDelegate drawDelegate = (ContentDrawDelegate) value;
            drawDelegate.getClass();
            // Draws the content only while the state is true.
            if ((Boolean) this.$result.getValue()) {
               drawDelegate.drawContent2();
            }

            return Unit.INSTANCE;
         case 27:
            if ((Boolean) value) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         default:
            // The packed value is read but only the density object is stored.
            PackedDensity density = (PackedDensity) value;
            long packed = density.packedValue;
            this.$result.setValue(density);
            return Unit.INSTANCE;
      }
   }
}
