/*
 * Function reference object whose kind picks one action on its receiver, so one class serves
 * several screens. Kinds 0 to 2 flush an event stream of a PlaybackServiceRouter, and 3 to 6 swap
 * the child screen of a StartUpFragment. Kinds 7 to 9 and every unlisted kind act on a
 * TokenVerificationViewModel, and 28 finishes an Activity. Each branch casts the receiver, so the
 * receiver type must match the kind; a mismatch fails with ClassCastException when the function is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FragmentActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, byte kind) {
        super(i, obj, cls, str, str2, i2);
        this.kind = kind;
    }

    /**
     * A screen's own action without a bound reference (TvCodeScreenLambda: the TV-code activity's finish
     * action, kind 28): the receiver is the screen itself.
     */
    public FragmentActionFunction(Object receiver, byte kind) {
        // The reference metadata always names finish with signature finish()V, whatever kind is
        // passed.
        super(0, receiver, receiver.getClass(), "finish", "finish()V", 0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 flush stateEvents, progressEvents and metadataEvents respectively.
            case 0:
                ((PlaybackServiceRouter) this.receiver).stateEvents.flush();
                return Unit.INSTANCE;
            case 1:
                ((PlaybackServiceRouter) this.receiver).progressEvents.flush();
                return Unit.INSTANCE;
            case 2:
                ((PlaybackServiceRouter) this.receiver).metadataEvents.flush();
                return Unit.INSTANCE;
            case 3:
                {
                    StartUpFragment fragment = (StartUpFragment) this.receiver;
                    DebugLog.INSTANCE.log("4509 - StartUpFragment showSplash");
                    StartUpFragment.showFragment(fragment, new SplashFragment(), "SplashFragment");
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    StartUpFragment fragment = (StartUpFragment) this.receiver;
                    DebugLog.INSTANCE.log("4509 - StartUpFragment showContent");
                    // The content fragment is shown before any pending action is handed to its
                    // pendingActionSink.
                    AppEnabledFragment content = new AppEnabledFragment();
                    StartUpFragment.showFragment(fragment, content, "AppEnabledFragment");
                    PendingAction pending = fragment.pendingAction;
                    // hand a pending action over to the newly shown content once
                    if (pending != null) {
                        content.pendingActionSink.accept(pending);
                        fragment.pendingAction = null;
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    StartUpFragment fragment = (StartUpFragment) this.receiver;
                    DebugLog.INSTANCE.log("4509 - StartUpFragment showError");
                    StartUpFragment.showFragment(fragment, new BootstrapErrorFragment(), "BootstrapErrorFragment");
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    StartUpFragment fragment = (StartUpFragment) this.receiver;
                    StartUpFragment.showFragment(fragment, new AppDisabledFragment(), "AppDisabledFragment");
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    TokenVerificationViewModel viewModel = (TokenVerificationViewModel) this.receiver;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // update the state atomically, retrying while it changes concurrently
                    while (!uiState.compareAndSet(value = uiState.getValue(), TokenVerificationUiState.copy((TokenVerificationUiState) value, null, null, null, false, null, 47))) {}
                    // TokenVerificationTask kind 2 starts in the view model's scope only after the
                    // state write has succeeded, and it is cancelled along with that scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TokenVerificationTask(viewModel, null, (byte) 2));
                    return Unit.INSTANCE;
                }
            case 8:
                ((TokenVerificationViewModel) this.receiver).navigator.navigate("id.companion.signin.screen");
                return Unit.INSTANCE;
            case 9:
                ((TokenVerificationViewModel) this.receiver).navigator.navigate("id.companion.confirmation.screen");
                return Unit.INSTANCE;
            case 28:
                ((android.app.Activity) this.receiver).finish();
                return Unit.INSTANCE;
            // Every kind not listed, including 10 to 27, navigates to the error screen, so a
            // receiver of any other type fails here.
            default:
                ((TokenVerificationViewModel) this.receiver).navigator.navigate("id.companion.error.screen");
                return Unit.INSTANCE;
        }
    }
}
