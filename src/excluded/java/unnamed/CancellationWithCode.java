/*
 * A CancellationException that also carries an integer code and a CancelSource, both exposed as
 * public final fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationWithCode extends CancellationException {
  public final int code;
  public final CancelSource reason;

  public CancellationWithCode(int code, CancelSource source) {
    this.code = code;
    this.reason = source;
  }
}
