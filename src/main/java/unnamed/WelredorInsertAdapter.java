/*
 * Room insertion adapter that serves six tables from one class, chosen by the variant byte: 0
 * aliases, 1 errors, 2 events, 3 metrics, 4 metric_contexts and any other value tpd_usage. Room
 * compiles the SQL from createQuery and then calls bind for each entity, so for a given variant
 * the placeholder order in the query and the bind indices must match exactly. bind casts the
 * entity to the class for its variant, so passing another type throws ClassCastException. Time
 * fields go through ComposeNotificationUtils.toEpochMillis and are stored as longs, or as NULL
 * when that returns null.
 */
package unnamed;

import com.welredor.android.internal.errorreporting.db.model.HostApp;
import com.welredor.android.internal.errorreporting.db.model.HostAppJsonAdapter;
import com.squareup.moshi.JsonAdapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WelredorInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Set at construction and never changed, so one instance always writes to the same table.
     */
    public final byte variant;

    public WelredorInsertAdapter(RoomDatabase database, byte variant) {
        // The three-argument constructor ignores its boolean.
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Conflict handling differs by table: aliases replaces an existing row, metric_contexts
        // skips a conflicting row, and the rest abort the statement.
        switch (variant) {
            case 0:
                return "INSERT OR REPLACE INTO `aliases` (`tag`,`name`,`priority`,`expiry`) VALUES (?,?,?,?)";
            case 1:
                // nullif(?, 0) writes an id of 0 as NULL and any other id as given; for example id
                // 0 becomes NULL while id 42 stays 42.
                return "INSERT OR ABORT INTO `errors` (`id`,`platform`,`sdkVersion`,`qlRuntimeVersion`,`welredorJavascriptVersion`,`timeStamp`,`userId`,`errorMessage`,`stackTrace`,`additionDetails`,`hostApp`,`device`,`isPublished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `events` (`id`,`userId`,`name`,`time`,`sessionId`,`visitId`,`segments`,`properties`,`welredorId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `metrics` (`id`,`name`,`value`,`time`,`contextId`,`dimensions`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `metric_contexts` (`id`,`eventCount`,`segmentCount`,`referrer`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `tpd_usage` (`id`,`time`,`userId`,`tpdSegments`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Indices start at 1 and follow the column order of the query for the same variant.
        switch (variant) {
            case 0: {
                AliasEntity aliasEntity = (AliasEntity) entity;
                final String tag = aliasEntity.tag;
                // Nullable values go through bindNull rather than handing null to bindString.
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }
                final String name = aliasEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                final Integer priority = aliasEntity.priority;
                if (priority == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer is widened to long, since bindLong is the integer binder.
                    statement.bindLong(3, priority.intValue());
                }
                // When toEpochMillis returns null, the expiry column gets NULL.
                final Long epochMillis = ComposeNotificationUtils.toEpochMillis(aliasEntity.expiry);
                if (epochMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, epochMillis.longValue());
                }
                return;
            }
            case 1: {
                ErrorEntity errorEntity = (ErrorEntity) entity;
                // The primitive id is bound without a null check; a value of 0 becomes NULL
                // through nullif in the query.
                statement.bindLong(1, errorEntity.id);
                // platform is dereferenced without a null check, so it must be set before
                // insertion.
                statement.bindString(2, errorEntity.platform.platformName);
                final String sdkVersion = errorEntity.sdkVersion;
                if (sdkVersion == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sdkVersion);
                }
                final String qlRuntimeVersion = errorEntity.qlRuntimeVersion;
                if (qlRuntimeVersion == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, qlRuntimeVersion);
                }
                final String welredorJavascriptVersion = errorEntity.welredorJavascriptVersion;
                if (welredorJavascriptVersion == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, welredorJavascriptVersion);
                }
                final Long epochMillis = ComposeNotificationUtils.toEpochMillis(errorEntity.timeStamp);
                if (epochMillis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, epochMillis.longValue());
                }
                final String userId = errorEntity.userId;
                if (userId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, userId);
                }
                final String errorMessage = errorEntity.errorMessage;
                if (errorMessage == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, errorMessage);
                }
                final String stackTrace = errorEntity.stackTrace;
                if (stackTrace == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, stackTrace);
                }
                final String additionDetails = errorEntity.additionDetails;
                if (additionDetails == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, additionDetails);
                }
                HostAppJsonAdapter adapter = HostAppConverters.adapter;
                HostApp hostApp = errorEntity.hostApp;
                // hostApp is stored as JSON text from HostAppConverters.adapter and, like
                // platform, has no null branch.
                statement.bindString(11, HostAppConverters.adapter.toJson(hostApp));
                final String device = errorEntity.device;
                if (device == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, device);
                }
                // The boolean is stored as 1 for true and 0 for false.
                statement.bindLong(13, (long) (errorEntity.isPublished ? 1 : 0));
                return;
            }
            case 2: {
                SegmentEvent segmentEvent = (SegmentEvent) entity;
                statement.bindLong(1, segmentEvent.id);
                final String userId = segmentEvent.userId;
                if (userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userId);
                }
                final String name = segmentEvent.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                final Long epochMillis = ComposeNotificationUtils.toEpochMillis(segmentEvent.time);
                if (epochMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, epochMillis.longValue());
                }
                final String sessionId = segmentEvent.sessionId;
                if (sessionId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sessionId);
                }
                final String visitId = segmentEvent.visitId;
                if (visitId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, visitId);
                }
                List segments = segmentEvent.segments;
                // Segments are joined with commas, no prefix or postfix and no length limit (-1),
                // so ["a", "b"] is stored as "a,b".
                statement.bindString(7, CollectionsKt.joinToString((Iterable) segments, ",", "", "", -1, "...", null));
                JsonAdapter adapter = MapJsonConverter.adapter;
                // The properties map is stored as a JSON string through
                // MapJsonConverter.toJsonString.
                statement.bindString(8, MapJsonConverter.toJsonString(segmentEvent.properties));
                final String welredorId = segmentEvent.welredorId;
                if (welredorId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, welredorId);
                }
                return;
            }
            case 3: {
                MetricEntity metricEntity = (MetricEntity) entity;
                statement.bindLong(1, metricEntity.id);
                final String name = metricEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                // value is bound as a double, and contextId at index 5 is bound directly as a long
                // without a null check.
                statement.bindDouble(3, metricEntity.value);
                final Long epochMillis = ComposeNotificationUtils.toEpochMillis(metricEntity.time);
                if (epochMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, epochMillis.longValue());
                }
                statement.bindLong(5, metricEntity.contextId);
                JsonAdapter adapter = MapJsonConverter.adapter;
                statement.bindString(6, MapJsonConverter.toJsonString(metricEntity.dimensions));
                return;
            }
            case 4: {
                MetricContextEntity metricContextEntity = (MetricContextEntity) entity;
                // The three numeric fields are bound directly; only referrer may be NULL.
                statement.bindLong(1, metricContextEntity.id);
                statement.bindLong(2, metricContextEntity.eventCount);
                statement.bindLong(3, metricContextEntity.segmentCount);
                final String referrer = metricContextEntity.referrer;
                if (referrer == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, referrer);
                }
                return;
            }
            // default also catches any variant above 4, matching the tpd_usage query in
            // createQuery.
            default: {
                TpdUsageEntity tpdUsageEntity = (TpdUsageEntity) entity;
                statement.bindLong(1, tpdUsageEntity.id);
                final Long epochMillis = ComposeNotificationUtils.toEpochMillis(tpdUsageEntity.time);
                if (epochMillis == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, epochMillis.longValue());
                }
                final String userId = tpdUsageEntity.userId;
                if (userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userId);
                }
                JsonAdapter adapter = MapJsonConverter.adapter;
                Map tpdSegments = tpdUsageEntity.tpdSegments;
                // tpdSegments goes through MapJsonConverter.adapter.toJson directly, unlike the
                // other map columns, which use toJsonString.
                statement.bindString(4, MapJsonConverter.adapter.toJson(tpdSegments));
                return;
            }
        }
    }

    public WelredorInsertAdapter(RoomDatabase database, boolean flag, byte variant) {
        super(database);
        this.variant = variant;
    }
}
