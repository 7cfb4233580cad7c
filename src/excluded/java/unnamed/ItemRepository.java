/*
 * Suspend-style item data source: each operation takes a continuation and returns Object, either
 * the result or a suspension marker, following Kotlin's calling convention.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface ItemRepository {
    Object fetchItems(ArrayList list, Continuation continuation);

    Object fetchItem(String topicId, String articleId, Integer sizePx, Date date, int region, Continuation suspendLambda);

    Object fetchAll(ArrayList list, Continuation continuation);

    Object fetchByTimestamp(String topicId, String requestId, Integer sizePx, Timestamp timestamp, Continuation suspendLambda);

    Object fetchByIds(String topicId, List mediaIds, Continuation suspendLambda);

    /**
     * Takes a CoroutineStateMachine as its continuation instead of a plain Continuation.
     */
    Object saveItems(List items, CoroutineStateMachine stateMachine);
}
