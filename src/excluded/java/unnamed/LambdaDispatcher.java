/*
 * One Function1 whose behaviour is chosen by the kind byte fixed at construction. Its branches
 * build time formats, release or refresh the graphics layers of a node entry, set properties on a
 * receiver, test or supply URL patterns, read monitoring events from a database connection, format
 * ranges, create saved-state objects, and unwrap contexts or entries. Any throwable raised inside
 * a branch is rethrown unchanged, and an unknown kind returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class LambdaDispatcher implements Function1 {
   
   public final byte kind;

   /**
    * The holder is not stored; this constructor only selects kind 16, the monitoring-event query.
    */
   public LambdaDispatcher(ComponentHolder holder) {
      this.kind = 16;
   }

   public LambdaDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         byte kind = this.kind;
         // This is the count returned by kind 17 when the query yields no row.
         int defaultCount = 0;
         switch(kind) {
         // Kind 0 only null-checks the builder and adds nothing to it.
         case 0: {
            ((FormatBuilder)arg).getClass();
            return Unit.INSTANCE;
         }
         // Kind 1 appends ':' and zero-padded seconds, then an optional section that a new kind 2
         // dispatcher fills, with "" as the optional call's other argument.
         case 1: {
            FormatBuilder builder = (FormatBuilder)arg;
            builder.getClass();
            FormatBuilders.appendChar(builder, ':');
            PaddingMode padding = PaddingMode.ZERO;
            ((TimeFormatBuilderBase)builder).addStructure(new BasicStructure(new SecondField(padding)));
            FormatBuilders.optional(builder, "", new LambdaDispatcher((byte)2));
            return Unit.INSTANCE;
         }
         // Kind 2 appends '.' and the fractional-second field; kind 1 uses it as the body of its
         // optional section.
         case 2: {
            FormatBuilder builder = (FormatBuilder)arg;
            builder.getClass();
            FormatBuilders.appendChar(builder, '.');
            ((TimeFormatBuilderBase)builder).addStructure(new BasicStructure(new FractionField()));
            return Unit.INSTANCE;
         }
         // Kind 3 acts only on an attached entry whose coordinator is not released. If the element
         // has its own layer, the coordinator's layer is released. With no layer block, the owner,
         // scope and block are cleared and the layer is released. Otherwise the owner and scope
         // are cleared, the layer is updated, and then the new block is stored.
         case 3: {
            LayerNodeEntry entry = (LayerNodeEntry)arg;
            if(entry.isAttached()) {
               LayerCoordinator coordinator = entry.coordinator;
               if(!coordinator.released) {
                  Function1 layerBlock = entry.element.getLayerBlock();
                  if(entry.element.getLayer() != null) {
                     coordinator.releaseLayer();
                  } else if(layerBlock == null) {
                     coordinator.layerOwner = null;
                     coordinator.layerScope = null;
                     coordinator.layerBlock = null;
                     coordinator.releaseLayer();
                  } else {
                     coordinator.layerOwner = null;
                     coordinator.layerScope = null;
                     coordinator.updateLayer(entry, 9223372034707292159L, 0L);
                     coordinator.layerBlock = layerBlock;
                  }
               }
            }
            return Unit.INSTANCE;
         }
         // Kind 4 looks up the layer registered for an attached entry's handle, with a null
         // registry counting as not found. When one is found, the tracker forgets the handle, and
         // the layer is then detached from the coordinator and released.
         case 4: {
            LayerNodeEntry entry = (LayerNodeEntry)arg;
            if(entry.isAttached()) {
               LayerHandle handle = entry.layerHandle;
               if(handle != null) {
                  LayerCoordinator coordinator = entry.coordinator;
                  LayerRegistry registry = coordinator.layerRegistry;
                  LayerEntry layerEntry;
                  if(registry != null) {
                     layerEntry = (LayerEntry)registry.get(handle);
                  } else {
                     layerEntry = null;
                  }
                  if(layerEntry != null) {
                     LayerTracker tracker = coordinator.layerTracker;
                     if(tracker != null) {
                        tracker.forget(handle);
                     }
                     coordinator.detachEntry(layerEntry);
                     layerEntry.release();
                  }
               }
            }
            return Unit.INSTANCE;
         }
         // Kinds 5, 6, 7 and 12 only null-check the argument and return Unit.
         case 5: {
            ((Long)arg).getClass();
            return Unit.INSTANCE;
         }
         case 6: {
            ((PropertyReceiver)arg).getClass();
            return Unit.INSTANCE;
         }
         case 7: {
            ((PropertyReceiver)arg).getClass();
            return Unit.INSTANCE;
         }
         // Kind 8 sets the receiver's int value to 0.
         case 8: {
            PropertyReceiver receiver = (PropertyReceiver)arg;
            receiver.getClass();
            PropertyHelpers.setIntValue(receiver, 0);
            return Unit.INSTANCE;
         }
         // Kind 9 is true when the URL lacks ".mpd", and the match is case-sensitive: "a/seg.m4s"
         // gives true, "a/list.mpd" gives false.
         case 9: {
            String url = (String)arg;
            url.getClass();
            return !StringsKt.contains(url, ".mpd", false);
         }
         // Kinds 10 and 11 ignore the match and return fixed regex fragments: an optional "/t="
         // plus digits, or "/" plus digits plus ".m4s" or "/segment.init".
         case 10: {
            ((MatchResult)arg).getClass();
            return "(/t=[0-9]+)?";
         }
         case 11: {
            ((MatchResult)arg).getClass();
            return "(/[0-9]+\\.m4s|/segment\\.init)";
         }
         case 12: {
            ((PropertyReceiver)arg).getClass();
            return Unit.INSTANCE;
         }
         case 13: {
            FilterItem item = (FilterItem)arg;
            // Kind 13 accepts every item.
            return Boolean.TRUE;
         }
         // Kind 14 marks the flag through PropertyHelpers, while kind 15 stores Unit under flagKey
         // directly.
         case 14:
            PropertyHelpers.markFlag((PropertyReceiver)arg);
            return Unit.INSTANCE;
         case 15: {
            PropertyReceiver receiver = (PropertyReceiver)arg;
            PropertyRef[] properties = PropertyHelpers.properties;
            PropertyKey key = PropertyKeys.flagKey;
            Unit unit = Unit.INSTANCE;
            receiver.set(key, unit);
            return unit;
         }
         // Kind 16 reads every row, oldest timestamp first, into a list of MonitoringEvent. The
         // finally block closes the statement even when a read throws.
         case 16: {
            DbConnection connection = (DbConnection)arg;
            connection.getClass();
            DbStatement statement = connection.prepare("SELECT * FROM monitoringEvents ORDER BY timestamp ASC");
            ArrayList events;
            try {
               int nameIndex = StatementColumns.columnIndex(statement, "metricName");
               int valueIndex = StatementColumns.columnIndex(statement, "metricValue");
               int unitIndex = StatementColumns.columnIndex(statement, "metricUnit");
               int timestampIndex = StatementColumns.columnIndex(statement, "timestamp");
               int propertiesIndex = StatementColumns.columnIndex(statement, "properties");
               int sendValueIndex = StatementColumns.columnIndex(statement, "sessionSendValue");
               int idIndex = StatementColumns.columnIndex(statement, "id");
               events = new ArrayList<>();
               while(statement.step()) {
                  String metricName = statement.getText(nameIndex);
                  // A NULL column gives a null metricValue; otherwise the stored double is
                  // narrowed to float.
                  Float metricValue = statement.isNull(valueIndex) ? null : Float.valueOf((float)statement.getDouble(valueIndex));
                  String unitName;
                  if(statement.isNull(unitIndex)) {
                     unitName = null;
                  } else {
                     unitName = statement.getText(unitIndex);
                  }
                  MetricUnit metricUnit;
                  if(unitName != null) {
                     // A unit name with no matching MetricUnit constant becomes null rather than
                     // failing the whole read.
                     try {
                        metricUnit = MetricUnit.valueOf(unitName);
                     } catch (IllegalArgumentException e) {
                        metricUnit = null;
                     }
                  } else {
                     metricUnit = null;
                  }
                  long timestamp = statement.getLong(timestampIndex);
                  String properties = statement.getText(propertiesIndex);
                  // Both values are read as long and narrowed to int, so values outside the int
                  // range wrap.
                  int sessionSendValue = (int)statement.getLong(sendValueIndex);
                  int id = (int)statement.getLong(idIndex);
                  events.add(new MonitoringEvent(metricName, metricValue, metricUnit, timestamp, properties, sessionSendValue, id));
               }
            } finally {
               statement.close();
            }
            return events;
         }
         // Kind 17 returns the row count, or 0 when step yields no row.
         case 17: {
            DbConnection connection = (DbConnection)arg;
            connection.getClass();
            DbStatement statement = connection.prepare("SELECT COUNT(id) FROM MonitoringEvents");
            int count;
            try {
               count = statement.step() ? (int)statement.getLong(0) : defaultCount;
            } finally {
               statement.close();
            }
            return count;
         }
         case 18: {
            ValueRange range = (ValueRange)arg;
            // The range's two ends are passed with "[", ", " and ")" as the surrounding and
            // separating texts.
            return HashCombiner.concatRange(range.start, range.end, "[", ", ", ")");
         }
         case 19:
            return ((ValueWrapper)arg).value;
         case 20: {
            PropertyReceiver receiver = (PropertyReceiver)arg;
            receiver.getClass();
            PropertyHelpers.applyDefaults(receiver);
            return Unit.INSTANCE;
         }
         case 21: {
            // Kinds 21 and 22 wrap a state handle created from the params, in a model or a
            // controller; only kind 21 null-checks the params first.
            CreationParams params = (CreationParams)arg;
            params.getClass();
            return new SavedStateModel(StateHandles.create(params));
         }
         case 22: {
            CreationParams params = (CreationParams)arg;
            return new SavedStateController(StateHandles.create(params));
         }
         case 23: {
            Context context = (Context)arg;
            context.getClass();
            // Kind 23 unwraps a single level: a ContextWrapper yields its base context, and any
            // other context yields null.
            return context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
         }
         case 24: {
            // Kinds 24 and 25 return the current view only when its owner id equals the key id,
            // and null when it differs or there is no view.
            EntryState state = (EntryState)arg;
            state.getClass();
            EntryView current = state.current;
            return current != null && current.owner.id == state.key.id ? current : null;
         }
         case 25: {
            EntryState state = (EntryState)arg;
            state.getClass();
            EntryView current = state.current;
            return current != null && current.owner.id == state.key.id ? current : null;
         }
         case 26: {
            EntryState state = (EntryState)arg;
            state.getClass();
            // Kind 26 returns the key id, and kind 27 returns the current view unchecked, which
            // may be null.
            return state.key.id;
         }
         case 27: {
            EntryState state = (EntryState)arg;
            state.getClass();
            return state.current;
         }
         case 28: {
            ContentSource source = (ContentSource)arg;
            // Kind 28 wraps the source in a ContentSourceAdapter.
            return new ContentSourceAdapter(source);
         }
         default:
            return Unit.INSTANCE;
         }
      } catch (Throwable e) {
         // Checked exceptions pass through unwrapped, so invoke needs no throws clause.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
