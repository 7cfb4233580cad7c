/*
 * Runs a stored zero-argument action as a one-argument callback, and kind decides how the argument
 * is used. Most kinds cast or null-check the argument, may gate on it, run the action and return
 * Unit. Kinds 7, 8, 9, 11 and any unlisted kind return the action's own result instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackFunction1 implements Function1 {
   /**
    * Values outside 0 to 13 take the default branch, which casts the argument to DrawScope.
    */
   public final byte kind;
   public final Function0 action;

   public CallbackFunction1(Function0 action, byte kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Function0 action = this.action;
      switch (kind) {
         // The alpha is read from the action again on every call.
         case 0:
            ((LayerScope)value).setAlpha(((Number)action.invoke()).floatValue());
            return Unit.INSTANCE;
         case 1:
            PlaybackItem item1 = (PlaybackItem)value;
            // getClass throws NullPointerException on a null item before e() is called; the action
            // runs only when e() returns true.
            item1.getClass();
            if (item1.e()) {
               action.invoke();
            }

            return Unit.INSTANCE;
         case 2:
            PlaybackItem item2 = (PlaybackItem)value;
            item2.getClass();
            if (item2.e()) {
               action.invoke();
            }

            return Unit.INSTANCE;
         case 3:
            ((String)value).getClass();
            action.invoke();
            return Unit.INSTANCE;
         case 4:
            PlaybackItem item4 = (PlaybackItem)value;
            item4.getClass();
            if (item4.e()) {
               action.invoke();
            }

            return Unit.INSTANCE;
         case 5:
            Throwable error = (Throwable)value;
            action.invoke();
            return Unit.INSTANCE;
         case 6:
            ElapsedTime elapsed = (ElapsedTime)value;
            action.invoke();
            return Unit.INSTANCE;
         case 7:
            ((WorkDatabase2)value).getClass();
            return action.invoke();
         case 8:
            DrawScope drawScope = (DrawScope)value;
            return (ElapsedTime)action.invoke();
         case 9:
            value.getClass();
            return action.invoke();
         case 10:
            ((TriggerEvent)value).getClass();
            action.invoke();
            return Unit.INSTANCE;
         case 11:
            ((Float)value).floatValue();
            // The incoming float is unboxed and discarded (a null argument throws), and only the
            // action's value is returned.
            return ((Number)action.invoke()).floatValue();
         case 12:
            PlaybackItem item12 = (PlaybackItem)value;
            item12.getClass();
            // Runs the action only when the item's ad state type is above 1.
            if (item12.adStateNode.type > 1) {
               action.invoke();
            }

            return Unit.INSTANCE;
         case 13:
            PlaybackItem item13 = (PlaybackItem)value;
            item13.getClass();
            if (item13.adStateNode.type > 1) {
               action.invoke();
            }

            return Unit.INSTANCE;
         default:
            DrawScope defaultScope = (DrawScope)value;
            return (ElapsedTime)action.invoke();
      }
   }
}
