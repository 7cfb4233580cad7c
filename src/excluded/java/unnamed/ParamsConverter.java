/*
 * Turns a parsed key-format message into a parameters object, with the kind byte fixed at
 * construction choosing the message type. Kind 0 reads a MacStreamingKeyFormat and builds
 * MacStreamingParameters, and any other kind reads a StreamingKeyFormat and builds
 * StreamingParameters. Both paths copy the key value bytes and map hash type enums to names
 * through ComposeNodeOps.hashTypeName.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

public final class ParamsConverter {

	public final byte kind;

	public ParamsConverter(final byte kind) {
		this.kind = kind;
	}

	public final Object convert(final Message2 abstractMessageLite) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
		// The message must match the kind, or the cast throws ClassCastException.
		switch (this.kind) {
			default:
				final StreamingKeyFormat keyFormat = (StreamingKeyFormat) abstractMessageLite;
				final ByteSource x = keyFormat.getKeyValue();
				final int size = x.size();
				byte[] b;
				// An empty key value shares ByteArrays.EMPTY with no allocation; otherwise all
				// size bytes are copied into a new array.
				if (size == 0) {
					b = ByteArrays.EMPTY;
				} else {
					b = new byte[size];
					x.copyTo(size, b);
				}
				final String a = ComposeNodeOps.hashTypeName(keyFormat.getParams().getHashType());
				final int z = keyFormat.getParams().getKeySize();
				final int x2 = keyFormat.getParams().getSegmentSize();
				// The argument order here is key size, segment size, hash name, key bytes, which
				// differs from the MAC case below.
				return new StreamingParameters(z, x2, a, b);
			case 0:
				final MacStreamingKeyFormat macKeyFormat = (MacStreamingKeyFormat) abstractMessageLite;
				final ByteSource x3 = macKeyFormat.getKeyValue();
				final int size2 = x3.size();
				byte[] b2;
				if (size2 == 0) {
					b2 = ByteArrays.EMPTY;
				} else {
					b2 = new byte[size2];
					x3.copyTo(size2, b2);
				}
				final String a2 = ComposeNodeOps.hashTypeName(macKeyFormat.getParams().getHashType());
				final int z2 = macKeyFormat.getParams().getKeySize();
				// The MAC hash type and tag size come from the nested MAC params, not from the
				// outer params read above.
				final String a3 = ComposeNodeOps.hashTypeName(macKeyFormat.getParams().getMacParams().getHashType());
				final int z3 = macKeyFormat.getParams().getMacParams().getTagSize();
				final int x4 = macKeyFormat.getParams().getSegmentSize();
				return new MacStreamingParameters(b2, a2, z2, a3, z3, x4);
		}
	}
}
