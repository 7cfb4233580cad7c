package unnamed;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Event message with two JSON layouts: type 0 (activity message) and type 1 (V1 message).
 */
public final class AnalyticsMessage extends EventBatch2 {

	public final byte type;
	public final String userId;
	public final String deviceId;

	public final String trace;
	public final Serializable payload;

	public final Serializable requestTime;

	@Override
	public final JSONObject toJson() {
		byte type = this.type;
		String trace = this.trace;
		Serializable requestTime = this.requestTime;
		Serializable payload = this.payload;
		List events = this.events;
		String schemaVersion = this.schemaVersion;
		String userId = this.userId;
		String deviceId = this.deviceId;
		JSONObject json;
		switch (type) {
			case 0: {
				try {
					json = new JSONObject();
					Pair[] pairs = new Pair[8];
					String escapedUserId = userId != null ? StringEscaper.escape(userId) : null;
					pairs[0] = new Pair<>("", escapedUserId);
					String escapedDeviceId = deviceId != null ? StringEscaper.escape(deviceId) : null;
					pairs[1] = new Pair<>("device_id", escapedDeviceId);
					String collectionLibrary = StringEscaper.escape("echo_android-23.0.0");
					pairs[2] = new Pair<>("collection_library", collectionLibrary);
					String escapedSchemaVersion = StringEscaper.escape(schemaVersion);
					pairs[3] = new Pair<>("schema_version", escapedSchemaVersion);
					JSONObject appJson = ((KeyedSessionPair) payload).toJson();
					pairs[4] = new Pair<>("app", appJson);
					ValueWrapper2 appsflyer = (ValueWrapper2) requestTime;
					JSONObject appsflyerJson = new JSONObject();
					try {
						appsflyerJson.put("", (String) appsflyer.value);
					} catch (Exception e) {
						Logger4.reportError(new RuntimeException("Unable to write Appsflyer to JSON String: " + e.getMessage()));
					}
					pairs[5] = new Pair<>("appsflyer", appsflyerJson);
					JSONArray eventsJson = JsonArrays.toJsonArray(events);
					pairs[6] = new Pair<>("events", eventsJson);
					String escapedTrace = trace != null ? StringEscaper.escape(trace) : null;
					pairs[7] = new Pair<>("trace", escapedTrace);
					JsonUtils.putAll(json, pairs);
				} catch (Exception e) {
					Logger4.reportError(new RuntimeException(BitUtil.concat("Unable to write ActivityMessage to JSON: ", e.getMessage())));
					json = new JSONObject();
				}
			}
				break;
			default:
				try {
					json = new JSONObject();
					Pair[] pairs = new Pair[9];
					pairs[0] = new Pair<>("", userId);
					pairs[1] = new Pair<>("device_id", deviceId);
					pairs[2] = new Pair<>("collection_library", "echo_android-23.0.0");
					pairs[3] = new Pair<>("schema_version", schemaVersion);
					pairs[4] = new Pair<>("events", JsonArrays.toJsonArray(events));
					pairs[5] = new Pair<>("event_category", (String) payload);
					pairs[6] = new Pair<>("request_time", (String) requestTime);
					pairs[7] = new Pair<>("bag_correlation_id", deviceId);
					pairs[8] = new Pair<>("trace", trace);
					JsonUtils.putAll(json, pairs);
				} catch (Exception e) {
					Logger4.reportError(new RuntimeException(BitUtil.concat("Unable to write V1Message to JSON: ", e.getMessage())));
					json = new JSONObject();
				}
		}

		return json;
	}

	/**
	 * Creates a type 1 message.
	 * @param userId        value written under the first key
	 * @param deviceId      device id, also sent as bag correlation id
	 * @param appId         id passed to the base batch
	 * @param platform      value passed to the base batch
	 * @param version       value passed to the base batch
	 * @param trace         trace id
	 * @param eventCategory the event category
	 * @param requestTime   the request time
	 * @param events        the event list
	 */
	public AnalyticsMessage(String userId, String deviceId, String appId, String platform, String version, String trace, String eventCategory, String requestTime, List events) {
		super(appId, platform, version, events);
		appId.getClass();
		events.getClass();
		this.type = 1;
		this.userId = userId;
		this.deviceId = deviceId;
		this.trace = trace;
		this.payload = eventCategory;
		this.requestTime = requestTime;
	}

	/**
	 * Creates a type 0 message.
	 * @param userId        value written under the first key
	 * @param deviceId      device id
	 * @param applicationId id passed to the base batch
	 * @param app           app section of the message
	 * @param appsflyer     appsflyer section of the message
	 * @param events        the event list
	 * @param platform      value passed to the base batch
	 * @param version       value passed to the base batch
	 * @param trace         trace id
	 */
	public AnalyticsMessage(String userId, String deviceId, String applicationId, KeyedSessionPair app, ValueWrapper2 appsflyer, List events, String platform, String version, String trace) {
		super(applicationId, platform, version, events);
		applicationId.getClass();
		events.getClass();
		this.type = 0;
		this.userId = userId;
		this.deviceId = deviceId;
		this.payload = app;
		this.requestTime = appsflyer;
		this.trace = trace;
	}

	/**
	 * The same two messages for callers that hold the tokens untyped (BagAnalyticsTracker reads them from
	 * EchoIdentityState, whose slots are untyped): each token must be a String or null.
	 */
	public AnalyticsMessage(String userId, String deviceId, String appId, Object accessToken, Object identityToken, String trace, String eventCategory, String requestTime, List events) {
		this(userId, deviceId, appId, (String) accessToken, (String) identityToken, trace, eventCategory, requestTime, events);
	}

	public AnalyticsMessage(String userId, String deviceId, String applicationId, KeyedSessionPair app, ValueWrapper2 appsflyer, List events, Object accessToken, Object identityToken, String trace) {
		this(userId, deviceId, applicationId, app, appsflyer, events, (String) accessToken, (String) identityToken, trace);
	}
}
