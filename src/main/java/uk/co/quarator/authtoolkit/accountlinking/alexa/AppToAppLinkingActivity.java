/*
 * Activity that shows a Compose screen and carries out app-to-app account linking from the intents
 * it receives. onCreate sets up edge-to-edge display and the content but reads no intent. The
 * linking work happens in onNewIntent, which takes the code query parameter from the intent's data
 * URI, stores it in authCode and then drives the AccountLinkingViewModel. A usable code moves the
 * view model's uiState to in progress, records a page view and starts a coroutine carrying the
 * code. Otherwise the view model records CODE_MISSING and the failed state.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.text.StringsKt;

import androidx.activity.compose.ComponentActivityKt;
import unnamed.AccountLinkingViewModel;
import unnamed.BaseActivity;
import unnamed.ConsentScreenLambda;
import unnamed.DispatchingFunction0;
import androidx.activity.EdgeToEdge;
import unnamed.FlowFilter;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LinkingFailedState;
import unnamed.LinkingFailure;
import unnamed.LinkingInProgressState;
import kotlin.jvm.functions.Function2;
import unnamed.UtilityHelpers;

public final class AppToAppLinkingActivity extends BaseActivity {
    public static final int $stable = 0;

    /**
     * Within this class it is written only by onNewIntent. It holds the last code received, or
     * null when the latest intent had none.
     */
    public String authCode;

    /**
     * Created on the first getViewModel() call through LazyKt.lazy; later calls return the same
     * instance.
     */
    public final Lazy viewModel$delegate;

    public AppToAppLinkingActivity() {
        Lazy b;

        b = LazyKt.lazy(new DispatchingFunction0(this, (byte) 10));
        this.viewModel$delegate = b;
    }

    public final AccountLinkingViewModel getViewModel() {
        return (AccountLinkingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ConsentScreenLambda content = new ConsentScreenLambda(this, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1909839361, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {

        // A null intent throws NullPointerException here, before the superclass sees it.
        intent.getClass();
        super.onNewIntent(intent);

        String queryParameter = null;
        Uri data = intent.getData();
        // An intent without data, or data without a code parameter, leaves queryParameter null.
        // For example, a URI ending ?code=abc gives "abc", while ?code=%20 decodes to a space that
        // is then cleared as blank.
        if (data != null) {
            queryParameter = data.getQueryParameter("code");
        }
        // A blank code counts as missing
        if (queryParameter != null && StringsKt.isBlank(queryParameter)) {
            queryParameter = null;
        }

        authCode = queryParameter;
        String str = this.authCode;
        AccountLinkingViewModel viewModel = getViewModel();

        MutableStateFlow uiState = viewModel.uiState;
        // With a code, the state moves to in progress before the page view is tracked and the
        // coroutine that receives the code is launched.
        if (str != null) {
            uiState.setValue(LinkingInProgressState.INSTANCE);

            viewModel.analytics.trackPage("id.account_linking_progress_screen.alexa.page");
            UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FlowFilter(viewModel, str, null, (byte) 1), 3);
        } else {
            // failureReason is set before uiState changes, so anything reacting to the failed
            // state already sees CODE_MISSING.
            viewModel.failureReason = LinkingFailure.CODE_MISSING;
            uiState.setValue(LinkingFailedState.INSTANCE);
        }
    }
}
