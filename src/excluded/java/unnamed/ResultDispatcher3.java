/*
 * A collector whose kind chooses what to do with each emitted value for a StatusRepository. Kinds
 * 0 and 1 ignore the value, a Locale or String, and trigger a refresh. Other kinds map an item
 * result to a status and record it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultDispatcher3 implements ValueCollector {
	public final byte kind;
	public final StatusRepository delegate;

	public ResultDispatcher3(StatusRepository repository, byte b) {
		kind = b;
		delegate = repository;
	}

	@Override
	public final Object resumeWith(Object value, CoroutineContinuation continuation) {
		byte b = kind;
		StatusRepository repository = delegate;
		switch (b) {
			case 0:
				Locale locale = (Locale) value;
				StatusRepositoryCompanion companion = StatusRepository.Companion;
				Object result = repository.refresh(continuation);
				// A suspended refresh passes the suspension marker up. Otherwise the result
				// becomes Unit.
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			case 1:
				String str = (String) value;
				StatusRepositoryCompanion companion2 = StatusRepository.Companion;
				Object result2 = repository.refresh(continuation);
				return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
			default:
				Pair pair = (Pair) value;
				ItemResult itemResult = (ItemResult) pair.getSecond();
				// Both skipped and completed items count as SUCCESS. Any other result type is
				// unsupported.
				ItemStatus status = itemResult instanceof SkippedItem ? ItemStatus.SUCCESS : itemResult instanceof CompletedItem ? ItemStatus.SUCCESS : itemResult instanceof FailedItem ? ItemStatus.FAILED : null;
				if (status == null) {
					MultiRoleHandler.throwUnsupported();
					return null;
				} else {
					MutableStateFlow stateFlowHolder = (MutableStateFlow) repository.statusHolders.get(pair.getFirst());
					if (stateFlowHolder != null) {
						// compareAndSet from null stores only the first status for an item, and
						// later statuses are ignored.
						stateFlowHolder.compareAndSet(null, status);
					}
					return Unit.INSTANCE;
				}
		}
	}
}
