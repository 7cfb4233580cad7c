/*
 * Serializes ImageSource with four elements: url, sizingMethod, and the optional aspectRatio and
 * vectorUrl. One descriptor is built in the static initializer and shared by serialize,
 * deserialize and childSerializers. serialize hands field writing to ImageSource's own writer
 * between beginValue and endStructure. deserialize loops over element indexes and records which
 * fields were seen in a bitmask, which it passes to the constructor.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ImageSizingMethod;

public final class ImageSourceSerializer implements Serializer
{
    public static final ImageSourceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ImageSourceSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueWriter valueWriter, final Object o) {
        final ImageSource imageSource = (ImageSource)o;
        // Calling getClass makes a null argument fail with a NullPointerException before any
        // encoding starts.
        imageSource.getClass();
        final SerialDescriptor descriptor = ImageSourceSerializer.descriptor;
        final CompositeEncoder beginValue = valueWriter.beginValue(descriptor);
        ImageSource.write$Self$abl_model(imageSource, beginValue, descriptor);
        beginValue.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ImageSourceSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final LazySerializer[] $childSerializers = ImageSource.$childSerializers;
        // reading stops the loop once the decoder returns -1. Bits 0 to 3 of mask mark the fields
        // seen, so decoding only url and aspectRatio gives mask 0x5. Elements may arrive in any
        // order.
        int reading = 1;
        int mask = 0;
        String url = null;
        ImageSizingMethod sizingMethod = null;
        Float aspectRatio = null;
        String vectorUrl = null;
        while (reading != 0) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    url = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                }
                else if (index == 1) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // sizingMethod element is decoded with it in hand.
                    sizingMethod = (ImageSizingMethod)compositeDecoder.decodeSerializableElement(descriptor, 1, (Factory)$childSerializers[1].getValue(), sizingMethod);
                    mask |= 0x2;
                }
                else if (index == 2) {
                    aspectRatio = (Float)compositeDecoder.decodeNullableElement(descriptor, 2, FloatSerializer.INSTANCE);
                    mask |= 0x4;
                }
                else if (index == 3) {
                    vectorUrl = (String)compositeDecoder.decodeNullableElement(descriptor, 3, StringSerializer.INSTANCE);
                    mask |= 0x8;
                }
                else {
                    // Any index outside 0 to 3 goes to throwUnknownField; the return that follows
                    // is reached only if that call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
            }
            else {
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ImageSource(mask, url, sizingMethod, aspectRatio, vectorUrl, null);
    }
    
    @Override
    public final SerializableType[] childSerializers() {
        final LazySerializer[] $childSerializers = ImageSource.$childSerializers;
        // The order must match element indexes 0 to 3 in the descriptor; the two optional elements
        // are wrapped with toSharedIfNeeded.
        return new SerializableType[] { StringSerializer.INSTANCE, (SerializableType)$childSerializers[1].getValue(), ComposeNotificationUtils.toSharedIfNeeded((SerializableType)FloatSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded((SerializableType)StringSerializer.INSTANCE) };
    }
    
    static {
        INSTANCE = new ImageSourceSerializer();
        // Registers four elements under the serial name "source". The true flag marks aspectRatio
        // and vectorUrl as optional, so they may be missing from input and the mask records
        // whether each was present.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("source", ImageSourceSerializer.INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("sizingMethod", false);
        pluginGeneratedSerialDescriptor.addElement("aspectRatio", true);
        pluginGeneratedSerialDescriptor.addElement("vectorUrl", true);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
}
