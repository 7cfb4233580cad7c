// Library-copy roles of unnamed.OverlayIntentLauncher, set aside from it; not built.
// Libraries: media3 (SubtitleParser.Factory UNSUPPORTED, placeholder ExtractorOutput), Glide (cache-key updater, SHA-256 digest pool, URI stream loader, video AssetFileDescriptor initializers), kotlinx.coroutines (SharingStarted.Eagerly), OkHttp (TlsVersion), Play services ads (open GMSG intent launcher), java.time-style temporal query, kotlin-reflect (TypeAliasExpander). The class's implements list (one interface a line, the last with the brace) was left as it was.
// Their interfaces (KeyUpdater, LoaderFactory, ObjectFactory2, ReleaseStrategy, Processor, DateQuery, ExtractorOutput2, ParserFactory)
// left OverlayIntentLauncher's implements list with them.

package unnamed;

// imports
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// supportsFormat, cueReplacementBehavior, createParser: copy of androidx.media3.extractor.text.SubtitleParser.Factory.UNSUPPORTED
  @Override
  public final boolean supportsFormat(AudioFormatInfo audioFormatInfo) {
    // Rejects every format, so a caller that routes on supportsFormat never gets to createParser
    // below, which throws for any input.
    return false;
  }
  @Override
  public final int cueReplacementBehavior(AudioFormatInfo audioFormatInfo) {
    // Returns the fixed behaviour code 1 no matter which format is passed; the argument is never
    // read.
    return 1;
  }
  @Override
  public final CueParser createParser(AudioFormatInfo audioFormatInfo) {
    // Always throws. supportsFormat answers false for every format, so reaching this line means
    // the caller skipped that check.
    throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
  }

// updateKey: copy of com.bumptech.glide.load.Option EMPTY_UPDATER (CacheKeyUpdater)
  @Override
  public final void updateKey(byte[] bytes, Object obj, MessageDigest messageDigest) {}

// create: copy of com.bumptech.glide.load.engine.cache.SafeKeyGenerator digest-container pool factory (SHA-256)
  @Override
  public final Object create() {
    try {
      // MessageDigest.getInstance returns a new digest on each call, so every object this factory
      // creates has its own digest state and pooled wrappers never share one.
      return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
    } catch (NoSuchAlgorithmException e) {
      // Java platforms must provide SHA-256, so this branch is not expected to run. If it does,
      // the failure is reported and null becomes the created object.
      ExceptionLogger.report(e);
      return null;
    }
  }

// setExtractorSource, setRetrieverSource: copy of com.bumptech.glide.load.resource.bitmap.VideoDecoder AssetFileDescriptorInitializer
  @Override
  public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
    // The source must be an AssetFileDescriptor, or the cast throws ClassCastException. Passing
    // the start offset and length limits the extractor to the asset's own byte range inside the
    // underlying file.
    AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
    mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(),
        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
  }
  @Override
  public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
    AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
    // Uses the same offset and length as the extractor path, so the retriever reads the same slice
    // of the file.
    mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(),
        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
  }

// process: copy of a TemporalQueries.localDate() query (LocalDate from EPOCH_DAY; java.time / ThreeTen)
  @Override
  public final Object process(TemporalSource source) {
    DateField field = DateField.EPOCH_DAY;
    // Returns null instead of throwing when the source has no EPOCH_DAY field, so a value that
    // carries no date, such as a time of day alone, yields no result.
    return source.isSupported(field) ? LocalDates.ofEpochDay(source.getLong(field)) : null;
  }

// build: copy of com.bumptech.glide ModelLoaderFactory building a Uri to InputStream loader (StringLoader/UrlUriLoader StreamFactory)
  @Override
  public final StreamLoader build(MultiModeHolder multiModeHolder) {
    // Holds no loading logic of its own. It wraps whichever loader the registry has for Uri to
    // InputStream, so stream loading depends on that registration.
    return new UriStreamLoader(multiModeHolder.findModelLoader(Uri.class, InputStream.class), (byte) 0);
  }

