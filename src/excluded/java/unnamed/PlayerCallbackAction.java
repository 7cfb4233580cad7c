/*
 * Renders one of two composables from arguments captured at construction, so that a recomposition
 * can call it again with a new Composer. The constructor used sets kind: the first stores the
 * arguments for AppUtils2.Content, the second those for PlayerUtils2.DecoratedTextField. Both
 * share the same untyped fields, and invoke casts each one back to the type its constructor took.
 * invoke expects the Composer first and an Integer second, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerCallbackAction implements Function2 {

    
    public final Object sink;
    
    public final Object text;
    
    public final Object callback;
    
    public final Object tracker;
    
    public final Object action;
    
    public final Object observer;
    
    public final Object listener;
    
    public final FunctionHolder handler;
    
    public final Object config;
    
    public final FunctionHolder completion;
    
    /**
     * Holds dispatchMessageId in the first constructor and enabled in the second. invoke passes it
     * as the lone boolean argument.
     */
    public final boolean autoplay;
    /**
     * Holds to2: a Function1 for Content or the TextFieldColors for DecoratedTextField.
     */
    public final Object step;
    
    /**
     * Holds the $default argument, which invoke passes through ChangedBits.update unchanged.
     */
    public final int retries;
    // Selects which composable invoke() renders.
    public final byte kind;
    
    public final Object request;
    
    /**
     * Holds $changed. invoke ORs in 1 before ChangedBits.update, so the lowest bit is set on every
     * replay: 6 becomes 7, and 7 stays 7.
     */
    public final int flags;

    /**
     * Field names do not match the parameters. sink goes to request, runner to text, response to
     * sink and to2 to step, and invoke reads them back by this mapping.
     */
    public PlayerCallbackAction(String sink, StateFlow3 runner, Callback3 callback, HostAppConfig config, Dispatcher2 dispatcher, Modifier context, Observer2 attributionTag, boolean dispatchMessageId, Action cryptoObject, Stats attributionSource, Sink2 response, Function1 to2, Completion2 completion, int $changed, int $default) {
        this.kind = 0;
        this.request = sink;
        this.text = runner;
        this.callback = callback;
        this.config = config;
        this.handler = dispatcher;
        this.listener = context;
        this.observer = attributionTag;
        this.autoplay = dispatchMessageId;
        this.action = cryptoObject;
        this.tracker = attributionSource;
        this.sink = response;
        this.step = to2;
        this.completion = completion;
        this.flags = $changed;
        this.retries = $default;
    }

    /**
     * Uses the same fields as the first constructor, except that cryptoObject and enabled are
     * assigned in the reverse order.
     */
    public PlayerCallbackAction(FieldVariant sink, CharSequence runner, Function2 callback, AttachedAlignment config, Handler2 dispatcher, Function2 context, Function2 attributionTag, Function2 cryptoObject, boolean enabled, ObservableState attributionSource, TextStyleHolder response, TextFieldColors to2, Function2 completion, int $changed, int $default) {
        this.kind = 1;
        this.request = sink;
        this.text = runner;
        this.callback = callback;
        this.config = config;
        this.handler = dispatcher;
        this.listener = context;
        this.observer = attributionTag;
        this.action = cryptoObject;
        this.autoplay = enabled;
        this.tracker = attributionSource;
        this.sink = response;
        this.step = to2;
        this.completion = completion;
        this.flags = $changed;
        this.retries = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String sink = (String) this.request;
                StateFlow3 sink2 = (StateFlow3) this.text;
                Callback3 sink3 = (Callback3) this.callback;
                HostAppConfig sink4 = (HostAppConfig) this.config;
                Dispatcher2 sink5 = (Dispatcher2) this.handler;
                Modifier sink6 = (Modifier) this.listener;
                Observer2 sink7 = (Observer2) this.observer;
                Action sink8 = (Action) this.action;
                Stats sink9 = (Stats) this.tracker;
                Sink2 sink10 = (Sink2) this.sink;
                final Function1 to2 = (Function1) this.step;
                Completion2 to22 = (Completion2) this.completion;
                ((Integer) obj2).getClass();
                // Argument order differs from the locals: autoplay goes eighth, between the
                // Observer2 and the Action.
                AppUtils2.Content(sink, sink2, sink3, sink4, sink5, sink6, sink7, this.autoplay, sink8, sink9, sink10, to2, to22, (Composer) obj, ChangedBits.update(this.flags | 1), ChangedBits.update(this.retries));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Here autoplay goes ninth, after the three Function2 fields listener, observer
                // and action.
                PlayerUtils2.DecoratedTextField((FieldVariant) this.request, (CharSequence) this.text, (Function2) this.callback, (AttachedAlignment) this.config, (Handler2) this.handler, (Function2) this.listener, (Function2) this.observer, (Function2) this.action, this.autoplay, (ObservableState) this.tracker, (TextStyleHolder) this.sink, (TextFieldColors) this.step, (Function2) this.completion, (Composer) obj, ChangedBits.update(this.flags | 1), ChangedBits.update(this.retries));
                return Unit.INSTANCE;
        }
    }
}
