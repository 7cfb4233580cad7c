/*
 * Stands for an erroneous type parameter, recording only its index, which toString includes.
 */
package unnamed;

public final class TypeParameterError implements TypeParameterMarker {

	public final int index;

	public TypeParameterError(int index) {
		this.index = index;
	}

	@Override
	public final String toString() {
		return StringHelpers.appendAndBuild(new StringBuilder("[Error type parameter "), index, ']');
	}
}
