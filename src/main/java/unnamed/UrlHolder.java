/*
 * A Parcelable that exposes a URL string through a getter and a setter.
 */
package unnamed;

import android.os.Parcelable;

public interface UrlHolder extends Parcelable {
    String getUrl();
    void setUrl(String url);
}
