package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

/**
 * A holder of library calls in compiled form under the name the first-commit code calls
 * (a Java bridge, as CompositionLocals). Written here: g, navigation-compose's NavHost with a start route and a
 * graph builder. Its other roles (b, C, d0, and the type DispatchLambda4 casts to) are not written.
 */
public final class NavHostCall {
    private NavHostCall() {
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit,
     * popEnter, popExit, sizeTransform, builder): each optional argument passed as null takes
     * NavHost's default (its bit in the defaults mask).
     */
    public static void g(NavHostController navController, String startDestination, Modifier modifier,
            Alignment contentAlignment, String route, Function1 enter, Function1 exit, Function1 popEnter,
            Function1 popExit, Function1 sizeTransform, Function1 builder, Composer composer, int changed) {
        Object[] optional = {modifier, contentAlignment, route, enter, exit, popEnter, popExit, sizeTransform};
        int defaults = 0;
        for (int i = 0; i < optional.length; i++) {
            if (optional[i] == null) {
                defaults |= 1 << (i + 2);
            }
        }
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit,
                popEnter, popExit, sizeTransform, builder, composer, changed, 0, defaults);
    }
}
