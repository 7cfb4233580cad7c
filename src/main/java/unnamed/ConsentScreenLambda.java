/*
 * Supplies three Compose callbacks for AppToAppLinkingActivity, chosen by variant. Variant 0
 * renders AuthToolkitTheme around a remembered variant 2 instance. Variant 1 reports a button tap
 * with two strings to the view model's analytics. Variant 2 builds the screen from a pinned top
 * bar scroll behavior, a nav controller, a remembered boolean flag, the collected uiState and an
 * effect, then passes them to ScaffoldCall.e, so variant 0 depends on variant 2 for its content.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity;

public final class ConsentScreenLambda implements Function2 {
    public final byte variant;
    public final AppToAppLinkingActivity activity;

    public ConsentScreenLambda(AppToAppLinkingActivity activity, byte b) {
        this.variant = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        AppToAppLinkingActivity activity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int ignored = AppToAppLinkingActivity.$stable;
                // When composer.shouldExecute returns false the body is skipped, and
                // skipToGroupEnd keeps the composer's groups in step; otherwise the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The integer key passed to ComposableLambdas.remember must stay constant for this call site.
                    AuthToolkitTheme.render(48, ComposableLambdas.remember(1959039576, new ConsentScreenLambda(activity, (byte) 2), composer), composer, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String first = (String) obj;
                String second = (String) obj2;
                int ignored = AppToAppLinkingActivity.$stable;
                AccountLinkingViewModel viewModel = activity.getViewModel();
                // The page id string is fixed here, while first and second are passed through
                // unchanged.
                AlexaLinkingTracker.trackButtonTap(viewModel.analytics, "id.account_linking_consent_screen.alexa.page", first, second);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int ignored = AppToAppLinkingActivity.$stable;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TopAppBarScrollBehavior screenState = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7), null, composer, 0, 2);
                    NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                    // rememberedValue returns Composer.Companion.getEmpty() only when nothing is
                    // stored yet, so the flag starts as false on the first composition and keeps
                    // its value on later ones.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState flagState = (MutableState) remembered;
                    Object uiState = FlowStates.collect(activity.getViewModel().uiState, composer, 0).getValue();
                    Unit unit = Unit.INSTANCE;
                    // The effect object is rebuilt only when activity is a different instance or
                    // nothing is stored yet, and is then handed to ComposeEffects.O.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object effect = composer.rememberedValue();
                    if (activityChanged || effect == empty) {
                        effect = new BackgroundWorkCoroutine((byte) 1, activity);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeEffects.O(composer, unit, (Function2) effect);
                    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                    NavDestination destination;
                    String route;
                    // route is null when there is no current back stack entry or that entry has no
                    // destination.
                    if (entry != null && (destination = entry.getDestination()) != null) {
                        route = destination.getRoute();
                    } else {
                        route = null;
                    }
                    // Using | rather than || makes both changedInstance calls run on every
                    // composition, so each records its argument even when the first one reports a
                    // change.
                    boolean anyChanged = composer.changedInstance(activity) | composer.changedInstance(navController);
                    Object callback = composer.rememberedValue();
                    if (anyChanged || callback == empty) {
                        // The navigation callback captures activity and navController, which is
                        // why it is rebuilt when either instance changes.
                        callback = new SwitchFunction12(activity, navController, (byte) 11);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onNavigate = (Function1) callback;
                    // The top bar lambda gets uiState, route, the callback and the scroll
                    // behavior, and the content lambda gets navController, uiState and flagState.
                    // The Modifier carries the scroll behavior's nested scroll connection, so
                    // scrolling content drives the top bar.
                    ScaffoldCall.e(NestedScrollModifierKt.nestedScroll(Modifier.Companion, screenState.getNestedScrollConnection(), null), ComposableLambdas.remember(-1006726628, new MultiKindLambda(uiState, route, activity, onNavigate, screenState, (byte) 2), composer),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdas.remember(1109977895, new ComposeLambda6(navController, uiState, activity, flagState, (byte) 1), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
