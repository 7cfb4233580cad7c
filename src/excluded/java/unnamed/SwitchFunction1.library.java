// Library-copy roles of unnamed.SwitchFunction1, set aside from it; not built.
// Library: Compose ui (AndroidCompositionLocals, AndroidViewHolder), Airship SDK.

package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.AddCustomEventAction;
import java.util.Set;

// kind 8: copy of com.urbanairship.actions.AddCustomEventAction lambda (adds the CustomEvent to Airship analytics)
         case 8:
            CustomEvent event = (CustomEvent)value;
            Set eventNames = AddCustomEventAction.b_3;
            event.getClass();
            Airship.a.getClass();
            ((AnalyticsModule)Airship.j().t(AnalyticsModule.class)).addEvent(event);
            return Unit.INSTANCE;

// kind 14: copy of androidx.compose.ui.platform LocalResources default (compositionLocalWithComputedDefaultOf { LocalConfiguration.currentValue; LocalContext.currentValue.resources })
         case 14:
            LocalsReader localsReader = (LocalsReader)value;
            LocalKey configurationKey = AndroidLocals.localConfiguration;
            localsReader.getClass();
            LocalsAccess.current(localsReader, configurationKey);
            return ((Context)LocalsAccess.current(localsReader, AndroidLocals.localContext)).getResources();

// kind 22: copy of androidx.compose.ui.viewinterop.AndroidViewHolder OnCommitAffectingUpdate (handler.post(runUpdate))
         case 22:
            ComposeHostView hostView = (ComposeHostView)value;
            Handler viewHandler = hostView.getHandler();
            ViewCallback callback = hostView.callback;
            // View.getHandler() is null while the view is detached, which makes this call throw
            // NullPointerException.
            viewHandler.post(new CallbackRunnable(callback, (byte)4));
            return Unit.INSTANCE;
