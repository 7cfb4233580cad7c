package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The TV code sign-in screen in its compiled call form (TvCodeScreenLambda kind 1): the user code,
 * the view model's state flow, the finish and continue actions, the three page-action callbacks,
 * the error-dismissed callback and the three page-viewed callbacks, the composer and the changed
 * flags. The original body is not shown: TvCodeScreenForward draws it. (The name's XML parser
 * helpers, isDocumentEnd, are library code in MultiKindLambda.library.kt.) Eleven parameters
 * take two changed words in the composable's JVM form.
 */
public final class SettingsNotificationsSection {
    private SettingsNotificationsSection() {
    }

    public static void screen(String userCode, Object state, Function0 onFinish, Function2 onContinue,
            Function1 onDone, Function1 onOtherAccount, Function1 onRetry,
            Function0 onErrorDismissed, Function0 onScreenViewed, Function0 onSuccessScreenViewed,
            Function0 onErrorViewed, Composer composer, int changed) {
        TvCodeScreenForward.screen(userCode, state, onFinish, onContinue, onDone, onOtherAccount,
                onRetry, onErrorDismissed, onScreenViewed, onSuccessScreenViewed, onErrorViewed, composer, 0, 0);
    }
}
