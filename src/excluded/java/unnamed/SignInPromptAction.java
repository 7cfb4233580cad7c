/*
 * Bundles the actions of a sign-in prompt in one Function0, with $id choosing which runs against
 * the shared owner: toggle closed, start sign-in, start registration, open the why-sign-in page,
 * or close. Sign-in and registration pass a new instance with id 4 or 5 as their callback, and
 * both of those dispatch CloseMessage, so finishing either flow closes the prompt. owner.first,
 * second and third must hold the drawer, the SignInPromptModel and the MessageHandlerMap, or the
 * casts fail.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInPromptAction implements Function0 {
    public final byte $id;
    public final ConfigurableHelper owner;

    public SignInPromptAction(ConfigurableHelper u, byte b) {
        this.$id = b;
        this.owner = u;
    }

    @Override
    public final Object invoke() {
        byte b = this.$id;
        CloseMessage closeMessage = CloseMessage.INSTANCE;
        ConfigurableHelper configurableHelper = this.owner;
        switch (b) {
            case 0:
                boolean z = configurableHelper.isClosed;
                // Toggle: a closed prompt is only marked open again, with nothing dismissed, and
                // the result reports false.
                if (z) {
                    configurableHelper.isClosed = false;
                    z = false;
                } else {
                    AwardsBgDrawer awardsBgDrawer = (AwardsBgDrawer) configurableHelper.first;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ((ViewGroupHolder) awardsBgDrawer.primary).root;
                    constraintLayout.getClass();
                    // findFragment throws if the root is not inside a fragment; a null host
                    // activity skips the dismiss, but the prompt is still marked closed.
                    FragmentHostActivity h = ((HomeFragment) FragmentManager.findFragment(constraintLayout)).hostActivity();
                    if (h != null) {
                        MapMerger.dismiss(h);
                    }
                    configurableHelper.isClosed = true;
                    z = true;
                }
                return new ToggleResult(z, true);
            case 1:
                SignInPromptModel signInPromptModel = (SignInPromptModel) configurableHelper.second;
                // When sign-in is unavailable, a message is shown on the root view and no
                // analytics are sent.
                if (signInPromptModel.signInState.isAvailable()) {
                    SignInPromptAction u = new SignInPromptAction(configurableHelper, (byte) 4);
                    // The sign-in is tracked before the flow starts, so it is counted even if
                    // starting the flow throws.
                    AnalyticsProvider.tracker().trackSignIn("", "Dsi-Prompt");
                    signInPromptModel.authManager.startSignIn(u);
                } else {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ((ViewGroupHolder) ((AwardsBgDrawer) configurableHelper.first).primary).root;
                    Context context = constraintLayout2.getContext();
                    context.getClass();
                    IconUtils.showUnavailable(context, constraintLayout2);
                }
                return Unit.INSTANCE;
            case 2:
                SignInPromptModel signInPromptModel2 = (SignInPromptModel) configurableHelper.second;
                if (signInPromptModel2.signInState.isAvailable()) {
                    // Same shape as case 1, but for registration, with the id 5 instance as
                    // callback.
                    SignInPromptAction u2 = new SignInPromptAction(configurableHelper, (byte) 5);
                    AnalyticsProvider.tracker().trackRegister("", "Dsi-Prompt");
                    signInPromptModel2.authManager.startRegistration(u2);
                } else {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ((ViewGroupHolder) ((AwardsBgDrawer) configurableHelper.first).primary).root;
                    Context context2 = constraintLayout3.getContext();
                    context2.getClass();
                    IconUtils.showUnavailable(context2, constraintLayout3);
                }
                return Unit.INSTANCE;
            case 3:
                // The URL is read from config twice, once for the analytics event and once for the
                // message; a null URL throws before either is sent.
                String whySignInUrl = ((SignInPromptModel) configurableHelper.second).configProvider.getConfig().getSignInConfig().getWhySignInUrl();
                whySignInUrl.getClass();
                ErrorReporter value = (ErrorReporter) AnalyticsProvider.errorReporter.getValue();
                value.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("result", whySignInUrl);
                // The URL goes out as the result parameter of the open event.
                AnalyticsSender.sendEvent(value.tracker, "open", "child browser", hashMap, 8);
                ((MessageHandlerMap) configurableHelper.third).dispatchMessage(new ShowWhySignInMessage(((SignInPromptModel) configurableHelper.second).configProvider.getConfig().getSignInConfig().getWhySignInUrl()));
                return Unit.INSTANCE;
            case 4:
                ((MessageHandlerMap) configurableHelper.third).dispatchMessage(closeMessage);
                return Unit.INSTANCE;
            default:
                ((MessageHandlerMap) configurableHelper.third).dispatchMessage(closeMessage);
                return Unit.INSTANCE;
        }
    }
}