// endTracks, seekMap, track: copy of androidx.media3.extractor ExtractorOutput.PLACEHOLDER (UnsupportedOperationException)
  @Override
  public final void endTracks() {
    // This output accepts nothing: every callback throws UnsupportedOperationException, so an
    // extractor wired to it fails on its first output call.
    throw new UnsupportedOperationException();
  }
  @Override
  public final void seekMap(SeekMapBase seekMapBase) {
    // Throws like endTracks, so a seek map cannot be delivered either.
    throw new UnsupportedOperationException();
  }

  @Override
  public final TrackSink track(int i, int i2) {
    // Throws for any track id and type, so no sample sink is ever handed out.
    throw new UnsupportedOperationException();
  }

// command and kind 15: copy of kotlinx.coroutines.flow StartedEagerly (SharingStarted.Eagerly)
  @Override
  public final Channel3 command(CountState countState) {
    // Ignores the subscriber count in countState and always issues the START command, so sharing
    // begins without waiting for subscribers.
    return new Flow(ReplayCommand.START, (byte) 5);
  }
      case 15:
        /**
         * Kind 15 of the shared description switch gives this eager strategy's display name.
         */
        return "SharingStarted.Eagerly";

// parseTlsVersion: copy of okhttp3.TlsVersion.forJavaName
  public static TlsVersion parseTlsVersion(String str) {
    // Calling getClass on a null name throws NullPointerException before any hashing.
    str.getClass();
    // Matches on hashCode first and then confirms with equals. The three consecutive case values
    // differ by one because the last character of "TLSv1.1", "TLSv1.2" and "TLSv1.3" is '1', '2'
    // or '3', and String.hashCode adds that last character unscaled.
    int hashCode = str.hashCode();
    if (hashCode != 79201641) {
      if (hashCode != 79923350) {
        switch (hashCode) {
          case -503070503:
            if (str.equals("TLSv1.1"))
              return TlsVersion.TLS_1_1;
            break;
          case -503070502:
            if (str.equals("TLSv1.2")) {
              return TlsVersion.TLS_1_2;
            }
            break;
          case -503070501:
            if (str.equals("TLSv1.3")) {
              return TlsVersion.TLS_1_3;
            }
            break;
        }
      } else if (str.equals("TLSv1")) {
        return TlsVersion.TLS_1_0;
      }
    } else if (str.equals("SSLv3")) {
      return TlsVersion.SSL_3_0;
    }
    // Any other name reaches this line, for example "TLSv1.4", or "tlsv1.2" because equals is
    // case-sensitive. null is returned only when fail returns normally.
    Preconditions2.fail("Unexpected TLS version: ".concat(str));
    return null;
  }

