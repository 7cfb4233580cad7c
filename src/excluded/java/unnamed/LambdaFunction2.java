/*
 * A two-argument function whose behaviour is chosen by a kind byte, with one captured state object
 * whose type depends on that kind. Kind 0 tests two exit phases against a holder's config. Kind 1
 * appends a key and value pair to a list. Kind 2 wraps a dispatch snapshot in a result. Kind 3
 * sends an engaged-time event and updates a resumed state. Any other kind closes a session when a
 * count is positive.
 */
package unnamed;

import com.welredor.android.EventProperties;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaFunction2 extends NamedItem implements Function2 {
    public final byte kind;
    public final Object state;

    public LambdaFunction2(Object obj, byte b) {
        super(2);
        this.kind = b;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.state;
        switch (b) {
            case 0:
                ExitPhase p1 = (ExitPhase) obj;
                ExitPhase p2 = (ExitPhase) obj2;
                SessionHolder sessionHolder = (SessionHolder) obj3;
                // True only when both phases are PostExit and the holder's config is not enabled.
                // Any other phase pairing gives false.
                return p1 == ExitPhase.PostExit && p2 == ExitPhase.PostExit && !sessionHolder.config.enabled;
            case 1:
                Comparable key = (Comparable) obj;
                Object value = obj2;
                ((ArrayList) obj3).add(new Pair(key, value));
                return Unit.INSTANCE;
            case 2:
                RuleContext runAction = (RuleContext) obj;
                return new QueryResult3(((ResultProvider) obj3).dispatch(runAction, obj2).getSnapshot());
            case 3:
                // The first number is sent as engaged_time in the event. The second is written
                // into the copied resumed state.
                long longValue = ((Number) obj).longValue();
                long longValue2 = ((Number) obj2).longValue();
                NetworkWatcher networkWatcher = (NetworkWatcher) obj3;
                EventPropertiesHelper companion = EventProperties.Companion;
                Pair pair = new Pair("engaged_time", Long.valueOf(longValue));
                companion.getClass();
                networkWatcher.bridge.trackEvent(networkWatcher.identifier, EventPropertiesHelper.fromPair(pair), networkWatcher.clientInfo, networkWatcher.hashedUserId, TrackingMode.EDGE_ONLY);
                EngagementState resumedState = networkWatcher.resumedState;
                ResumedState resumedState2 = resumedState instanceof ResumedState ? (ResumedState) resumedState : null;
                // Only a ResumedState is replaced with an updated copy. Any other state, or null,
                // is left as it is, though the event is still sent.
                if (resumedState2 != null) {
                    networkWatcher.resumedState = ResumedState.copy(resumedState2, 0L, longValue2, 0.0f, 27);
                }
                return Unit.INSTANCE;
            default:
                String key2 = (String) obj;
                int intValue = ((Number) obj2).intValue();
                Session session = (Session) obj3;
                // A null key throws NullPointerException before the count is checked.
                key2.getClass();
                // A count of zero or less leaves the session open. Example: a count of 1 logs a
                // warning, then closes the session.
                if (intValue > 0) {
                    ComposeUtil.logWarnInternal(session.logger, ErrorCallback.MESSAGE);
                    session.close();
                }
                return Unit.INSTANCE;
        }
    }
}
