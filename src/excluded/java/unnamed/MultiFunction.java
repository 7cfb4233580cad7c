/*
 * Combines Kotlin's Function0, Function1 and Function2 with twenty further interfaces, so one
 * object can serve as any of them; it adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MultiFunction extends Function0,
        Function1,
        lo4,
        mo4,
        no4,
        oo4,
        po4,
        qo4,
        ro4,
        so4,
        to4,
        Function2,
        vo4,
        wo4,
        xo4,
        yo4,
        zo4,
        ap4,
        bp4,
        cp4,
        dp4,
        hv5,
        uo4 {}
