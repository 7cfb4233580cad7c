/*
 * Converts TextContainer values to and from a two-element structure, "containerType" then "text",
 * using a descriptor built once in the static block. Serializing opens the structure, lets
 * TextContainer write its own fields and closes it. Deserializing reads element indices until -1
 * and records each element seen as a bit in a mask. It then passes the mask and both values to the
 * TextContainer constructor.
 */
package unnamed;

import kotlin.Lazy;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text;

/**
 * Specialized serializer for {@link TextContainer}.
 */
public final class TextContainerSerializer implements GeneratedSerializer {
  public static final TextContainerSerializer INSTANCE = new TextContainerSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Serializes and writes to an Encoder.
   */
  @Override
  public final void serialize(Encoder encoder, Object value) {
    TextContainer self = (TextContainer) value;
    // Throws NullPointerException on a null value before any structure is opened on the encoder.
    self.getClass();
    SerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    TextContainer.write$Self$abl_model(self, output, desc);
    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    Lazy[] serializers = TextContainer.$childSerializers;
    boolean loop = true;
    // Bit 1 marks containerType and bit 2 marks text; for example, a stream holding only text
    // gives a mask of 2 and a null containerType.
    int bitMask = 0;
    ContainerType arg0 = null;
    Text arg1 = null;

    while (loop) {
      int index = input.decodeElementIndex(desc);
      switch (index) {
        case -1:
          loop = false;
          break;
        case 0:
          arg0 = (ContainerType) input.decodeSerializableElement(desc, 0,
              (ChildItemSerializer) serializers[0].getValue(), arg0);
          bitMask |= 1;
          break;
        case 1:
          arg1 = (Text) input.decodeSerializableElement(desc, 1, TextSerializer.INSTANCE, arg1);
          bitMask |= 2;
          break;
        default:
          // An index other than -1, 0 or 1 is reported through ErrorUtils; null is returned only
          // if that call returns normally.
          ErrorUtils.unknownField(index);
          return null;
      }
    }

    input.endStructure(desc);
    return new TextContainer(bitMask, arg0, arg1, null);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The serializer for index 0 comes lazily from TextContainer's shared table, while text always
    // uses TextSerializer, matching deserialize.
    Lazy[] serializers = TextContainer.$childSerializers;
    return new KSerializer[] { (KSerializer) serializers[0].getValue(), TextSerializer.INSTANCE };
  }

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "textContainer", INSTANCE, 2);
    // The order of these calls fixes indices 0 and 1, which serializer lookups and the deserialize
    // switch depend on.
    serialDescriptor.addElement("containerType", true);
    serialDescriptor.addElement("text", false);
    descriptor = serialDescriptor;
  }
}
