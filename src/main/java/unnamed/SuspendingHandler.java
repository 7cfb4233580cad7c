/*
 * Adds a suspending handle call and a suspending canHandle check to RequestRepository.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendingHandler extends RequestRepository {
    Object handle(ExecutionMode executionMode, Function2 function2, Continuation token);

    Boolean canHandle(Continuation continuation);
}