// launchIntent, launchOverlay: copy of Play services ads (AdMob) open-GMSG intent launcher (custom tabs opt-out)
  public static final boolean launchIntent(Context context, Intent intent, Refreshable refreshable, StateListener stateListener, boolean openAsUri) {
    // Starts as true and is cleared only on the URI path. The activity path returns its own
    // literals.
    boolean launched = true;
    if (openAsUri) {
      // URI path: only the intent's data is passed on, so its action, flags, package and component
      // play no part here.
      Uri data = intent.getData();
      int result;
      try {
        AdMobSdk adMobSdk = AdMobConfig.instance.sdk;
        // result is a status code from openUri. refresh runs only when openUri returns without
        // throwing.
        result = AdMobSdk.openUri(context, data);
        if (refreshable != null) {
          refreshable.refresh();
        }
      } catch (ActivityNotFoundException e) {
        AdLog.warn(e.getMessage());
        // A missing handler still becomes status 6, so the listener below receives a result in
        // every case this method catches.
        result = 6;
      }
      if (stateListener != null) {
        stateListener.onResult(result);
      }
      // Only status 5 counts as launched. Every other code, including the 6 set above, makes the
      // method return false.
      if (result != 5) {
        launched = false;
      }
      return launched;
    }
    try {
      // Activity path: logs the intent in URI form and then starts it directly.
      AdLog.debug("Launching an intent: " + intent.toURI());
      AdMobSdk adMobSdk2 = AdMobConfig.instance.sdk;
      // refresh and onLaunched(true) run only after startActivity returns.
      // ActivityNotFoundException skips both, and other exceptions are not caught here.
      AdMobSdk.startActivity(context, intent);
      if (refreshable != null) {
        refreshable.refresh();
      }
      if (stateListener != null) {
        stateListener.onLaunched(true);
      }
      return true;
    } catch (ActivityNotFoundException e2) {
      // On a missing activity the listener gets onLaunched(false) and the caller gets false, which
      // matches the URI path's failure result.
      AdLog.warn(e2.getMessage());
      if (stateListener != null) {
        stateListener.onLaunched(false);
      }
      return false;
    }
  }

  /**
   * Builds a VIEW intent from the overlay fields unless the data already carries an intent, then
   * hands it to launchIntent.
   */
  public static final boolean launchOverlay(Context context, OverlayIntentData data, Refreshable refreshable, StateListener stateListener) {
    // Defaults to 0, so a flags string that fails to parse adds nothing, because addFlags(0)
    // leaves the intent unchanged.
    int flags = 0;
    // Null data returns false without calling either listener.
    if (data == null) {
      AdLog.warn("No intent data for launcher overlay.");
      return false;
    }
    String packageName = data.packageName;
    String mimeType = data.mimeType;
    String url = data.url;
    boolean openAsUri = data.openAsUri;
    String componentName = data.componentName;
    // Runs before the preset-intent shortcut, so it also runs on launches that skip the flag
    // checks further down.
    AdFlags.ensureLoaded(context);
    Intent presetIntent = data.intent;
    // A preset intent is launched as it is. The url, mime type, package, component and flags
    // fields are ignored, though openAsUri still picks the launch path.
    if (presetIntent != null) {
      return launchIntent(context, presetIntent, refreshable, stateListener, openAsUri);
    }
    Intent intent = new Intent();
    // The URL is required. If it is null or empty, the method returns false without launching and
    // without notifying the listener.
    if (TextUtils.isEmpty(url)) {
      AdLog.warn("Open GMSG did not contain a URL.");
      return false;
    }
    // setDataAndType is used in one call because Intent.setData and setType each clear the other's
    // value.
    if (!TextUtils.isEmpty(mimeType)) {
      intent.setDataAndType(Uri.parse(url), mimeType);
    } else {
      intent.setData(Uri.parse(url));
    }
    intent.setAction("android.intent.action.VIEW");
    // A non-empty package limits which apps may resolve the VIEW intent.
    if (!TextUtils.isEmpty(packageName)) {
      intent.setPackage(packageName);
    }
    if (!TextUtils.isEmpty(componentName)) {
      // Expected as "package/class".
      String[] parts = componentName.split("/", 2);
      // A value with no slash gives one part, so the launch is abandoned with false.
      if (parts.length < 2) {
        AdLog.warn("Could not parse component name from open GMSG: ".concat(componentName));
        return false;
      }
      intent.setClassName(parts[0], parts[1]);
    }
    String flagsValue = data.flags;
    if (!TextUtils.isEmpty(flagsValue)) {
      try {
        // Takes decimal text only. "3" gives flags 3, while "0x10" throws NumberFormatException,
        // so flags stays 0.
        flags = Integer.parseInt(flagsValue);
      } catch (NumberFormatException e) {
        AdLog.warn("Could not parse intent flags.");
      }
      intent.addFlags(flags);
    }
    FlagKey optOutKey = AdFlags.customTabsOptOut;
    FlagStore store = FlagStore.instance;
    // Unboxes the stored value, so the flag store must hold a Boolean for this key.
    if ((Boolean) store.values.get(optOutKey)) {
      // The opt-out branch adds a fixed flag and the custom-tabs opt-out extra, and it skips the
      // custom-tabs preparation below, so the two never apply together.
      intent.addFlags(268435456);
      intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
    } else {
      FlagKey extrasKey = AdFlags.customTabsExtras;
      if ((Boolean) store.values.get(extrasKey)) {
        AdMobSdk adMobSdk = AdMobConfig.instance.sdk;
        AdMobSdk.prepareCustomTabs(context, intent);
      }
    }
    // A built intent goes through the same launcher as a preset one, so result reporting is
    // identical for both.
    return launchIntent(context, intent, refreshable, stateListener, openAsUri);
  }

