package unnamed;

/** Failure result that holds the throwable that caused the failure. */
public final class FailureResult extends StateSevenLayoutHelper {

  public final Throwable cause;

  public FailureResult(Throwable cause) {
    this.cause = cause;
  }

  @Override
  public final String toString() {
    return "FAILURE (" + cause.getMessage() + ")";
  }
}
