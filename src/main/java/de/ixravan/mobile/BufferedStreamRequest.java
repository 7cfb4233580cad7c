package de.ixravan.mobile;

import java.io.Serializable;

/** A stream request kept while offline: the stream's uid and the request URL to send later. */
public final class BufferedStreamRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String uid;
    private final String request;

    public BufferedStreamRequest(String uid, String request) {
        this.uid = uid;
        this.request = request;
    }

    public String getUid() {
        return uid;
    }

    public String getRequest() {
        return request;
    }
}
