/*
 * Wraps a single long micros value in a final field.
 */
package unnamed;

public final class Microseconds {
    public final long micros;

    public Microseconds(long micros) {
        this.micros = micros;
    }
}
