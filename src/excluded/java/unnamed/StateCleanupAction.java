/*
 * No-argument function that, depending on an opcode, takes a link out of a ContentState and passes
 * it with the sink to ContentActions.handleLink. The link is the topic's link, the state's
 * stateData or the header's link. Both constructors store the same three fields, differ only in
 * parameter order, and drop the ContentActions argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCleanupAction implements Function0 {
    public final byte opcode;
    public final ContentState state;
    public final ComposeModifier sink;

    public StateCleanupAction(ContentState state, ContentActions actions, ComposeModifier sink, byte opcode) {
        this.opcode = opcode;
        this.state = state;
        this.sink = sink;
    }

    public StateCleanupAction(ContentActions actions, ComposeModifier sink, ContentState state, byte opcode) {
        this.opcode = opcode;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        ComposeModifier sink = this.sink;
        ContentState state = this.state;
        // Variants 3-5 behave like variants 0-2.
        switch (opcode) {
            // The call is skipped when either the topic or its link is null, so a state without a
            // topic does nothing.
            case 0:
                {
                    Topic4 topic = state.topic;
                    if (topic != null) {
                        StateNineteenData link = topic.link;
                        if (link != null) {
                            ContentActions.handleLink(sink, link);
                        }
                    }
                    // Every path returns Unit.INSTANCE, Kotlin's no-value result.
                    return Unit.INSTANCE;
                }
            case 1:
                // stateData is passed on without a null check.
                ContentActions.handleLink(sink, state.stateData);
                return Unit.INSTANCE;
            case 2:
                {
                    HeaderInfo header = state.headerState;
                    // Only the header is checked for null; its link is passed on even if it is
                    // null.
                    if (header != null) {
                        ContentActions.handleLink(sink, header.link);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Topic4 topic = state.topic;
                    if (topic != null) {
                        StateNineteenData link = topic.link;
                        if (link != null) {
                            ContentActions.handleLink(sink, link);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                ContentActions.handleLink(sink, state.stateData);
                return Unit.INSTANCE;
            // Any opcode outside 0 to 4, not only 5, takes this header path.
            default:
                {
                    HeaderInfo header = state.headerState;
                    if (header != null) {
                        ContentActions.handleLink(sink, header.link);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
