package unnamed;

import android.content.Context;

public final class PaidV1Lifecycle extends PersistentIdProvider {

  /** A single instance of the paid id provider. */
  public static PaidV1Lifecycle instance;

  public PaidV1Lifecycle(
      Context context,
      String preferenceKey,
      String creationTimeKey,
      String tag) {
    super(context, preferenceKey, creationTimeKey, tag);
  }

  /**
   * Gets the shared instance, creating it on the first request.
   */
  public static final PaidV1Lifecycle getInstance(Context context) {
    // The class lock ensures only one instance is created across threads. Later calls ignore their
    // context and return the first instance.
    synchronized (PaidV1Lifecycle.class) {
      if (instance == null) {
        instance =
                new PaidV1Lifecycle(
                    context, "paidv1_id", "paidv1_creation_time", "PaidV1LifecycleImpl");
      }
      return instance;
    }
  }
}
