// Library-copy roles of unnamed.SportAppAdapter, set aside from it; not built.
// Libraries: kotlin-reflect (raw type projection), Airship (WorkManager job scheduler), Glide (video ParcelFileDescriptor initializers), Firebase Crashlytics (settings JSON), androidx.lifecycle (CreationExtras.Key), media3 (FLAC extension loader). The class's implements list was left as it was.
// ValueFunction and Processor, whose members are none of the app roles', left the implements list (ResultCache, the media clock that Stopwatch casts to SportAppAdapter, stays in it).

package unnamed;

// imports
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import kotlin.text.CharsKt;
import org.json.JSONException;
import org.json.JSONObject;

// computeProjection: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.lazy.types RawProjectionComputer / TypeParameterUpperBoundEraser.computeProjection
  public static TypeProjectionInfo computeProjection(TypeParameterInfo typeParameter,
      TypeUsageAttributes attributes, UpperBoundEraser eraser, KotlinTypeInfo erasedUpperBound) {
    attributes.getClass();
    erasedUpperBound.getClass();
    // Non-raw attributes are treated as INFLEXIBLE before the flexibility switch. Ordinals 0 and 1
    // use the variance checks below, 2 gives an invariant erased bound, and any other ordinal
    // returns null.
    if (!attributes.isRaw) {
      attributes = TypeUsageAttributes.copy(attributes, TypeFlexibility.INFLEXIBLE, false, null,
          null, 61);
    }
    int ordinal = attributes.flexibility.ordinal();
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal == 2) {
        ProjectionVariance variance = ProjectionVariance.INVARIANT;
        return new TypeProjectionEntry(erasedUpperBound, variance);
      }
      WhenBranches.noneMatched();
      return null;
    }
    // A parameter that does not allow out-variance projects to nullable Any, invariant.
    if (!typeParameter.getVariance().allowsOut) {
      ProjectionVariance variance = ProjectionVariance.INVARIANT;
      int state = BuiltInsState.value;
      BuiltInTypes builtIns = BuiltInsResolver.of(typeParameter);
      builtIns.getClass();
      SimpleTypeInfo anyType = builtIns.anyType().nullable();
      return new TypeProjectionEntry(anyType, variance);
    }
    List parameters = erasedUpperBound.getConstructor().getParameters();
    parameters.getClass();
    // An erased bound whose constructor takes parameters becomes an out-projection; otherwise a
    // star projection is made.
    if (!((Collection) parameters).isEmpty()) {
      ProjectionVariance variance = ProjectionVariance.OUT_VARIANCE;
      return new TypeProjectionEntry(erasedUpperBound, variance);
    }
    return StarProjections.make(typeParameter, attributes);
  }

