package unnamed;

/**
 * Told when the work it waits on succeeds or fails (AppServiceHelper and AttributeReader; their
 * kind 21 ignores failures). An observer that waits only for failures (AppServiceHelper) lets a
 * success pass.
 */
public interface ResultObserver {
    default void onSuccess(Object value) {
    }

    void onFailure(Throwable error);
}
