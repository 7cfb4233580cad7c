/*
 * Binder-style interface, as it extends IInterface, exposing getters for strings, numbers, a
 * Bundle and a list, plus calls that take one or three g75 wrappers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface qke extends IInterface {
    boolean F();

    List G();

    boolean H();

    String J();

    void S1(g75 wrapper);

    void T2(g75 wrapper);

    double a();

    float b();

    float d();

    String d0();

    Bundle e();

    float f();

    n9f h();

    efe i();

    mfe m();

    String n();

    g75 o();

    g75 p();

    g75 q();

    String s();

    String t();

    void w();

    String x();

    void x0(g75 firstWrapper, g75 secondWrapper, g75 thirdWrapper);
}
