/*
 * Holds extension fields in a SortedFieldMap, writes single field values in the protocol buffer
 * wire format, and can freeze itself and its nested messages. makeImmutable walks every entry,
 * freezes nested ExtensionLite values through the schema registry, then swaps the field maps for
 * unmodifiable views, and the immutable flag makes repeat calls return at once. Equality and
 * hashing both delegate to the field map, so they stay consistent.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionMessage {
    public static final int DEFAULT_TAG;
    /**
     * Set by makeImmutable and never cleared, so later calls do nothing.
     */
    public boolean immutable;
    public final SortedFieldMap fieldMap;

    static {
        DEFAULT_TAG = 0;
        new ExtensionMessage(0);
    }

    public ExtensionMessage(int tag) {
        this.fieldMap = SortedFieldMap.newFieldSet();
        makeImmutable();
        makeImmutable();
    }

    public ExtensionMessage() {
        this.fieldMap = SortedFieldMap.newFieldSet();
    }

    /**
     * Writes the tag and value of one field; val must already have the Java type its case casts
     * to, or the cast throws ClassCastException.
     */
    public static void writeField(CodedWriter w, FieldType type, int tag, Object val) throws IOException {

        // Groups sit between a start tag with wire type 3 and an end tag with wire type 4 instead
        // of carrying a length prefix.
        if (type == FieldType.GROUP) {
            MessageLite group = (MessageLite) val;
            w.writeTag(tag, 3);
            group.writeTo(w);
            w.writeTag(tag, 4);
            return;
        }

        // Every other type writes one tag with its own wire type before the value.
        w.writeTag(tag, type.wireType);

        switch (type.ordinal()) {
            case 0:
                w.writeFixed64(Double.doubleToRawLongBits((Double) val));
                return;

            case 1:
                w.writeFixed32(Float.floatToRawIntBits((Float) val));
                return;

            case 2:
            case 3:
                w.writeVarint64((Long) val);
                return;

            case 4:
                w.writeInt32((Integer) val);
                return;

            case 5:
                w.writeFixed64((Long) val);
                return;

            case 6:
                w.writeFixed32((Integer) val);
                return;

            case 7:
                w.writeBool((byte) (((Boolean) val).booleanValue() ? 1 : 0));
                return;

            case 8:
                if (val instanceof ByteString) {
                    w.writeBytes((ByteString) val);
                } else {
                    w.writeString((String) val);
                }
                return;

            case 9:
                ((MessageLite) val).writeTo(w);
                return;

            // Embedded messages are length-prefixed: the varint size comes first so a reader knows
            // where the message ends.
            case 10: {
                MessageLite msg = (MessageLite) val;
                MessageLite msg2 = msg;
                w.writeVarint32(((ExtensionLite) msg2).getSerializedSize(null));
                msg.writeTo(w);
                return;
            }

            // A ByteString goes through writeBytes; a raw array is length-prefixed by hand, e.g.
            // three bytes write varint 3 followed by the bytes.
            case 11: {
                if (val instanceof ByteString) {
                    w.writeBytes((ByteString) val);
                    return;
                }

                byte[] b = (byte[]) val;
                int l = b.length;
                w.writeVarint32(l);
                w.writeRawBytes(b, 0, l);
                return;
            }

            case 12:
                w.writeVarint32((Integer) val);
                return;

            case 13:
                w.writeInt32((Integer) val);
                return;

            case 14:
                w.writeFixed32((Integer) val);
                return;

            case 15:
                w.writeFixed64((Long) val);
                return;

            // ZigZag mapping keeps small negatives short as varints: 0 becomes 0, -1 becomes 1, 1
            // becomes 2 and -2 becomes 3.
            case 16: {
                int x = ((Integer) val).intValue();
                w.writeVarint32((x >> 31) ^ (x << 1));
                return;
            }

            // The same ZigZag mapping for 64-bit values, using a shift of 63.
            case 17: {
                long x = ((Long) val).longValue();
                w.writeVarint64((x >> 63) ^ (x << 1));
                return;
            }
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }

        // Nested ExtensionLite values are frozen first, through their schema and then freeze(),
        // before the map itself.
        SortedFieldMap fieldSet = this.fieldMap;
        for (int i = 0, n = fieldSet.entries.size(); i < n; ++i) {
            Map.Entry<Object, Object> e = fieldSet.getEntryAt(i);

            if (e.getValue() instanceof ExtensionLite) {
                ExtensionLite msg = (ExtensionLite) e.getValue();

                SchemaRegistry.INSTANCE.schemaFor(msg.getClass()).makeImmutable(msg);

                msg.freeze();
            }
        }

        if (!fieldSet.immutable) {
            if (fieldSet.entries.size() > 0) {
                Map.Entry<Object, Object> entry = fieldSet.getEntryAt(0);
                Object key = entry.getKey();
                key.getClass();
                ExceptionLogger.logError();
                return;
            } else {
                Iterator<Map.Entry<Object, Object>> iterator = fieldSet.overflowEntries().iterator();
                if (iterator.hasNext()) {
                    Map.Entry<?, ?> entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    key.getClass();
                    ExceptionLogger.logError();
                    return;
                }
            }
        }

        if (!fieldSet.immutable) {

            // Empty maps become the shared Collections.emptyMap() and others an unmodifiable view,
            // so later writes through them throw UnsupportedOperationException.
            fieldSet.fields = fieldSet.fields.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldSet.fields);
            fieldSet.extensions = fieldSet.extensions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldSet.extensions);
            fieldSet.immutable = true;
        }

        this.immutable = true;
    }

    @Override
    public final Object clone() {

        ExtensionMessage instance = new ExtensionMessage();
        SortedFieldMap fieldSet = this.fieldMap;

        // When neither part of the field map holds an entry, the copy is just a fresh empty
        // instance.
        if (fieldSet.entries.size() <= 0) {
            Iterator<Map.Entry<Object, Object>> iterator = fieldSet.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return instance;
            }
            Map.Entry<Object, Object> entry = iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ExceptionLogger.logError();
            return null;
        }

        Map.Entry<Object, Object> entry = fieldSet.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ExceptionLogger.logError();
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtensionMessage)) {
            return false;
        }
        ExtensionMessage other = (ExtensionMessage) o;
        // Only the field map is compared; the immutable flag plays no part.
        return this.fieldMap.equals(other.fieldMap);
    }

    @Override
    public final int hashCode() {
        return this.fieldMap.hashCode();
    }
}
