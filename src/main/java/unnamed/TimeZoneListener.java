/*
 * Callback given a MediaProgress and the previous TimeZone; FACTORY is one shared ListenerFactory.
 */
package unnamed;

import java.util.TimeZone;

public interface TimeZoneListener {
    public static final ListenerFactory FACTORY = new ListenerFactory((byte) 21);

    void onTimeZoneChanged(MediaProgress player, TimeZone oldTimeZone);
}
