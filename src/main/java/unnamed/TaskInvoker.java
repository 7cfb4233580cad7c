/*
 * Holds the arguments for one of two composables in shared fields and replays them when Compose
 * invokes it with a composer and a changed value. Each constructor fills the fields and sets kind.
 * invoke casts the fields back for kind 0 and calls CompositionLocals.TaskContent; for any other
 * kind it calls NotificationToggleUtils.NotificationToggleSection. The field names fit the first
 * composable, so for kind 1 source, target, onCancel, onComplete and onError all hold Function0
 * actions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskInvoker implements Function2 {
   
   /**
    * The first constructor sets 0 and the second sets 1; invoke treats every non-zero value like
    * 1.
    */
   public final byte kind;
   public final Object owner;
   public final String name;
   public final Object source;
   public final Object target;
   public final Function1 onStart;
   public final Function1 onSuccess;
   public final Function1 onFailure;
   public final Function onCancel;
   public final Function2 callback;
   public final Function onError;
   public final Function onComplete;

   /**
    * For kind 0, owner holds the tracker, source the modifier and target the alignment; flags is
    * not stored.
    */
   public TaskInvoker(AnalyticsTracker3 tracker, String name, Modifier modifier, Alignment alignment, Function1 onStart, Function1 onSuccess, Function1 onFailure, Function1 onCancel, Function2 callback, Function2 onError, Function1 onComplete, int flags) {
      this.kind = 0;
      this.owner = tracker;
      this.name = name;
      this.source = modifier;
      this.target = alignment;
      this.onStart = onStart;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onCancel = onCancel;
      this.callback = callback;
      this.onError = onError;
      this.onComplete = onComplete;
   }

   /**
    * For kind 1, owner holds the status and source, target, onCancel, onComplete and onError hold
    * actions; the casts in invoke must follow this same mapping.
    */
   public TaskInvoker(String name, NotificationStatus status, Function0 sourceAction, Function2 callback, Function1 onStart, Function1 onSuccess, Function1 onFailure, Function0 targetAction, Function0 cancelAction, Function0 completeAction, Function0 errorAction, int flags) {
      this.kind = 1;
      this.name = name;
      this.owner = status;
      this.source = sourceAction;
      this.callback = callback;
      this.onStart = onStart;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.target = targetAction;
      this.onCancel = cancelAction;
      this.onComplete = completeAction;
      this.onError = errorAction;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      // Fields are copied to locals once and cast per branch; if a field's type does not fit the
      // branch, invoke throws ClassCastException.
      byte kind = this.kind;
      Function onError = this.onError;
      Function onComplete = this.onComplete;
      Function onCancel = this.onCancel;
      Object target = this.target;
      Object source = this.source;
      Object owner = this.owner;
      switch(kind) {
      case 0:
         AnalyticsTracker3 tracker = (AnalyticsTracker3)owner;
         Modifier modifier = (Modifier)source;
         Alignment alignment = (Alignment)target;
         Function1 cancelHandler = (Function1)onCancel;
         Function2 errorHandler = (Function2)onError;
         Function1 completeHandler = (Function1)onComplete;
         Composer composer = (Composer)composerValue;
         ((Integer)changedValue).getClass();
         // The callee receives updateChangedFlags(1) instead of the incoming value.
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         CompositionLocals.TaskContent(tracker, this.name, modifier, alignment, this.onStart, this.onSuccess, this.onFailure, cancelHandler, this.callback, errorHandler, completeHandler, composer, flags);
         return Unit.INSTANCE;
      // Any kind other than 0 takes this branch.
      default:
         NotificationStatus status = (NotificationStatus)owner;
         Function0 sourceAction = (Function0)source;
         Function0 targetAction = (Function0)target;
         Function0 cancelAction = (Function0)onCancel;
         Function0 completeAction = (Function0)onComplete;
         Function0 errorAction = (Function0)onError;
         Composer sectionComposer = (Composer)composerValue;
         ((Integer)changedValue).getClass();
         int sectionFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         NotificationToggleUtils.NotificationToggleSection(this.name, status, sourceAction, this.callback, this.onStart, this.onSuccess, this.onFailure, targetAction, cancelAction, completeAction, errorAction, sectionComposer, sectionFlags);
         return Unit.INSTANCE;
      }
   }
}
