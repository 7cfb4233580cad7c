/*
 * Serializes and deserializes GamaPlaceholderItemResponse under the serial name "advert", whose
 * only element is "data". Writing hands the fields to the response's own write$Self method between
 * opening and closing a structure. Reading loops over element indices and rebuilds the response
 * from a presence mask and the decoded data.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.GamaPlaceholderItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.GamaPlaceholderItemResponse;

public final class GamaPlaceholderItemSerializer implements Serializer {

	public static final GamaPlaceholderItemSerializer INSTANCE = new GamaPlaceholderItemSerializer();
	private static final vta descriptor;

	static {
		// Element 0 is "data", so decoded indices map to it by position.
		sp8 sp = new sp8("advert", INSTANCE, 1);
		sp.j("data", false);
		descriptor = sp;
	}

	@Override
	public final vta getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(ValueWriter encoder, Object o) {
		GamaPlaceholderItemResponse value = (GamaPlaceholderItemResponse) o;
		// Calling getClass() throws NullPointerException on a null value before any output is
		// started.
		value.getClass();
		vta serialDesc = descriptor;
		lv1 output = encoder.beginStructure(serialDesc);
		GamaPlaceholderItemResponse.write$Self$sportdatamodule(value, output, serialDesc);
		output.b(serialDesc);
	}

	@Override
	public final Object deserialize(mp2 decoder) {
		vta serialDesc = descriptor;
		kv1 composite = decoder.c(serialDesc);
		int index = 0;
		boolean reading = true;
		GamaPlaceholderItemDataResponse data = null;
		// Reading ends when the decoder returns -1. Index 0 decodes the data and passes in the
		// earlier value. Any other index reports an unknown field and returns null.
		while (reading != false) {
			int elementIndex = composite.j(serialDesc);
			if (elementIndex != -1) {
				if (elementIndex == 0) {
					data = (GamaPlaceholderItemDataResponse) composite.r(serialDesc, 0, GamaPlaceholderItemDataResponseSerializer.INSTANCE, data);
					// Bit 0 marks that "data" was seen. A normal input gives mask 1, and an input
					// without the element gives 0, which the constructor receives.
					index |= 1;
				} else {
					SerializationErrors.unknownField(elementIndex);
					return null;
				}
			} else {
				reading = false;
			}
		}

		composite.b(serialDesc);
		return new GamaPlaceholderItemResponse(index, data, null);
	}

	@Override
	public final SerializableType[] childSerializers() {
		return new SerializableType[]{GamaPlaceholderItemDataResponseSerializer.INSTANCE};
	}
}
