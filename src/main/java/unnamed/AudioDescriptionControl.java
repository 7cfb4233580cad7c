/*
 * Lets callers read and switch whether audio description is turned on.
 */
package unnamed;

public interface AudioDescriptionControl {
    boolean isAudioDescriptionEnabled();

    void setAudioDescriptionEnabled(boolean enabled);
}