// scheduleJob, sneakyThrow: copy of com.urbanairship.job WorkManagerScheduler.schedule (caller JobScheduler2, the Airship JobDispatcher copy)
  public static void scheduleJob(Context context, JobSpec spec, long delay) {
    try {
      context.getClass();
      spec.getClass();
      try {
        OneTimeRequest request = WorkRequests.build(spec, delay);
        // Policy ordinal 0 maps to REPLACE, 1 to APPEND_OR_REPLACE and 2 to KEEP.
        int ordinal = spec.policy.ordinal();
        ExistingPolicy policy;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              throw new NoBranchException(0);
            }
            policy = ExistingPolicy.KEEP;
          } else {
            policy = ExistingPolicy.APPEND_OR_REPLACE;
          }
        } else {
          policy = ExistingPolicy.REPLACE;
        }
        // Example: type "sync" and id "42" give "sync:42", so a second call for the same type and
        // id meets the existing work under the chosen policy.
        String uniqueName = spec.type + ":" + spec.id;
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        List requests = ListFactory.single(request);
        new WorkChain(scheduler, uniqueName, policy, requests).enqueue();
        return;
      } catch (Exception e) {
        throw new JobSchedulingException("Failed to schedule job", e);
      }
    } catch (Throwable thrown) {
      // Rethrown unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }
  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

// initExtractor, initRetriever: copy of com.bumptech.glide.load.resource.bitmap.VideoDecoder ParcelFileDescriptorInitializer
  @Override
  public void initExtractor(MediaExtractor extractor, Object o) throws IOException {
    // o must be a ParcelFileDescriptor; anything else throws ClassCastException.
    extractor.setDataSource(((ParcelFileDescriptor) o).getFileDescriptor());
  }
  @Override
  public void initRetriever(MediaMetadataRetriever retriever, Object o) {
    retriever.setDataSource(((ParcelFileDescriptor) o).getFileDescriptor());
  }

// parseSettings: copy of com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform.buildFromJson
  @Override
  public SettingsData parseSettings(CurrentTimeSource timeSource, JSONObject object)
      throws JSONException {
    object.optInt("settings_version", 0);
    int cacheDuration = object.optInt("cache_duration", 3600);
    double uploadRate = object.optDouble("on_demand_upload_rate_per_minute", 10.0);
    double backoffBase = object.optDouble("on_demand_backoff_base", 1.2);
    int backoffStepSeconds = object.optInt("on_demand_backoff_step_duration_seconds", 60);
    SessionSettings session;
    if (object.has("session")) {
      int maxEvents = object.getJSONObject("session").optInt("max_custom_exception_events", 8);
      session = new SessionSettings(maxEvents, (byte) 8);
    } else {
      int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
      session = new SessionSettings(maxEvents, (byte) 8);
    }
    JSONObject features = object.getJSONObject("features");
    boolean collectReports = features.optBoolean("collect_reports", true);
    boolean collectAnrs = features.optBoolean("collect_anrs", false);
    boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
    FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
    long expiresAt = object.has("expires_at") ? object.optLong("expires_at")
        : cacheDuration * 1000L + System.currentTimeMillis();
    return new SettingsData(expiresAt, session, flags, uploadRate, backoffBase,
        backoffStepSeconds);
  }

// variant 9: copy of androidx.lifecycle.viewmodel CreationExtras.Key toString; no creator
      case 9:
        {
          // Hash code in hex, e.g. 255 becomes "ff".
          String s = Integer.toString(hashCode(), CharsKt.checkRadix(16));
          s.getClass();
          return StringJoins.concat("CreationExtras.Key@", s, "<",
              ClassLookup.INSTANCE.classOf(ExtrasKeyValue.class).getName(), ">");
        }

// getExtractorConstructor: copy of androidx.media3.extractor.DefaultExtractorsFactory FLAC extension loader (ExtensionLoader.ConstructorSupplier)
  @Override
  public Constructor getExtractorConstructor() throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Returns null unless isAvailable returns Boolean.TRUE; a missing class surfaces as
    // ClassNotFoundException. The constructor found takes a single int.
    Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        .getMethod("isAvailable", null).invoke(null, null);
    if (Boolean.TRUE.equals(available)) {
      return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
          .asSubclass(ContainerExtractor.class).getConstructor(int.class);
    }
    return null;
  }

// SportAppAdapter(AppComponent): constructor used only by play-services-ads' Dagger ad session component (AppComponent, out of the cluster)
  public SportAppAdapter(AppComponent component) {
    this.variant = 13;
  }
// interfaces of SportAppAdapter that only the roles above implement (dropped from its implements list): ExtractorInitializer, RetrieverInitializer (Glide), SettingsJsonParser (Crashlytics), ExtrasKey (CreationExtras.Key), ExtractorConstructorSupplier, ExtensionLoader (media3)

// createClient: copy of a play-services-ads internal client factory (a Play services BaseGmsClient-style ServiceClient connected on the ads SDK's looper from ServiceRegistry.instance, the ads SDK registry that its other copies in ComposeUtils.library.kt and MiscUtils.library.java read); no caller in the tree
  public static final ClientHandle createClient(Context context, ClientListener listener) {
    ClientConnection connection = new ClientConnection(context);
    ClientHandle handle = new ClientHandle(connection);
    ConnectionCallbacks callbacks = new ConnectionCallbacks();
    callbacks.listener = listener;
    callbacks.handle = handle;
    callbacks.connection = connection;
    ConnectionTask task = new ConnectionTask((byte) 19, connection, handle, false);
    // The client is stored on the connection and connected while the connection lock is held; the
    // handle is returned straight away.
    synchronized (connection.lock) {
      BaseClient client = new ServiceClient(context, ServiceRegistry.instance.looperSource.get(),
          callbacks, task);
      connection.client = client;
      client.connect();
      return handle;
    }
  }
