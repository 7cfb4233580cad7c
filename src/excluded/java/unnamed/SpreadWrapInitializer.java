/*
 * Configures the gz1 scope it is invoked on, always in the same order. First, d and f are tied to
 * the parent scope's d and f with v81.q, then e to first.g and g to second.e with xkf.l. Next, a
 * "spread" u53 goes to scope.a. The two modes differ only in the u53 then stored through scope.i
 * under gz1.j[1]: mode 0 stores "wrap", and any other mode stores "spread".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpreadWrapInitializer implements Function1 {
    public final byte mode;
    public final hz1 first;
    public final hz1 second;

    public SpreadWrapInitializer(hz1 first, hz1 second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case (byte) 0: {
                gz1 scope = (gz1) object;
                // Throws NullPointerException on a null argument.
                scope.getClass();
                hz1 parent = scope.c;
                v81.q(scope.d, parent.d);
                v81.q(scope.f, parent.f);
                xkf.l(scope.e, this.first.g);
                xkf.l(scope.g, this.second.e);
                scope.a(new u53("spread"));
                u53 dimension = new u53("wrap");
                scope.i.h(gz1.j[1], dimension);
                break;
            }
            default: {
                gz1 scope = (gz1) object;
                scope.getClass();
                hz1 parent = scope.c;
                v81.q(scope.d, parent.d);
                v81.q(scope.f, parent.f);
                xkf.l(scope.e, this.first.g);
                xkf.l(scope.g, this.second.e);
                scope.a(new u53("spread"));
                u53 dimension = new u53("spread");
                scope.i.h(gz1.j[1], dimension);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
