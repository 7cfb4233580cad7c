/*
 * An Android IInterface for callbacks that report start, stop, a result carrying an AdConfig, an
 * error and completion.
 */
package unnamed;

import android.os.IInterface;

public interface IServiceCallback extends IInterface {
    void onComplete();

    void onError();

    void onResult(AdConfig config);

    void onStart();

    void onStop();
}
