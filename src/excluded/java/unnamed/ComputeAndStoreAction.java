/*
 * Wraps one position calculation as a no-argument callback. Invoking it asks the owner node's
 * position provider for a packed long over the stored source and range, writes it into the target
 * state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComputeAndStoreAction implements Function0<Object> {
    public final BackoffState target;
    public final PositionedNode owner;
    public final Resolver source;
    public final long startPos;
    public final long endPos;

	public ComputeAndStoreAction(BackoffState target, PositionedNode owner, Resolver source, long startPos, long endPos) {
		this.target = target;
		this.owner = owner;
		this.source = source;
		this.startPos = startPos;
		this.endPos = endPos;
	}

	@Override
	public Object invoke() {
		final PositionedNode host = owner;
		// The owner's direction goes between the start and end positions, and the single long
		// result is stored unchanged.
		final long packed = host.positionProvider.calculatePosition(this.source, this.startPos, host.direction, this.endPos);
		this.target.value = packed;
		return Unit.INSTANCE;
	}
}
