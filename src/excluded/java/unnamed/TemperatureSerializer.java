/*
 * Kotlin serialization support for Temperature, which has one required int element, celsius.
 * serialize wraps Temperature's own write method in a structure. deserialize reads element indexes
 * until the decoder signals the end, then builds the object with a mask of the fields it saw.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Temperature;

public final class TemperatureSerializer implements GeneratedSerializer {
  public static final TemperatureSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    TemperatureSerializer instance = new TemperatureSerializer();
    INSTANCE = instance;
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Temperature", instance, 1);
    // false marks celsius as not optional.
    serialDescriptor.addElement("celsius", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    Temperature temperature = (Temperature) value;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Temperature.write$Self$abl_model(temperature, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    int reading = 1;
    int seenMask = 0;
    int celsius = 0;
    while (reading != 0) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      // -1 is the decoder's end-of-structure marker; index 0 is celsius, and any other index is
      // passed to SerializationErrors.unknownField.
      if (index != -1) {
        if (index == 0) {
          celsius = compositeDecoder.decodeIntElement(serialDescriptor, 0);
          seenMask = 1;
          continue;
        }
        SerializationErrors.unknownField(index);
        return null;
      }
      reading = 0;
    }
    compositeDecoder.endStructure(serialDescriptor);
    // For input with celsius 21 this yields Temperature(1, 21, null); if celsius never appears,
    // the mask and celsius both stay 0 and go to the constructor as they are.
    return new Temperature(seenMask, celsius, null);
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] { IntSerializer.INSTANCE };
  }
}
