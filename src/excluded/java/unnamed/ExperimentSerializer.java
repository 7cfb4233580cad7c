/*
 * Converts Experiment objects to and from a structured encoding with seven elements: id, key,
 * status, layerId, variations, forcedVariations and trafficAllocation, in that index order. The
 * static descriptor fixes that order and is shared by write, read and getChildSerializers, so the
 * indices in all three must stay in step. Writing opens a structure, lets Experiment write its own
 * fields and closes it. Reading pulls elements by index until the decoder signals the end, then
 * builds the Experiment. Serializers for elements 4 to 6 come lazily from
 * Experiment.$childSerializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import uk.co.quarator.authtoolkitexperimentation.data.Experiment;

public final class ExperimentSerializer implements Serializer {
   public static final ExperimentSerializer INSTANCE = new ExperimentSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void write(ValueWriter encoder, Object value) {
      Experiment experiment = (Experiment)value;
      // getClass throws NullPointerException when value is null, before any structure is opened.
      experiment.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Experiment.write$Self$authtoolkitexperimentation_release(experiment, composite, desc);
      composite.endStructure(desc);
   }

   @Override
   public final Object read(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      StructureDecoder composite = decoder.beginStructure(desc);
      LazySerializer[] childSerializers = Experiment.$childSerializers;
      boolean reading = true;
      // Bit i is set when element i is read; reading only id and status gives 1 | 4 = 5. The mask
      // goes to the Experiment constructor with the values, and any element never read stays null.
      int seenMask = 0;
      String id = null;
      String key = null;
      String status = null;
      String layerId = null;
      List variations = null;
      Map forcedVariations = null;
      List trafficAllocation = null;

      while(reading) {
         // Elements may arrive in any order, and -1 ends the loop; a string element seen twice
         // keeps the later value.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeStringElement(desc, 0);
            seenMask |= 1;
            break;
         case 1:
            key = composite.decodeStringElement(desc, 1);
            seenMask |= 2;
            break;
         case 2:
            status = composite.decodeStringElement(desc, 2);
            seenMask |= 4;
            break;
         case 3:
            String decodedLayerId = composite.decodeStringElement(desc, 3);
            layerId = decodedLayerId;
            seenMask |= 8;
            break;
         case 4:
            Factory variationsDeserializer = (Factory)childSerializers[4].getValue();
            // The value read so far is passed as the previous value, and it is null the first time
            // this element appears.
            Object decodedVariations = composite.decodeSerializableElement(desc, 4, (Factory)variationsDeserializer, variations);
            variations = (List)decodedVariations;
            seenMask |= 16;
            break;
         case 5:
            Factory forcedDeserializer = (Factory)childSerializers[5].getValue();
            // forcedVariations is read with decodeNullableElement and, unlike elements 4 and 6,
            // gets no previous value.
            Map decodedForced = (Map)composite.decodeNullableElement(desc, 5, (Factory)forcedDeserializer);
            forcedVariations = decodedForced;
            seenMask |= 32;
            break;
         case 6:
            Factory trafficDeserializer = (Factory)childSerializers[6].getValue();
            Object decodedTraffic = composite.decodeSerializableElement(desc, 6, (Factory)trafficDeserializer, trafficAllocation);
            trafficAllocation = (List)decodedTraffic;
            seenMask |= 64;
            break;
         default:
            // Any index outside 0 to 6 goes to VariantHolder.throwUnknownField; the null return is
            // reached only if that call returns.
            VariantHolder.throwUnknownField(index);
            return null;
         }
      }

      composite.endStructure(desc);
      // The structure is closed before the Experiment is built from the mask and the seven values;
      // the trailing argument is always null.
      return new Experiment(seenMask, id, key, status, layerId, variations, forcedVariations, trafficAllocation, null);
   }

   @Override
   public final SerializableType[] getChildSerializers() {
      LazySerializer[] childSerializers = Experiment.$childSerializers;
      // Array index matches descriptor index: 0 to 3 share the string serializer, 4 and 6 come
      // from $childSerializers unchanged, and 5 goes through
      // ComposeNotificationUtils.toSharedIfNeeded first.
      Object[] serializers = new SerializableType[7];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = childSerializers[4].getValue();
      SerializableType forcedSerializer = (SerializableType)childSerializers[5].getValue();
      serializers[5] = ComposeNotificationUtils.toSharedIfNeeded(forcedSerializer);
      serializers[6] = childSerializers[6].getValue();
      return (SerializableType[])serializers;
   }

   static {
      // Static initializers run in textual order, so INSTANCE is already built when it is handed
      // to the descriptor; the order of addElement calls defines indices 0 to 6 used by read.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkitexperimentation.data.Experiment", INSTANCE, 7);
      generated.addElement("id", false);
      generated.addElement("key", false);
      generated.addElement("status", false);
      generated.addElement("layerId", false);
      generated.addElement("variations", false);
      generated.addElement("forcedVariations", false);
      generated.addElement("trafficAllocation", false);
      descriptor = generated;
   }
}
