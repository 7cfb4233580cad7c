package unnamed;

/** Told when the work it waits on fails (AppServiceHelper and AttributeReader; their kind 21 ignores it). */
public interface ResultObserver {
    void onFailure(Throwable error);
}
