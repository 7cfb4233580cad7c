/*
 * Error value holding a request URL and a ContentType, with value equality. getStartupMode returns
 * the ContentType.
 */
package unnamed;

import java.net.URL;

public final class MissingLabelError extends MiscUtils2 {
    public final URL requestUrl;
    public final ContentType appContext;

    @Override
    public final ContentType getStartupMode() {
        return this.appContext;
    }

    public MissingLabelError(URL requestUrl, ContentType appContext) {
        this.requestUrl = requestUrl;
        this.appContext = appContext;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MissingLabelError) {
                MissingLabelError other = (MissingLabelError) object;
                // The URLs must be equal and the ContentType must be the same instance, compared
                // by identity.
                if (this.requestUrl.equals(other.requestUrl) && this.appContext == other.appContext) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 × 31: a three-field hash whose middle field is always null adds 0. toString
        // shows that field as previousUrl=null.
        return this.requestUrl.hashCode() * 961 + this.appContext.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the name MissingCounternameLabelError and a fixed previousUrl=null, a field this
        // class does not store.
        return "MissingCounternameLabelError(requestUrl=" + this.requestUrl + ", previousUrl=null, appContext=" + this.appContext + ")";
    }
}
