/*
 * Interface over dta that adds cancellation with a cause, an iterator returning q21, and
 * operations taking a Continuation or a kq1; the constant c is lf1.a.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface mf1 extends dta {
    lf1 c = lf1.a;

    void i(CancellationException cause);

    q21 iterator();

    ky7 j();

    Object l();

    Object n(Continuation continuation);

    Object q(kq1 continuation);
}
