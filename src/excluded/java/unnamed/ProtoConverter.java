/*
 * Copies a SourceMessage into a ProtoMessage. The id is set first, then each source becomes a
 * SourceEntryMessage with its name value, status, type and count, appended in the order of the
 * source list.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverter {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        Charset.forName("UTF-8");
    }

    public static ProtoMessage convert(SourceMessage sourceMessage) {
        MessageBuilder builder = ProtoMessage.newBuilder();
        int id = sourceMessage.getId();
        // Each direct write to a builder's instance is preceded by ensureMutable on that builder,
        // and any new field set here follows the same pattern.
        builder.ensureMutable();
        ((ProtoMessage) builder.instance).setId(id);
        for (SourceEntry entry : (List<SourceEntry>) sourceMessage.getSources()) {
            MessageBuilder entryBuilder = SourceEntryMessage.newBuilder();
            String name = entry.getName().getValue();
            entryBuilder.ensureMutable();
            ((SourceEntryMessage) entryBuilder.instance).setName(name);
            ServiceStatus serviceStatus = entry.getStatus();
            entryBuilder.ensureMutable();
            ((SourceEntryMessage) entryBuilder.instance).setStatus(serviceStatus);
            SourceType sourceType = entry.getType();
            entryBuilder.ensureMutable();
            ((SourceEntryMessage) entryBuilder.instance).setType(sourceType);
            int count = entry.getCount();
            entryBuilder.ensureMutable();
            ((SourceEntryMessage) entryBuilder.instance).setCount(count);
            // Each entry is fully built before it is added, so the parent receives finished entry
            // messages.
            SourceEntryMessage entryMessage = (SourceEntryMessage) entryBuilder.build();
            builder.ensureMutable();
            ((ProtoMessage) builder.instance).addEntries(entryMessage);
        }
        return (ProtoMessage) builder.build();
    }
}
