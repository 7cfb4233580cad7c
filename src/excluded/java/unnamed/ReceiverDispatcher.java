/*
 * Adapts a handler into a Kotlin Function1 whose behaviour is fixed by a type code given at
 * construction. For the message codes, invoke casts the argument to Message3 and checks it against
 * one expected message class. A match goes to the handler; anything else is logged as an ignored
 * call naming the message class and the owner, and Unit is returned either way. For every other
 * code the argument is a Throwable: an eod error makes the handler stop with the error's d value,
 * and the owner is then cancelled with false.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * type picks the behaviour. 0 to 7, 9 and 10 forward a message only when it has the expected
 * class, and any other value treats the argument as a Throwable. Type 8, Compose's D-pad key
 * handling, is set aside in ReceiverDispatcher.library.java.
 */
public final class ReceiverDispatcher implements Function1 {

    /**
     * Chooses the branch in invoke; being final, one instance always routes the same way.
     */
    public final byte type;
    /**
     * Cast at call time to whatever the chosen branch needs (SwitchingFunction1, ViewEventHandler,
     * FragmentNavigationAction, CallbackDispatcher or ni6), so it must fit the type code or invoke
     * fails with ClassCastException.
     */
    public final Object handler;
    /**
     * Serves as the TypeDescriptor in the ignored-message log for message codes, and as the gi6
     * that gets cancelled for the Throwable codes.
     */
    public final Object owner;

    /**
     * Arguments come in handler, owner, type order, unlike the field order; nothing here checks
     * that handler and owner fit the type.
     */
    public ReceiverDispatcher(Object handler, Object owner, byte type) {
        this.type = type;
        this.handler = handler;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {

        Object owner = this.owner;
        Object handler = this.handler;

        // Codes 0 to 7, 9 and 10 share one shape and differ only in the accepted message class and
        // the handler cast; codes 3 and 9 accept the same class but call different handler types.
        switch (this.type) {
            case 0:
                Message3 message = (Message3) argument;
                // getClass throws NullPointerException on a null message, so null fails here
                // instead of being logged as ignored.
                message.getClass();

                if (message instanceof SwitchingMessage) {
                    ((SwitchingFunction1) handler).invoke(message);
                } else {
                    // A mismatched message is only logged, never thrown, so callers get Unit in
                    // both outcomes.
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 1:
                Message3 message2 = (Message3) argument;
                message2.getClass();

                if (message2 instanceof SwapPageViewForErrorFragmentMessage) {
                    ((ViewEventHandler) handler).invoke(message2);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message2.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 2:
                Message3 message3 = (Message3) argument;
                message3.getClass();

                if (message3 instanceof ViewEvent) {
                    ((ViewEventHandler) handler).invoke(message3);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message3.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 3:
                Message3 message4 = (Message3) argument;
                message4.getClass();

                if (message4 instanceof DismissNativeFragmentMessage) {
                    ((ViewEventHandler) handler).invoke(message4);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message4.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 4:
                Message3 message5 = (Message3) argument;
                message5.getClass();

                if (message5 instanceof ViewAction) {
                    ((ViewEventHandler) handler).invoke(message5);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message5.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 5:
                Message3 message6 = (Message3) argument;
                message6.getClass();

                if (message6 instanceof SettingsMessage) {
                    ((ViewEventHandler) handler).invoke(message6);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message6.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 6:
                Message3 message7 = (Message3) argument;
                message7.getClass();

                if (message7 instanceof PlaybackMessage) {
                    ((ViewEventHandler) handler).invoke(message7);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message7.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 7:
                Message3 message8 = (Message3) argument;
                message8.getClass();

                if (message8 instanceof ViewUpdate) {
                    ((ViewEventHandler) handler).invoke(message8);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message8.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            case 9:
                Message3 message9 = (Message3) argument;
                message9.getClass();

                if (message9 instanceof DismissNativeFragmentMessage) {
                    ((FragmentNavigationAction) handler).invoke(message9);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message9.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;

            case 10:
                Message3 message10 = (Message3) argument;
                message10.getClass();

                if (message10 instanceof WhatsNewEvent) {
                    ((CallbackDispatcher) handler).invoke(message10);
                } else {
                    MessageLogs.logger.log(StringFormatter.concat(
                            "Ignored call to handle message of ", im9.a.b(message10.getClass()).s(), " with receiver for ", (TypeDescriptor) owner));
                }

                return Unit.INSTANCE;
            default:

                // Any code without its own case lands here, so the argument must be a Throwable or
                // the cast fails.
                Throwable error = (Throwable) argument;
                // Only an eod error stops the handler, using its d field; every Throwable, eod or
                // not, then cancels the owner with false.
                if (error instanceof eod) {
                    ((ni6) handler).stop(((eod) error).d);
                }

                ((gi6) owner).cancel(false);

                return Unit.INSTANCE;
        }
    }
}
