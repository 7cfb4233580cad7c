/*
 * Value object holding a backend name, optional extras bytes and a priority. equals and hashCode
 * compare extras by content through Arrays. withPriority rebuilds the context through the
 * TaggedHolder4 builder, keeping the name and extras and changing only the priority. toString
 * prints extras in Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportContext(final String backendName, final byte[] extras, final EventPriority priority) {
        super();
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TaggedHolder4 builder() {
        TaggedHolder4 builder = new TaggedHolder4((byte) 3);
        // Contexts built without setting a priority get DEFAULT.
        builder.tertiary = EventPriority.DEFAULT;
        return builder;
    }

    public TransportContext withPriority(EventPriority priority) {
        TaggedHolder4 builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority is passed to ErrorReporter.reportNull; if that call returns, the caller
        // gets null.
        if(priority != null) {
            builder.tertiary = priority;
            // The same extras array reference is carried into the new context.
            builder.secondary = this.extras;
            return builder.build();
        }

        ErrorReporter.reportNull("Null priority");
        return null;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if(other == this) {
            return true;
        }

        if((other instanceof TransportContext)) {
            if(this.backendName.equals(((TransportContext)other).backendName)) {
                // Distinct arrays with equal bytes count as equal, and null extras match only null
                // extras.
                if(Arrays.equals(this.extras, ((TransportContext)other).extras)) {
                    return this.priority.equals(((TransportContext)other).priority);
                }

                return result;
            }

            return result;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((h(name) ^ 1000003) * 1000003 ^ h(extras)) * 1000003 ^ h(priority);
        // Arrays.hashCode gives 0 for null extras, in line with Arrays.equals.
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        String encodeToString;
        byte[] extras = this.extras;
        if(extras == null) {
            // Null extras print as nothing, as in TransportContext(name, DEFAULT, ).
            encodeToString = "";
        }
        else {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            encodeToString = Base64.encodeToString(extras, 2);
        }

        StringBuilder builder = new StringBuilder();
        builder.append("TransportContext(");
        builder.append(this.backendName);
        builder.append(", ");
        builder.append(this.priority);
        builder.append(", ");
        builder.append(encodeToString);
        builder.append(")");
        return builder.toString();
    }
}
