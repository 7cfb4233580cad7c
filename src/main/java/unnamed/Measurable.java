/*
 * Anything that can report a float volume and a long timestamp.
 */
package unnamed;

public interface Measurable {
    float getVolume();

    long getTimestamp();
}