// substituteArguments, expandTypeAlias, substituteType, checkAnnotationOverlap: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.types.TypeAliasExpander
  public final SimpleType substituteArguments(SimpleType type, NotificationBuilderHelper substitutor, int i) {
    // Keeps the type's constructor and rebuilds only its argument list, expanding each argument
    // against the substitutor's mapping.
    TypeConstructor constructor = type.getConstructor();
    List arguments = type.getArguments();
    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(arguments, 10));
    int i2 = 0;
    for (Object obj : arguments) {
      int i3 = i2 + 1;
      // The loop counts its own index over a generic list, and this guard throws if that counter
      // ever wraps negative.
      if (i2 < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      TypeProjection projection = (TypeProjection) obj;
      // Argument n is paired with the constructor's parameter n. Depth rises by one per level,
      // which feeds the limit of 100 in expandTypeAlias.
      TypeProjection expandTypeAlias = expandTypeAlias(projection, substitutor, (TypeParameter) constructor.getParameters().get(i2), i + 1);
      // Star projections pass through unchanged. Any other argument keeps the nullable mark of the
      // original, so an argument written as T? with T bound to String becomes String?.
      if (!expandTypeAlias.isStarProjection()) {
        Variance projectionKind = expandTypeAlias.getProjectionKind();
        UnwrappedType substituted = TypeUtils.withNullabilityIfNeeded(expandTypeAlias.getType(), projection.getType().isMarkedNullable());
        expandTypeAlias = new TypeProjectionImpl(substituted, projectionKind);
      }
      arrayList.add(expandTypeAlias);
      i2 = i3;
    }
    return BundleParser.replace(type, arrayList, null, 2);
  }

  /**
   * Expands one argument. A parameter of the alias is replaced from the mapping, a nested alias is
   * expanded recursively, and annotations and variance of both sides are merged.
   */
  public final TypeProjection expandTypeAlias(TypeProjection typeProjection, NotificationBuilderHelper substitutor, TypeParameter parameter, int i) {
    NamedDescriptor typeAliasDescriptor = (TypeAliasDescriptor) substitutor.descriptor;
    // Each nested call adds one to the depth, so expansion aborts with an AssertionError naming
    // the alias once the depth passes 100.
    if (i > 100) {
      String message = "Too deep recursion while expanding type alias " + typeAliasDescriptor.getName();
      throw new AssertionError(message);
    }
    // A star stays a star for the given parameter. The parameter must be non-null here, or
    // getClass throws.
    if (typeProjection.isStarProjection()) {
      parameter.getClass();
      return TypeUtils.starProjection(parameter);
    }
    UnwrappedType unsubstitutedArgument = typeProjection.getType();
    unsubstitutedArgument.getClass();
    TypeConstructor constructor = unsubstitutedArgument.getConstructor();
    constructor.getClass();
    ClassifierDescriptor classifier = constructor.getDeclarationDescriptor();
    TypeProjection bindingContext;
    // Only a classifier that is a type parameter is looked up in the mapping. Any other classifier
    // is treated as unbound.
    if (classifier instanceof TypeParameter) {
      bindingContext = (TypeProjection) ((Map) substitutor.mapping).get(classifier);
    } else {
      bindingContext = null;
    }
    int i2 = 0;
    // Unbound argument: it is rewritten only when it contains something EXPANSION_CHECK matches.
    // Error types and non-matching types are returned unchanged.
    if (bindingContext == null) {
      SimpleType argumentType = BundleParser.asSimpleType(typeProjection.getType().unwrap());
      if (!AppUtils.isError(argumentType) && TypeUtils.contains(argumentType, Predicate.EXPANSION_CHECK, null)) {
        TypeConstructor argumentConstructor = argumentType.getConstructor();
        ClassifierDescriptor classifierDescriptor = argumentConstructor.getDeclarationDescriptor();
        argumentConstructor.getParameters().size();
        argumentType.getArguments().size();
        if (!(classifierDescriptor instanceof TypeParameter)) {
          if (classifierDescriptor instanceof TypeAliasDescriptor) {
            TypeAliasDescriptor alias = (TypeAliasDescriptor) classifierDescriptor;
            // An alias already under expansion in the substitutor's chain yields an invariant
            // error type named after the alias, instead of recursing.
            if (substitutor.matchesRecursive(alias)) {
              Variance variance = Variance.INVARIANT;
              ErrorTypeKind errorKind = ErrorTypeKind.RECURSIVE_TYPE_ALIAS;
              String[] names = new String[1];
              names[0] = alias.getName().identifier;
              names[0].getClass();
              ErrorType errorType = ErrorTypes.createErrorType(errorKind, names);
              return new TypeProjectionImpl(errorType, variance);
            }
            Iterable argumentList = (Iterable) argumentType.getArguments();
            ArrayList expandedArguments = new ArrayList(CollectionSizes.sizeOrDefault(argumentList, 10));
            for (Object item : argumentList) {
              int i3 = i2 + 1;
              if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              // Nested arguments are expanded first, each against its own parameter. For example,
              // a use B<T> where T maps to Int and B<X> = List<X> first turns T into Int, then
              // maps X to Int.
              expandedArguments.add(expandTypeAlias((TypeProjection) item, substitutor, (TypeParameter) argumentConstructor.getParameters().get(i2), i + 1));
              i2 = i3;
            }
            Iterable aliasParameters = (Iterable) alias.typeConstructor.getParameters();
            ArrayList parameterConstructors = new ArrayList(CollectionSizes.sizeOrDefault(aliasParameters, 10));
            for (TypeParameter aliasParameter : (Iterable<TypeParameter>) aliasParameters) {
              parameterConstructors.add(aliasParameter.getTypeConstructor());
            }
            // zip stops at the shorter list, so alias parameters without a matching argument get
            // no entry in the new mapping.
            Map newSubstitutionContext = MapUtils.toMap(CollectionsKt.zip(parameterConstructors, expandedArguments));
            // The current substitutor is passed into the new one for the nested alias.
            // keepAbbreviation is false because the abbreviation is attached just below.
            SimpleType substitutedType = substituteType(new NotificationBuilderHelper(substitutor, alias, expandedArguments, newSubstitutionContext, (byte) 17), argumentType.getAttributes(), argumentType.isMarkedNullable(), i + 1, false);
            SimpleType substitutedArgument = substituteArguments(argumentType, substitutor, i);
            substitutedType.getClass();
            // The expanded type carries the nested alias use, with its own arguments substituted,
            // as its abbreviation, so the alias name survives expansion.
            SimpleType abbreviated = ComposeSportUtils.withAbbreviation(substitutedType, substitutedArgument);
            Variance projectionKind = typeProjection.getProjectionKind();
            return new TypeProjectionImpl(abbreviated, projectionKind);
          }
          // For a plain class, the type's arguments are substituted recursively and checked, and
          // the result keeps the original projection kind.
          UnwrappedType substitutedArguments = substituteArguments(argumentType, substitutor, i);
          SubstitutionChecks.verify(substitutedArguments);
          for (Object item : substitutedArguments.getArguments()) {
            int i3 = i2 + 1;
            if (i2 < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            TypeProjection projection = (TypeProjection) item;
            if (!projection.isStarProjection()) {
              UnwrappedType projectionType = projection.getType();
              projectionType.getClass();
              if (!TypeUtils.contains(projectionType, Predicate.PARAMETER_CHECK, null)) {
                TypeProjection originalArgument = (TypeProjection) argumentType.getArguments().get(i2);
                TypeParameter originalParameter = (TypeParameter) argumentType.getConstructor().getParameters().get(i2);
              }
            }
            i2 = i3;
          }
          Variance projectionKind = typeProjection.getProjectionKind();
          return new TypeProjectionImpl(substitutedArguments, projectionKind);
        }
      }
      return typeProjection;
    }
    // A parameter bound to a star gives a star projection for the target parameter, which again
    // must be non-null.
    if (bindingContext.isStarProjection()) {
      parameter.getClass();
      return TypeUtils.starProjection(parameter);
    }
    UnwrappedType argument = bindingContext.getType().unwrap();
    Variance argumentVariance = bindingContext.getProjectionKind();
    argumentVariance.getClass();
    Variance underlyingVariance = typeProjection.getProjectionKind();
    underlyingVariance.getClass();
    // Use-site variance beats an invariant binding. For example, out T with T bound to invariant
    // String gives out String. When both sides are non-invariant and differ, the binding's
    // variance is kept.
    if (underlyingVariance != argumentVariance) {
      Variance invariant = Variance.INVARIANT;
      if (underlyingVariance != invariant && argumentVariance == invariant) {
        argumentVariance = underlyingVariance;
      }
    }
    Variance parameterVariance;
    // substituteType passes a null parameter, and that case counts as invariant.
    if (parameter == null || (parameterVariance = parameter.getVariance()) == null) {
      parameterVariance = Variance.INVARIANT;
    }
    if (parameterVariance != argumentVariance) {
      Variance invariant = Variance.INVARIANT;
      if (parameterVariance != invariant && argumentVariance == invariant) {
        argumentVariance = invariant;
      }
    }
    checkAnnotationOverlap(unsubstitutedArgument.getAnnotations(), argument.getAnnotations());
    // The substituted type keeps the nullability of the bound argument, and is made nullable when
    // the alias-side use is marked nullable.
    SimpleType substituted = BundleParser.asSimpleType(TypeUtils.withNullabilityIfNeeded(argument, unsubstitutedArgument.isMarkedNullable()));
    // Attributes start from the use-site argument and are merged below with those of the
    // substituted type.
    TypeAttributes attributes = unsubstitutedArgument.getAttributes();
    if (!AppUtils.isError(substituted)) {
      if (AppUtils.isError(substituted)) {
        attributes = substituted.getAttributes();
      } else {
        TypeAttributes other = substituted.getAttributes();
        attributes.getClass();
        MultiHolder registry = TypeAttributes.registry;
        other.getClass();
        if (!attributes.isEmpty() || !other.isEmpty()) {
          // Merge both attribute sets id by id.
          ArrayList list = new ArrayList();
          // Walks every registered attribute id. A side that has no attribute for an id takes the
          // other side's. When both have one, their annotations are combined with the use site
          // first, so @A on the use and @B on the binding give a composite of @A then @B.
          Collection ids = ((ConcurrentHashMap) registry.ids).values();
          ids.getClass();
          for (Number number : (Collection<Number>) ids) {
            int id = number.intValue();
            AnnotationsAttribute self = (AnnotationsAttribute) attributes.arrayMap.get(id);
            AnnotationsAttribute otherAttribute = (AnnotationsAttribute) other.arrayMap.get(id);
            if (self == null) {
              if (otherAttribute != null) {
                if (self != null) {
                  ContextHolder2 otherElements = otherAttribute.annotations;
                  ContextHolder2 selfElements = self.annotations;
                  otherElements.getClass();
                  selfElements.getClass();
                  if (otherElements.isEmpty()) {
                    otherElements = selfElements;
                  } else if (!selfElements.isEmpty()) {
                    List elements = ArrayUtil.toList(new ContextHolder2[]{otherElements, selfElements});
                    otherElements = new CompositeAnnotations(elements, (byte) 1);
                  }
                  otherAttribute = new AnnotationsAttribute(otherElements);
                }
              } else {
                otherAttribute = null;
              }
            } else {
              if (otherAttribute != null) {
                ContextHolder2 selfElements = self.annotations;
                ContextHolder2 otherElements = otherAttribute.annotations;
                selfElements.getClass();
                otherElements.getClass();
                if (selfElements.isEmpty()) {
                  selfElements = otherElements;
                } else if (!otherElements.isEmpty()) {
                  List elements = ArrayUtil.toList(new ContextHolder2[]{selfElements, otherElements});
                  selfElements = new CompositeAnnotations(elements, (byte) 1);
                }
                self = new AnnotationsAttribute(selfElements);
              }
              otherAttribute = self;
            }
            if (otherAttribute != null) {
              list.add(otherAttribute);
            }
          }
          attributes = MultiHolder.fromList(list);
        }
      }
      // Puts the merged attributes onto the substituted type without changing its arguments.
      substituted = BundleParser.replace(substituted, null, attributes, 1);
    }
    // Returns the substituted type with the variance reconciled above.
    return new TypeProjectionImpl(substituted, argumentVariance);
  }

  /**
   * Expands the alias's underlying type through expandTypeAlias, then applies use-site attributes
   * and nullability, and optionally attaches the alias itself as an abbreviation.
   */
  public final SimpleType substituteType(NotificationBuilderHelper substitutor, TypeAttributes annotations, boolean isNullable, int recursionDepth, boolean keepAbbreviation) {
    TypeAttributes attributes = annotations;
    Variance invariant = Variance.INVARIANT;
    TypeAliasDescriptor typeAliasDescriptor = (TypeAliasDescriptor) substitutor.descriptor;
    SimpleType underlyingType = typeAliasDescriptor.getUnderlyingType();
    // The underlying type is wrapped as invariant with no parameter, so the variance steps in
    // expandTypeAlias treat it as invariant.
    TypeProjection expandedProjection = expandTypeAlias(new TypeProjectionImpl(underlyingType, invariant), substitutor, null, recursionDepth);
    UnwrappedType expandedType = expandedProjection.getType();
    expandedType.getClass();
    SimpleType expanded = BundleParser.asSimpleType(expandedType);
    // An error result is returned as it is, with no attributes, nullability or abbreviation
    // applied.
    if (AppUtils.isError(expanded)) {
      return expanded;
    }
    expandedProjection.getProjectionKind();
    checkAnnotationOverlap(expanded.getAnnotations(), AnnotationAttributes.annotations(annotations));
    if (!AppUtils.isError(expanded)) {
      if (AppUtils.isError(expanded)) {
        attributes = expanded.getAttributes();
      } else {
        TypeAttributes other = expanded.getAttributes();
        MultiHolder registry = TypeAttributes.registry;
        other.getClass();
        if (!annotations.isEmpty() || !other.isEmpty()) {
          // Merge both attribute sets id by id.
          ArrayList list = new ArrayList();
          // Same id-by-id merge as in expandTypeAlias, with the use-site annotations placed before
          // those of the expanded type.
          Collection ids = ((ConcurrentHashMap) registry.ids).values();
          ids.getClass();
          for (Number number : (Collection<Number>) ids) {
            int id = number.intValue();
            AnnotationsAttribute self = (AnnotationsAttribute) annotations.arrayMap.get(id);
            AnnotationsAttribute otherAttribute = (AnnotationsAttribute) other.arrayMap.get(id);
            if (self == null) {
              if (otherAttribute != null) {
                if (self != null) {
                  ContextHolder2 otherElements = otherAttribute.annotations;
                  ContextHolder2 selfElements = self.annotations;
                  otherElements.getClass();
                  selfElements.getClass();
                  if (otherElements.isEmpty()) {
                    otherElements = selfElements;
                  } else if (!selfElements.isEmpty()) {
                    List elements = ArrayUtil.toList(new ContextHolder2[]{otherElements, selfElements});
                    otherElements = new CompositeAnnotations(elements, (byte) 1);
                  }
                  otherAttribute = new AnnotationsAttribute(otherElements);
                }
              } else {
                otherAttribute = null;
              }
            } else {
              if (otherAttribute != null) {
                ContextHolder2 selfElements = self.annotations;
                ContextHolder2 otherElements = otherAttribute.annotations;
                selfElements.getClass();
                otherElements.getClass();
                if (selfElements.isEmpty()) {
                  selfElements = otherElements;
                } else if (!otherElements.isEmpty()) {
                  List elements = ArrayUtil.toList(new ContextHolder2[]{selfElements, otherElements});
                  selfElements = new CompositeAnnotations(elements, (byte) 1);
                }
                self = new AnnotationsAttribute(selfElements);
              }
              otherAttribute = self;
            }
            if (otherAttribute != null) {
              list.add(otherAttribute);
            }
          }
          attributes = MultiHolder.fromList(list);
        }
      }
      expanded = BundleParser.replace(expanded, null, attributes, 1);
    }
    // Nullability comes from the use site. For an alias A = String, a use written A? gives
    // String?.
    SimpleType result = TypeUtils.withNullability(expanded, isNullable);
    // expandTypeAlias calls this with false and attaches its own abbreviation, so the alias is not
    // recorded twice there.
    if (keepAbbreviation) {
      AliasTypeConstructor aliasConstructor = typeAliasDescriptor.typeConstructor;
      aliasConstructor.getClass();
      List arguments = (List) substitutor.arguments;
      // The abbreviation is rebuilt from the alias constructor, the use-site annotations and the
      // substitutor's arguments, with the same nullability as the result.
      result = ComposeSportUtils.withAbbreviation(result, Clock.simpleType(EmptySetProvider.EMPTY, annotations, aliasConstructor, arguments, isNullable));
    }
    return result;
  }
  /**
   * Collects the fully qualified names of the first annotation group into a set, then tests each
   * name of the second group against that set.
   */
  public final void checkAnnotationOverlap(ContextHolder2 ownAnnotations, ContextHolder2 typeAnnotations) {
    HashSet set = new HashSet();
    Iterator iterator = ownAnnotations.iterator();
    while (iterator.hasNext()) {
      set.add(((Entry) iterator.next()).fqName());
    }
    Iterator iterator2 = typeAnnotations.iterator();
    while (iterator2.hasNext()) {
      set.contains(((Entry) iterator2.next()).fqName());
    }
  }
