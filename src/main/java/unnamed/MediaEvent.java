/*
 * Media tracking events, each holding the event name string sent for it.
 */
package unnamed;

public enum MediaEvent {
    Play("av.play"),
    Start("av.start"),
    Pause("av.pause"),
    Resume("av.resume"),
    /**
     * Names do not always match the constant: End maps to "av.stop", and Seek, Buffer and Rebuffer
     * map to ".start" names.
     */
    End("av.stop"),
    Seek("av.seek.start"),
    SeekForward("av.forward"),
    SeekBackward("av.backward"),
    Heartbeat("av.heartbeat"),
    Buffer("av.buffer.start"),
    Rebuffer("av.rebuffer.start"),
    BufferingHeartbeat("av.buffer.heartbeat"),
    RebufferingHeartbeat("av.rebuffer.heartbeat");

    public final String value;

    MediaEvent(String value) {
        this.value = value;
    }
}
