/*
 * Returns the LifecycleHandle it was constructed with, to meet the LifecycleProvider contract.
 */
package unnamed;

public final class LifecycleOwnerImpl
		implements LifecycleProvider {

	public final LifecycleHandle lifecycle;

	public LifecycleOwnerImpl(final LifecycleHandle lifecycle) {
		this.lifecycle = lifecycle;
	}

	@Override
	public final LifecycleHandle getLifecycle() {
		return this.lifecycle;
	}
}
