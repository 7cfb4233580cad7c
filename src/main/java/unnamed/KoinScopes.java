package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Where a composable's view models come from (koin-androidx-compose's getKoinScope, inlined in the
 * search screen): this app makes its view models with its own factory, so the scope is the
 * application that holds it (SportApplication.viewModelFactory), read from the composition's context.
 */
public final class KoinScopes {
    private KoinScopes() {
    }

    public static SportApplication current(Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return (SportApplication) context.getApplicationContext();
    }
}
