/*
 * Value object holding an endpoint URL, an EventBatch and a parameter map that the constructor
 * always sets to the empty map. equals and hashCode depend only on the URL and the batch. toString
 * shows the request as POST with the batch serialized by PayloadSerializers.
 */
package unnamed;

import com.optimizely.ab.event.internal.payload.EventBatch;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;

public final class ko6 {
    public final EventBatch batch;
    public final String endpointUrl;
    public final Map requestParams;

    public ko6(String endpointUrl, EventBatch batch) {
        Map map = Collections.EMPTY_MAP;
        this.endpointUrl = endpointUrl;
        this.requestParams = map;
        this.batch = batch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so instances of any other class never compare equal.
        if (obj == null || ko6.class != obj.getClass()) {
            return false;
        }
        ko6 logEvent = (ko6) obj;
        return Objects.equals(this.endpointUrl, logEvent.endpointUrl) && Objects.equals(Collections.EMPTY_MAP, Collections.EMPTY_MAP) && Objects.equals(this.batch, logEvent.batch);
    }

    @Override
    public final int hashCode() {
        // The hash combines a constant with the URL, the empty map and the batch, so only the URL
        // and batch vary it.
        return Objects.hash(2 - 1, this.endpointUrl, Collections.EMPTY_MAP, this.batch);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogEvent{requestMethod=");
        sb.append("POST");
        sb.append(", endpointUrl='");
        sb.append(this.endpointUrl);
        sb.append("', requestParams=");
        sb.append(Collections.EMPTY_MAP);
        sb.append(", body='");
        EventBatch eventBatch = this.batch;
        String body;
        // A null batch leaves the body text empty and skips serialization.
        if (eventBatch == null) {
            body = "";
        } else {
            Logger logger = PayloadLogging.logger;
            body = PayloadSerializers.instance.serialize(eventBatch);
        }
        sb.append(body);
        sb.append("'}");
        return sb.toString();
    }
}
