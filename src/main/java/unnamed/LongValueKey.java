/*
 * Wraps a mutable long and compares by that value alone. equals needs exactly this class, so a
 * subclass instance never matches.
 */
package unnamed;

public final class LongValueKey {

	public long value;

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (LongValueKey.class != o.getClass()) {
			return false;
		}
		final LongValueKey longValueKey = (LongValueKey) o;
		return this.value == longValueKey.value;
	}

	@Override
	public final int hashCode() {
		final long value = this.value;
		// XORs the high and low 32 bits, as Long.hashCode does; e.g. 1L << 32 hashes to 1.
		return (int) (value ^ value >>> 32);
	}

}
