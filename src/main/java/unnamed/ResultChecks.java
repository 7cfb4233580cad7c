package unnamed;

/**
 * Rethrows the failure a suspended block was resumed with. The hand-written coroutine state
 * machines call it first thing on resume; Kotlin's own check (kotlin.ResultKt.throwOnFailure) is
 * reachable only from Java, so this class hands the result on to it.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
