/*
 * Binder interface with a no-argument call b and a call v that takes one int.
 */
package unnamed;

import android.os.IInterface;

public interface jie extends IInterface {
  void b();

  void v(int value);
}
