/*
 * Protobuf-lite builder that hands the given message to GeneratedMessageLite.Builder unchanged.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder5 extends GeneratedMessageLite.Builder {
    public MessageBuilder5(GeneratedMessageLite message) {
        super(message);
    }
}
