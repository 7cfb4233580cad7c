package unnamed;

import java.util.HashMap;

/** Told when the app goes to the background or comes back (EchoTracker; the Echo sender calls it). */
public interface AppLifecycleListener {
    void onBackground(HashMap configuration);

    void onForeground(HashMap configuration);
}
