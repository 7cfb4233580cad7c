/*
 * Writes the stored string list into a Bundle under one of two keys chosen by the kind byte: zero
 * selects ad_types, and any other value selects android_permissions.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class jif implements bkf {

  @Override
  public final void a(Object bundle) {

    if (a == (byte) 0) {
      ((Bundle) bundle).putStringArrayList("ad_types", b);
    } else {
      ((Bundle) bundle).putStringArrayList("android_permissions", b);
    }
  }

  public final byte a;
  public final ArrayList b;

  public jif(ArrayList list, byte kind) {
    this.a = kind;
    this.b = list;
  }
}
