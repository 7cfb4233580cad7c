/*
 * Status values with fixed numbers 0 to 3, plus UNRECOGNIZED at -1.
 */
package unnamed;

public enum ServiceStatus implements ii5 {
  UNKNOWN_STATUS(0),
  ENABLED(1),
  DISABLED(2),
  DESTROYED(3),
  UNRECOGNIZED(-1);

  public final int number;

  public final int d() {
    // UNRECOGNIZED goes to Preconditions2.fail; 0 is returned only if that call returns.
    if (this == UNRECOGNIZED) {
      Preconditions2.fail("Can't get the number of an unknown enum value.");
      return 0;
    } else {
      return this.number;
    }
  }

  private ServiceStatus(int number) {
    this.number = number;
  }
}
