/*
 * A no-argument Kotlin function object that, on each invoke, gathers dependencies from the service
 * container and wires them into a new MetricsComponent. It maps the event subject to an event
 * stream, reads two values from the database, and builds a chance metric and a random-number
 * method reference. These go in with the cache store, device info, token provider, segment cache
 * and IO scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.Types;
import com.welredor.android.common.room.WelredorDb;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MetricsFactory extends Lambda implements Function0 {
  public final ServiceContainer container;

  public MetricsFactory(final ServiceContainer container) {
    super(0);
    this.container = container;
  }

  @Override
  public final com.welredor.android.metrics.MetricsComponent invoke() {
    ServiceContainer services = this.container;
    io.reactivex.Observable events = services.eventSubject.map(new MultiFunction2((byte) 8));
    Dispatcher tokenProvider = services.tokenProvider;
    WelredorDb database = services.database;
    EventDao eventDao = database.A();
    IconViewHolder iconDao = database.B();
    ResourceProvider cacheStore = services.cacheStore;
    UserIdProvider deviceInfo = services.getDeviceInfo();
    JsonMapper mapper = (JsonMapper) services.backoffPolicy.getValue();
    // The value stored under "userIdToMetricChance" is a Pair of String and Integer; this
    // parameterized type is resolved through the mapper before it is handed to ChanceMetric.
    ParameterizedType chanceType = Types.newParameterizedType(Pair.class, String.class, Integer.class);
    ChanceMetric chanceMetric = new ChanceMetric("userIdToMetricChance", mapper.resolveType(chanceType));
    SegmentLoader segmentCache = services.getSegmentCache();
    // The reference names the container's randomNumberFrom1To100Generator method; the descriptor
    // "()I" means the method takes no arguments and returns an int.
    ActionRef randomGenerator = new ActionRef(0, services, ServiceContainer.class, "randomNumberFrom1To100Generator", "randomNumberFrom1To100Generator()I", 0, (byte) 24);
    Scheduler ioScheduler = services.ioScheduler;
    return new com.welredor.android.metrics.MetricsComponent(Objects.requireNonNull(events), cacheStore, deviceInfo, chanceMetric, eventDao, iconDao, tokenProvider, segmentCache, ioScheduler, randomGenerator);
  }
}
