package unnamed;

import com.urbanairship.push.NotificationProxyActivity;
import com.urbanairship.push.NotificationProxyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationResultMessage implements Function0 {
    public final byte variant;
    public final Unit result;

    public NotificationResultMessage(final Unit result, final byte variant) {
        this.variant = variant;
        this.result = result;
    }

    /**
     * Builds the log text only when it is invoked. Both variants return identical text, and the
     * variant only selects which class's static field is read.
     */
    @Override
    public final Object invoke() {
        final byte variant = this.variant;
        final Unit result = this.result;
        switch (variant) {
            case 0: {
                int activityState = NotificationProxyActivity.d;
                // The Unit result is concatenated through its toString form.
                return "Finished processing notification intent with result " + result + ".";
            }
            default: {
                int receiverState = NotificationProxyReceiver.b;
                return "Finished processing notification intent with result " + result + ".";
            }
        }
    }
}
