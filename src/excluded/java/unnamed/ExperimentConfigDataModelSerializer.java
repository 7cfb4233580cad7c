/*
 * Singleton serializer that writes and reads ExperimentConfigDataModel as an eight-element
 * structure. The descriptor is built once in the static block, and its element order fixes the
 * indexes used everywhere else. serialize hands writing to the model's own write$Self method.
 * deserialize walks the indexes the decoder returns until it gets -1, tracking which elements
 * arrived in a bitmask. childSerializers returns one serializer per index: strings are handled
 * directly, and the four list elements use serializers resolved lazily from the model's
 * $childSerializers array.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel;

public final class ExperimentConfigDataModelSerializer
implements GeneratedSerializer {

	public static final ExperimentConfigDataModelSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		ExperimentConfigDataModelSerializer experimentConfigDataModelSerializer;
		experimentConfigDataModelSerializer = new ExperimentConfigDataModelSerializer();
		INSTANCE = experimentConfigDataModelSerializer;
		// The element count 8 must match the addElement calls below; their order assigns indexes 0
		// to 7.
		PluginGeneratedSerialDescriptor serialDescriptor2 = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel", (GeneratedSerializer)experimentConfigDataModelSerializer, 8);
		// Passing false marks each element as not optional.
		serialDescriptor2.addElement("accountId", false);
		serialDescriptor2.addElement("projectId", false);
		serialDescriptor2.addElement("experiments", false);
		serialDescriptor2.addElement("featureFlags", false);
		serialDescriptor2.addElement("rollouts", false);
		serialDescriptor2.addElement("environmentKey", false);
		serialDescriptor2.addElement("events", false);
		serialDescriptor2.addElement("version", false);
		descriptor = (SerialDescriptor)serialDescriptor2;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return ExperimentConfigDataModelSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		ExperimentConfigDataModel experimentConfigDataModel = (ExperimentConfigDataModel) value;
		SerialDescriptor serialDescriptor = this.getDescriptor();
		// Every write happens between beginStructure and endStructure on the same descriptor.
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		ExperimentConfigDataModel.write$Self$authtoolkitexperimentation_release(experimentConfigDataModel, compositeEncoder, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = this.getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = ExperimentConfigDataModel.$childSerializers;
		boolean decoding = true;
		// Bit n is set when element n is decoded; a payload with only accountId and version gives
		// 1 | 128 = 129, which the constructor receives along with the values.
		int seenFields = 0;
		String accountId = null;
		String projectId = null;
		List experiments = null;
		List featureFlags = null;
		List rollouts = null;
		String environmentKey = null;
		List events = null;
		String version = null;
		while ( decoding ) {
			// The decoder returns each element's index in whatever order the input holds, or -1
			// once the structure is exhausted.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (index) {
				case 0: {
					// A repeated key simply overwrites the earlier string.
					accountId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					seenFields |= 1;
					break;
				}
				case 1: {
					projectId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
					seenFields |= 2;
					break;
				}
				case 2: {
					// The list read so far is passed as the previous value, so a repeated key
					// reaches the decoder together with the earlier result.
					experiments = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), experiments);
					seenFields |= 4;
					break;
				}
				case 3: {
					featureFlags = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), featureFlags);
					seenFields |= 8;
					break;
				}
				case 4: {
					rollouts = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), rollouts);
					seenFields |= 16;
					break;
				}
				case 5: {
					environmentKey = compositeDecoder.decodeStringElement(serialDescriptor, 5);
					seenFields |= 32;
					break;
				}
				case 6: {
					events = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy)childSerializers[6].getValue(), events);
					seenFields |= 64;
					break;
				}
				case 7: {
					version = compositeDecoder.decodeStringElement(serialDescriptor, 7);
					seenFields |= 128;
					break;
				}
				case -1: {
					decoding = false;
					break;
				}
				default: {
					// An index outside 0 to 7 goes to ThrowHelpers.unknownField; the null return
					// only runs if that call returns.
					ThrowHelpers.unknownField(index);
					return null;
				}
			}
		}
		// endStructure is reached only after -1 ends the loop.
		compositeDecoder.endStructure(serialDescriptor);
		// Elements never seen are still null here; the bitmask tells the constructor which ones
		// those are.
		return new ExperimentConfigDataModel(seenFields, accountId, projectId, experiments, featureFlags, rollouts, environmentKey, events, version, null);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] childSerializers = ExperimentConfigDataModel.$childSerializers;
		// Serializers sit in descriptor order: strings at 0, 1, 5 and 7, and lazily resolved list
		// serializers at 2, 3, 4 and 6.
		KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)childSerializers[2].getValue(), (KSerializer)childSerializers[3].getValue(), (KSerializer)childSerializers[4].getValue(), StringSerializer.INSTANCE, (KSerializer)childSerializers[6].getValue(), StringSerializer.INSTANCE};
		return serializers;
	}
}
