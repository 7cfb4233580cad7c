/*
 * Packs many unrelated one-argument callbacks into one class, with kind choosing the branch. The
 * callbacks build a main-thread service task, read fields from an about package, check a status,
 * set Compose semantics (traversal index, heading, hidden, disabled), unwrap contexts, fetch the
 * alarm service and style a graphics layer. Several kinds only null-check or ignore their argument
 * and return Unit. Kinds with no case, such as 8, 14 and 22, fall to the default, which casts the
 * argument to SemanticsPropertyReceiver.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.app.AlarmManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.view.View;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage;

public final class SwitchFunction1 implements Function1 {
   public final byte kind;

   public SwitchFunction1(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      boolean matched = false;
      switch (kind) {
         // Assembles a service client config from freshly created parts and wraps it in a
         // HandlerTask bound to the main looper, so every call builds a new set of objects that no
         // other call shares.
         case 0:
            ServiceContext serviceContext = (ServiceContext)value;
            serviceContext.getClass();
            ConfigFunction configFunction = new ConfigFunction((byte)25);
            ConfigSupplier configSupplier = new ConfigSupplier((byte)19);
            TimeoutSettings timeoutSettings = new TimeoutSettings();
            // 120000 ms is a two-minute timeout.
            timeoutSettings.timeoutMillis = 120000L;
            RequestQueue requestQueue = new RequestQueue();
            requestQueue.processor = new RequestProcessor();
            ConfigMapper configMapper = new ConfigMapper((byte)12);
            MemoryStore memoryStore = new MemoryStore();
            StoreAdapter storeAdapter = new StoreAdapter(memoryStore);
            ConfigCallback configCallback = new ConfigCallback((byte)19);
            ConfigFunction fallbackFunction = new ConfigFunction((byte)25);
            // The resolver chain combines the memory store adapter, a callback, and a second
            // ConfigFunction that is separate from configFunction.
            ResolverChain resolverChain = new ResolverChain(storeAdapter, configCallback, fallbackFunction);
            ServiceClientConfig clientConfig = new ServiceClientConfig(serviceContext, requestQueue, configFunction, configMapper, configSupplier, timeoutSettings, resolverChain);
            Looper mainLooper = Looper.getMainLooper();
            Handler mainHandler = new Handler(mainLooper);
            return new HandlerTask((byte)9, clientConfig, mainHandler, false);
         case 1:
            return ((AboutPackage)value).getAuthor();
         case 2:
            return ((AboutPackage)value).getName();
         case 3:
            StatusHolder statusHolder = (StatusHolder)value;
            // Returns false only for a non-null holder whose status is 2; null or any other status
            // gives true.
            return !(statusHolder != null && statusHolder.status == 2 ? true : matched);
         case 4:
            // Cases 4, 6 and 5 set traversal indices 0, 1 and 2, so elements given these kinds are
            // visited in that order.
            SemanticsPropertyReceiver receiver4 = (SemanticsPropertyReceiver)value;
            receiver4.getClass();
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalIndex(receiver4, 0.0F);
            return Unit.INSTANCE;
         case 5:
            SemanticsPropertyReceiver receiver5 = (SemanticsPropertyReceiver)value;
            receiver5.getClass();
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalIndex(receiver5, 2.0F);
            return Unit.INSTANCE;
         case 6:
            SemanticsPropertyReceiver receiver6 = (SemanticsPropertyReceiver)value;
            receiver6.getClass();
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalIndex(receiver6, 1.0F);
            return Unit.INSTANCE;
         case 7:
            Context wrappedContext = (Context)value;
            wrappedContext.getClass();
            // Unwraps only one level; a context that is not a ContextWrapper gives null.
            return wrappedContext instanceof ContextWrapper ? ((ContextWrapper)wrappedContext).getBaseContext() : null;
         case 9:
            Context alarmContext = (Context)value;
            alarmContext.getClass();
            Object systemService = alarmContext.getSystemService("alarm");
            // Throws if the alarm service is unavailable, so the cast never receives null.
            systemService.getClass();
            return (AlarmManager)systemService;
         case 10:
            GraphicsLayerScope layerScope = (GraphicsLayerScope)value;
            layerScope.getClass();
            // Elevation is 16 scaled by density, so a density of 2.5 gives 40 pixels; the layer is
            // then clipped to a rounded shape of 8.
            layerScope.setShadowElevation(layerScope.getDensity() * 16.0F);
            layerScope.setShape(Shapes.rounded(8.0F));
            layerScope.setClip(true);
            return Unit.INSTANCE;
         case 11:
            FilterItem filterItem = (FilterItem)value;
            // Accepts every filter item.
            return Boolean.TRUE;
         case 12:
            // Kinds 12 and 15 produce the same description.
            return NodeDescriptions.describe((SemanticsEntry)value);
         case 13:
            return (ResultItem)value;
         case 15:
            return NodeDescriptions.describe((SemanticsEntry)value);
         case 16:
            SemanticsPropertyReceiver receiver16 = (SemanticsPropertyReceiver)value;
            PropertyRef[] properties16 = SemanticsHelpers.delegatedProperties;
            SemanticsPropertyKey headingKey = SemanticsKeys.headingKey;
            Unit unit16 = Unit.INSTANCE;
            // Marks the node with the heading key, using Unit as the value.
            receiver16.set(headingKey, unit16);
            return unit16;
         // Kinds 17 and 19 only null-check a Long.
         case 17:
            ((Long)value).getClass();
            return Unit.INSTANCE;
         case 18:
            SemanticsPropertyReceiver receiver18 = (SemanticsPropertyReceiver)value;
            PropertyRef[] properties18 = SemanticsHelpers.delegatedProperties;
            SemanticsPropertyKey hiddenKey = SemanticsKeys.hiddenKey;
            Unit unit18 = Unit.INSTANCE;
            receiver18.set(hiddenKey, unit18);
            return unit18;
         case 19:
            ((Long)value).getClass();
            return Unit.INSTANCE;
         // Kinds 20, 21, 23, 24 and 25 ignore their argument after the cast and return Unit.
         case 20:
            InputEvent inputEvent = (InputEvent)value;
            return Unit.INSTANCE;
         case 21:
            SnapshotState snapshotState = (SnapshotState)value;
            return Unit.INSTANCE;
         case 23:
            SemanticsPropertyReceiver receiver23 = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         case 24:
            InputEvent ignoredEvent = (InputEvent)value;
            return Unit.INSTANCE;
         case 25:
            View view = (View)value;
            return Unit.INSTANCE;
         case 26:
            SemanticsPropertyReceiver receiver26 = (SemanticsPropertyReceiver)value;
            receiver26.getClass();
            PropertyRef[] properties26 = SemanticsHelpers.delegatedProperties;
            SemanticsPropertyKey disabledKey = SemanticsKeys.disabledKey;
            Unit unit26 = Unit.INSTANCE;
            receiver26.set(disabledKey, unit26);
            return unit26;
         case 27:
            // True for any node that is not a placeholder, including null, because instanceof is
            // false for null.
            return !((ContentNode)value instanceof PlaceholderNode);
         case 28:
            ((SemanticsPropertyReceiver)value).getClass();
            return Unit.INSTANCE;
         default:
            ((SemanticsPropertyReceiver)value).getClass();
            return Unit.INSTANCE;
      }
   }
}
