/*
 * Holds a Throwable and uses its toString as its own.
 */
package unnamed;

public final class ThrowableWrapper {

	public final Throwable throwable;

	public ThrowableWrapper(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public final String toString() {
		return throwable.toString();
	}
}
