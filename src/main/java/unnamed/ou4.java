package unnamed;

import androidx.compose.runtime.Composer;

public final class ou4 {
    private ou4() {
    }

    /**
     * ComposableLambda3 kind 5's option rows (options, selected, label, horizontal padding in dp, the
     * change handler, composer, changed), drawn by OptionRowsModel.kt.
     */
    @SuppressWarnings("unchecked")
    public static void h(Object options, Object selected, Object label, float padding,
            kotlin.jvm.functions.Function1<?, ?> onChange, Composer composer, int changed) {
        OptionRowsModelKt.optionRows(options, selected, label, padding,
                (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) onChange, composer, 0);
    }
}
