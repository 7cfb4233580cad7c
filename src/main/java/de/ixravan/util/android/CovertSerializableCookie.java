package de.ixravan.util.android;

import java.net.HttpCookie;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A cookie as PersistentCookieStore keeps it: the cookie, the URI it is stored under and the time
 * it expires, so that it can be written to the cookie file and its expiry judged after a restart.
 */
public class CovertSerializableCookie extends SerializableCookie {

    private static final long serialVersionUID = 1L;

    private final URI uri;

    /** When the cookie expires, in epoch milliseconds; -1 for a session cookie (no max-age). */
    private final long expireDate;

    public CovertSerializableCookie(URI uri, HttpCookie cookie) {
        super(cookie);
        this.uri = uri;
        long maxAge = cookie.getMaxAge();
        this.expireDate = maxAge < 0 ? -1L : System.currentTimeMillis() + maxAge * 1000L;
    }

    public URI getURI() {
        return uri;
    }

    public long getExpireDate() {
        return expireDate;
    }

    /** The expiry as text for the store's debug log ("session" for a session cookie). */
    public String getExpireDateString() {
        if (expireDate < 0) {
            return "session";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(expireDate));
    }

    /** A cookie with a max-age outlives the session; only those are written to the file. */
    public boolean isPersistent() {
        return expireDate >= 0;
    }

    public boolean hasExpired() {
        return expireDate >= 0 && System.currentTimeMillis() >= expireDate;
    }
}
