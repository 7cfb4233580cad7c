// Library-copy roles of unnamed.MultiModeHolder, set aside from it; not built.
// Library: Tink (KeysetHandle, its builder and toString), Glide (MultiModelLoaderFactory, ImageReader.ByteBufferReader), media3/ExoPlayer (SpliceInfoSectionReader, BundledExtractorsAdapter), Compose ui-text (AndroidLocaleDelegate), Koin (module loading), Optimizely (OptimizelyUserContext.toString), androidx.navigation (NavDeepLinkRequest.toString)
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.LocaleList;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.optimizely.ab.config.ProjectConfig;
import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.LinkedHashSet;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

// copy of com.bumptech.glide.load.model.MultiModelLoaderFactory EMPTY_MODEL_LOADER
/**
 * findModelLoader returns this loader when the only matching entries were skipped as in
 * progress.
 */
public static final EmptyLoader FALLBACK = new EmptyLoader((byte) 2);

// constructor kind 7: copy of org.koin.core.Koin init (instance registry, scope registry maps, logger level)
case 7:
    {
        primary = new MultiTypeHolder3(this);
        TopicCarousel2 instances = new TopicCarousel2();
        instances.primary = this;
        instances.secondary = new ConcurrentHashMap<>();
        instances.tertiary = new ConcurrentHashMap<>();
        secondary = instances;
        new ConcurrentHashMap<>();
        new HashMap<>();
        LogLevel level = LogLevel.DEBUG;
        state = new CallbackSink((byte) 14);
        return;
    }

// copy of com.google.crypto.tink.KeysetHandle.Builder.build / generateNew (random ids, single primary)
public static final MultiModeHolder build(KeyTemplate template) throws GeneralSecurityException {
    KeysetBuilder keysetBuilder = new KeysetBuilder((byte) 11);
    ArrayList entries = (ArrayList) keysetBuilder.secondary;
    KeysetEntry newEntry = new KeysetEntry(template);
    IdRequirement randomId = IdRequirement.RANDOM_ID;
    newEntry.requirement = randomId;
    newEntry.primary = true;
    // Any entries already in the builder lose their primary flag, so the entry added here is
    // the only primary.
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
        ((KeysetEntry) iterator.next()).primary = false;
    }
    entries.add(newEntry);
    // A builder may produce a keyset only once. The flag is checked after the new entry has
    // already been appended.
    if (keysetBuilder.built) {
        UnsafeAccess.fail("KeysetHandle.Builder#build must only be called once");
        return null;
    }
    keysetBuilder.built = true;
    AbstractBuilder newBuilder = KeysetProto.newBuilder();
    ArrayList keyEntries = new ArrayList<>(entries.size());
    // A random-ID entry may be followed only by other random-ID entries. For example, the
    // order random, fixed fails, while fixed, random passes.
    for (int index = 0; index < entries.size() - 1; index++) {
        int next = index + 1;
        if (((KeysetEntry) entries.get(index)).requirement == randomId && ((KeysetEntry) entries.get(next)).requirement != randomId) {
            UnsafeAccess.fail("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
            return null;
        }
    }
    HashSet usedIds = new HashSet<>();
    Integer primaryId = null;
    for (KeysetEntry keysetEntry : (ArrayList<KeysetEntry>) entries) {
        keysetEntry.getClass();
        KeyTemplate keyTemplate = keysetEntry.keyTemplate;
        IdRequirement requirement = keysetEntry.requirement;
        if (requirement == null) {
            UnsafeAccess.fail("No ID was set (with withFixedId or withRandomId)");
            return null;
        }
        int id;
        if (requirement == randomId) {
            id = 0;
            // The loop draws a new random ID until it is non-zero and not already used in this
            // keyset.
            while (id == 0 || usedIds.contains(id)) {
                SecureRandom random = new SecureRandom();
                byte[] bytes = new byte[4];
                id = 0;
                while (id == 0) {
                    random.nextBytes(bytes);
                    // Four random bytes are assembled big-endian into an int. For example, 01
                    // 02 03 04 gives 0x01020304, which is 16909060. Negative values can occur.
                    id = (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff;
                }
            }
        } else {
            id = 0;
        }
        Integer boxedId = id;
        // A repeated ID is rejected with a checked exception, unlike the other failures here,
        // which go through UnsafeAccess.fail.
        if (usedIds.contains(boxedId)) {
            throw new GeneralSecurityException(HashCombiner.concatIntAndStrings(id, "Id ", " is used twice in the keyset"));
        }
        usedIds.add(boxedId);
        // The ID is handed to key creation only when the template demands one. The serialized
        // key must then report that same ID.
        Integer requiredId = keyTemplate.hasIdRequirement() ? boxedId : null;
        KeyHandle handle = KeyCreatorRegistry.INSTANCE.createKey(keyTemplate, requiredId);
        PrimitiveKeyEntry primitiveKeyEntry = new PrimitiveKeyEntry(handle);
        KeyInfo keyInfo = (KeyInfo) KeyInfoRegistry.INSTANCE.serialize(handle);
        Integer storedId = (Integer) keyInfo.requiredId;
        if (storedId != null && storedId.intValue() != id) {
            UnsafeAccess.fail("Wrong ID set for key with ID requirement");
            return null;
        }
        AbstractBuilder newBuilder2 = KeyProto.newBuilder();
        AbstractBuilder newBuilder3 = KeyDataProto.newBuilder();
        String typeUrl = (String) keyInfo.typeUrl;
        newBuilder3.copyOnWriteIfNeeded();
        KeyDataProto.setTypeUrl((KeyDataProto) newBuilder3.instance, typeUrl);
        KeyBytes value = (KeyBytes) keyInfo.prefix;
        newBuilder3.copyOnWriteIfNeeded();
        KeyDataProto.setValue((KeyDataProto) newBuilder3.instance, value);
        int version = keyInfo.version;
        newBuilder3.copyOnWriteIfNeeded();
        KeyDataProto.setVersion((KeyDataProto) newBuilder3.instance, version);
        newBuilder2.copyOnWriteIfNeeded();
        KeyProto.setKeyData((KeyProto) newBuilder2.instance, (KeyDataProto) newBuilder3.build());
        newBuilder2.copyOnWriteIfNeeded();
        KeyProto.setStatus((KeyProto) newBuilder2.instance);
        newBuilder2.copyOnWriteIfNeeded();
        KeyProto.setKeyId((KeyProto) newBuilder2.instance, id);
        PrefixKind outputPrefixType = (PrefixKind) keyInfo.outputPrefixType;
        newBuilder2.copyOnWriteIfNeeded();
        KeyProto.setOutputPrefixType((KeyProto) newBuilder2.instance, outputPrefixType);
        KeyProto keyProto = (KeyProto) newBuilder2.build();
        newBuilder.copyOnWriteIfNeeded();
        KeysetProto.addKey((KeysetProto) newBuilder.instance, keyProto);
        // At most one entry may be primary. A second primary fails, and so does having none
        // (below).
        if (keysetEntry.primary) {
            if (primaryId != null) {
                UnsafeAccess.fail("Two primaries were set");
                return null;
            }
            primaryId = boxedId;
        }
        keyEntries.add(primitiveKeyEntry);
    }
    if (primaryId != null) {
        int intValue = primaryId;
        newBuilder.copyOnWriteIfNeeded();
        KeysetProto.setPrimaryKeyId((KeysetProto) newBuilder.instance, intValue);
        KeysetProto keysetProto = (KeysetProto) newBuilder.build();
        // The keyset must contain at least one key, and this is checked only after the primary
        // ID is set.
        if (keysetProto.getKeyCount() > 0) {
            Annotations annotations = (Annotations) keysetBuilder.state;
            return new MultiModeHolder(keysetProto, keyEntries, annotations, (byte) 17);
        }
        UnsafeAccess.fail("empty keyset");
        return null;
    }
    UnsafeAccess.fail("No primary was set");
    return null;
}

// copy of com.bumptech.glide.load.resource.bitmap.ImageReader.ByteBufferReader.getImageType
@Override
public ImageHeaderParser$ImageType getImageType() throws IOException {
    return AnimationSpecs.parseImageType((ArrayList) secondary, BufferRewinder.rewind((ByteBuffer) primary));
}

// copy of com.bumptech.glide.load.model.MultiModelLoaderFactory.build(modelClass, dataClass)
public synchronized LoaderHandle findModelLoader(Class modelClass, Class dataClass) {
    // The secondary set holds loader entries whose loaders are being built right now. Each
    // entry is added before createLoader(this) and removed after it, so a nested lookup
    // through this registry skips that entry instead of recursing into it. Because the method
    // is synchronized, the same thread can re-enter it.
    try {
        ArrayList loaders = new ArrayList<>();
        Iterator iterator = ((ArrayList) primary).iterator();
        boolean skipped = false;
        while (iterator.hasNext()) {
            ModelLoaderEntry entry = (ModelLoaderEntry) iterator.next();
            if (((HashSet) secondary).contains(entry)) {
                skipped = true;
                continue;
            }
            if (entry.keyClass.isAssignableFrom(modelClass) && entry.valueClass.isAssignableFrom(dataClass)) {
                ((HashSet) secondary).add(entry);
                loaders.add(entry.converter.createLoader(this));
                ((HashSet) secondary).remove(entry);
            }
        }
        if (loaders.size() > 1) {
            return new CompositeLoader(loaders, (AdSdkManager) state, (byte) 2);
        }
        if (loaders.size() == 1) {
            return (LoaderHandle) loaders.get(0);
        }
        // When no loader was built and at least one match was skipped because it was in
        // progress, FALLBACK is returned instead of failing. The exception is thrown only when
        // nothing matched at all.
        if (!skipped) {
            throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
        return FALLBACK;
    } catch (Throwable th) {
        ((HashSet) secondary).clear();
        // The in-progress set was cleared above so that a failed build does not leave entries
        // marked and skipped on every later lookup.
        throw th;
    }
}

// copy of com.bumptech.glide.load.model.MultiModelLoaderFactory.build(modelClass)
public synchronized ArrayList getModelLoaders(Class modelClass) {
    try {
        ArrayList loaders = new ArrayList<>();
        for (ModelLoaderEntry entry : (ArrayList<ModelLoaderEntry>) primary) {
            // This uses the same re-entrancy guard as findModelLoader, but matches on the
            // model class only. Every matching entry contributes a loader.
            if (((HashSet) secondary).contains(entry) || !entry.keyClass.isAssignableFrom(modelClass)) {
                continue;
            }
            ((HashSet) secondary).add(entry);
            loaders.add(entry.converter.createLoader(this));
            ((HashSet) secondary).remove(entry);
        }
        return loaders;
    } catch (Throwable th) {
        ((HashSet) secondary).clear();
        throw th;
    }
}

// copy of androidx.media3.extractor.ts.SpliceInfoSectionReader.consume
@Override
public void onConfigChanged(ByteBuffer2 data) {
    Assertions2.requireNonNull((TimestampShifter) secondary);
    int marker = Arrays2.marker;
    TimestampShifter timestampShifter = (TimestampShifter) secondary;
    long timestamp;
    synchronized (timestampShifter) {
        long last = timestampShifter.firstTimestamp;
        // The first timestamp plus the offset is used when a first timestamp is set. Otherwise
        // the shifter computes the timestamp.
        timestamp = last != -9223372036854775807L ? last + timestampShifter.timestampOffset : timestampShifter.computeTimestamp();
    }
    TimestampShifter offsetShifter = (TimestampShifter) secondary;
    long offset;
    synchronized (offsetShifter) {
        offset = offsetShifter.timestampOffset;
    }
    // A sample is written only when neither the timestamp nor the offset equals
    // -9223372036854775807.
    if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
        AudioFormatInfo audioFormatInfo = (AudioFormatInfo) primary;
        // The format is re-sent only when the offset changed, so the sink receives the new
        // subsampleOffset before the sample that depends on it.
        if (offset != audioFormatInfo.subsampleOffset) {
            FormatBuilder formatBuilder = new FormatBuilder(audioFormatInfo);
            formatBuilder.subsampleOffset = offset;
            AudioFormatInfo updated = new AudioFormatInfo(formatBuilder);
            primary = updated;
            ((TrackSink) state).format(updated);
        }
        // The size is taken once and used both for the sample data and for its metadata.
        int size = data.bytesLeft();
        ((TrackSink) state).sampleData(size, data);
        ((TrackSink) state).sampleMetadata(timestamp, 1, size, 0, null);
    }
}

// copy of androidx.media3.extractor.ts.SpliceInfoSectionReader.init
@Override
public void onNavigate(TimestampShifter timestampShifter, CountryDetector countryDetector, IdGenerator idGenerator) {
    // The track is created and given the current format immediately, before any sample can
    // arrive through onConfigChanged.
    secondary = timestampShifter;
    idGenerator.generateNewIdFormatted();
    idGenerator.requireGeneratedOrThrow();
    TrackSink trackSink = countryDetector.track(idGenerator.trackId, 5);
    state = trackSink;
    trackSink.format((AudioFormatInfo) primary);
}

// copy of androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24.current (LocaleList cache under a lock)
public LocaleGroup currentLocales() {
    LocaleList locales = LocaleList.getDefault();
    LocaleGroup cached;
    // The locale list and the group built from it are replaced together under the lock, so a
    // caller never gets a group built from a different list. The lock object is set by the
    // default-kind constructor.
    synchronized ((LockToken) state) {
        cached = (LocaleGroup) secondary;
        // Rebuild only when the system locale list has changed
        if (cached == null || locales != (LocaleList) primary) {
            int size = locales.size();
            ArrayList items = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                items.add(new LocaleItem(locales.get(index)));
            }
            LocaleGroup group = new LocaleGroup(items);
            primary = locales;
            secondary = group;
            return group;
        }
    }
    return cached;
}

// copy of com.bumptech.glide.load.model.MultiModelLoaderFactory.getDataClasses
public synchronized ArrayList getDataClasses(Class modelClass) {
    ArrayList dataClasses = new ArrayList<>();
    for (ModelLoaderEntry entry : (ArrayList<ModelLoaderEntry>) primary) {
        // Data classes are deduplicated and kept in registration order.
        if (!dataClasses.contains(entry.valueClass) && entry.keyClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.valueClass);
        }
    }
    return dataClasses;
}

// copy of com.google.android.exoplayer2.source.BundledExtractorsAdapter.init (ExoPlayer 2 legacy, content-type ordered sniffing)
public void sniffExtractor(LegacyDataReader reader, Uri uri, Map map, long position, long length, LegacyExtractorOutput output) throws LegacyFormatException {
    LegacyStreamInput input = new LegacyStreamInput(reader, position, length);
    state = input;
    // Once an extractor has been chosen, later calls only replace the input stream and keep
    // that extractor.
    if ((LegacyExtractor) secondary != null) {
        return;
    }
    ExtractorRegistry registry = (ExtractorRegistry) primary;
    LegacyExtractor[] extractors;
    synchronized (registry) {
        int[] order = ExtractorRegistry.DEFAULT_ORDER;
        ArrayList list = new ArrayList<>(16);
        List contentTypes = (List) map.get("Content-Type");
        String s;
        // Only the first Content-Type value is considered. An absent or empty list gives no
        // header type.
        if (contentTypes != null && !contentTypes.isEmpty()) {
            s = (String) contentTypes.get(0);
        } else {
            s = null;
        }
        int headerType;
        if (s != null) {
            ArrayList customTypes = MimeTypesTable.customTypes;
            // Aliases are normalized first, so "audio/mp3" maps to the same header type as
            // "audio/mpeg".
            switch (s) {
                case "audio/x-flac":
                    s = "audio/flac";
                    break;
                case "audio/x-wav":
                    s = "audio/wav";
                    break;
                case "audio/mp3":
                    s = "audio/mpeg";
                    break;
                default:
                    break;
            }
            switch (s) {
                case "audio/eac3-joc":
                case "audio/ac3":
                case "audio/eac3":
                    headerType = 0;
                    break;
                case "video/mp2p":
                    headerType = 10;
                    break;
                case "video/mp2t":
                    headerType = 11;
                    break;
                case "video/webm":
                case "audio/x-matroska":
                case "application/webm":
                case "audio/webm":
                case "video/x-matroska":
                    headerType = 6;
                    break;
                case "audio/amr-wb":
                case "audio/amr":
                case "audio/3gpp":
                    headerType = 3;
                    break;
                case "image/jpeg":
                    headerType = 14;
                    break;
                case "application/mp4":
                case "audio/mp4":
                case "video/mp4":
                    headerType = 8;
                    break;
                case "video/x-msvideo":
                    headerType = 16;
                    break;
                case "text/vtt":
                    headerType = 13;
                    break;
                case "video/x-flv":
                    headerType = 5;
                    break;
                case "audio/ac4":
                    headerType = 1;
                    break;
                case "audio/ogg":
                    headerType = 9;
                    break;
                case "audio/wav":
                    headerType = 12;
                    break;
                case "audio/flac":
                    headerType = 4;
                    break;
                case "audio/midi":
                    headerType = 15;
                    break;
                case "audio/mpeg":
                    headerType = 7;
                    break;
                default:
                    headerType = -1;
                    break;
            }
        } else {
            headerType = -1;
        }
        // Candidate extractors are added in a fixed order: first the type from Content-Type,
        // then the type from the URI when it differs, then every remaining type in
        // DEFAULT_ORDER. No type is added twice.
        if (headerType != -1) {
            registry.addExtractors(headerType, list);
        }
        int uriType = FileTypes.fromUri(uri);
        if (uriType != -1 && uriType != headerType) {
            registry.addExtractors(uriType, list);
        }
        // This loop reads exactly 16 entries from DEFAULT_ORDER.
        for (int index = 0; index < 16; index++) {
            int type = order[index];
            if (type != headerType && type != uriType) {
                registry.addExtractors(type, list);
            }
        }
        extractors = (LegacyExtractor[]) list.toArray(new LegacyExtractor[list.size()]);
    }
    LegacyExtractor extractor;
    // With exactly one candidate, sniffing is skipped and the candidate is used directly.
    if (extractors.length != 1) {
        for (LegacyExtractor candidate : extractors) {
            try {
                if (candidate.sniff(input)) {
                    secondary = candidate;
                    break;
                }
            } catch (EOFException e) {
                // input ended while sniffing; try the next extractor
            } finally {
                // A failed sniff must not advance the read position. Peeking is rewound so
                // that every candidate starts at the same place.
                LegacyAssertions.checkState((LegacyExtractor) secondary != null || input.position == position);
                input.peekPosition = 0;
            }
        }
        extractor = (LegacyExtractor) secondary;
        if (extractor == null) {
            // This builds a message such as "None of the available extractors (A, B) could
            // read the stream."
            StringBuilder builder = new StringBuilder("None of the available extractors (");
            int marker = MediaStrings.marker;
            StringBuilder names = new StringBuilder();
            for (int index = 0; index < extractors.length; index++) {
                names.append(extractors[index].getClass().getSimpleName());
                if (index < extractors.length - 1) {
                    names.append(", ");
                }
            }
            String s = builder.append(names.toString()).append(") could read the stream.").toString();
            throw new LegacyFormatException(s, null, false, 1);
        }
    } else {
        extractor = extractors[0];
        secondary = extractor;
    }
    extractor.init(output);
}

// copy of org.koin.core.registry.InstanceRegistry.loadModules (flatten includes, "Already existing definition")
public void registerComponents(List modules, boolean overrideExisting) {
    try {
        modules.getClass();
        LinkedHashSet ordered = new LinkedHashSet<>();
        ModuleStack pending = new ModuleStack(new ListCollection(modules));
        // Walk the module graph, collecting every included module once
        while (!pending.isEmpty()) {
            ModuleDescriptor module = (ModuleDescriptor) pending.removeLast();
            if (!ordered.add(module)) {
                continue;
            }
            for (ModuleDescriptor included : (ArrayList<ModuleDescriptor>) module.includes) {
                if (!ordered.contains(included)) {
                    pending.addLast(included);
                }
            }
        }
        TopicCarousel2 topicCarousel2 = (TopicCarousel2) secondary;
        topicCarousel2.getClass();
        for (ModuleDescriptor module : (LinkedHashSet<ModuleDescriptor>) ordered) {
            for (Map.Entry entry : (Set<Map.Entry>) module.bindings.entrySet()) {
                String key = (String) entry.getKey();
                BindingDefinition value = (BindingDefinition) entry.getValue();
                // This expects the holder in topicCarousel2.primary to have been built with
                // kind 7, whose state is a CallbackSink.
                CallbackSink callbackSink = (CallbackSink) ((MultiModeHolder) topicCarousel2.primary).state;
                key.getClass();
                value.getClass();
                BeanInfo definition = value.scope;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) topicCarousel2.secondary;
                // A key that is already bound fails unless overrideExisting is true, in which
                // case the new definition replaces the old one.
                if ((BindingDefinition) concurrentHashMap.get(key) != null) {
                    if (!overrideExisting) {
                        throw new DuplicateBindingException("Already existing definition for " + definition + " at " + key);
                    }
                    definition.toString();
                    callbackSink.getClass();
                    LogLevel warning = LogLevel.WARNING;
                    LogLevel.NONE.compareTo(warning);
                }
                definition.toString();
                callbackSink.getClass();
                LogLevel debug = LogLevel.DEBUG;
                LogLevel.NONE.compareTo(debug);
                concurrentHashMap.put(key, value);
            }
            Iterator iterator = module.bindingEntries.iterator();
            while (iterator.hasNext()) {
                // Binding entries are keyed by the hash code of their scope, so two scopes
                // with equal hash codes overwrite each other.
                BindingDefinition bindingEntry = (BindingEntry) iterator.next();
                ((ConcurrentHashMap) topicCarousel2.tertiary).put(bindingEntry.scope.hashCode(), bindingEntry);
            }
        }
        MultiTypeHolder3 multiTypeHolder3 = (MultiTypeHolder3) primary;
        multiTypeHolder3.getClass();
        // Exported types from every collected module are merged into one set.
        for (ModuleDescriptor module : (LinkedHashSet<ModuleDescriptor>) ordered) {
            ((Set) multiTypeHolder3.values).addAll(module.exportedTypes);
        }
    } catch (Throwable undeclared) {
        // The original throwable is rethrown unchanged, even checked ones the method does not
        // declare.
        throw sneakyThrow(undeclared);
    }
}

// copy of com.bumptech.glide.load.resource.bitmap.ImageReader.ByteBufferReader.getImageOrientation
@Override
public int read() throws IOException {
    ArrayList list = (ArrayList) secondary;
    ByteBuffer buffer = BufferRewinder.rewind((ByteBuffer) primary);
    ReadOptions readOptions = (ReadOptions) state;
    if (buffer != null) {
        int size = list.size();
        // Detectors are tried in list order, and the first result other than -1 wins. The
        // buffer is reset to position 0 after every attempt, even one that throws, so each
        // detector reads from the start.
        for (int index = 0; index < size; index++) {
            BufferFormatDetector bufferFormatDetector = (BufferFormatDetector) list.get(index);
            int orientation;
            try {
                orientation = bufferFormatDetector.detectOrientation(buffer, readOptions);
            } finally {
                ((Buffer) buffer).position(0);
            }
            if (orientation != -1) {
                return orientation;
            }
        }
    }
    // This returns -1 when there is no buffer or no detector recognized it.
    return -1;
}

// copy of androidx.media3.exoplayer.source.BundledExtractorsAdapter.getCurrentInputPosition
/**
 * This reports the position of the current stream input, or -1 before any input has been
 * opened.
 */
public long getContentLength() {
    StreamInput streamInput = (StreamInput) state;
    if (streamInput != null) {
        return streamInput.position;
    }
    return -1L;
}

// copy of com.google.crypto.tink.KeysetHandle.getPrimitive (validate keyset, build PrimitiveSet, wrap)
public Object buildPrimitive() throws GeneralSecurityException {
    int marker = KeysetConstants.marker;
    Class inputClass = null;
    try {
        inputClass = WrapperRegistry.INSTANCE.inputPrimitiveClass();
    } catch (GeneralSecurityException e) {
        // a missing wrapper is reported below
    }
    if (inputClass == null) {
        throw new GeneralSecurityException("No wrapper found for ".concat(TargetPrimitive.class.getName()));
    }
    List keyEntries = (List) secondary;
    int validatorMarker = KeysetValidator.marker;
    KeysetProto keysetProto = (KeysetProto) primary;
    int primaryId = keysetProto.getPrimaryKeyId();
    Iterator iterator = keysetProto.getKeyList().iterator();
    int enabledCount = 0;
    boolean hasPrimary = false;
    boolean allPublic = true;
    // Only keys with status 3 are validated and counted. Keys with any other status are
    // ignored here and skipped again when primitives are built.
    while (iterator.hasNext()) {
        KeyProto keyProto = (KeyProto) iterator.next();
        if (keyProto.getStatus() == 3) {
            if (!keyProto.hasKeyData()) {
                throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(keyProto.getKeyId())));
            }
            if (keyProto.getOutputPrefixType() == PrefixKind.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(keyProto.getKeyId())));
            }
            if (keyProto.getStatus() == 2) {
                throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(keyProto.getKeyId())));
            }
            if (keyProto.getKeyId() == primaryId) {
                if (hasPrimary) {
                    UnsafeAccess.fail("keyset contains multiple primary keys");
                    return null;
                }
                hasPrimary = true;
            }
            allPublic &= keyProto.getKeyData().getKeyMaterialType() == 4;
            enabledCount++;
        }
    }
    if (enabledCount == 0) {
        UnsafeAccess.fail("keyset must contain at least one ENABLED key");
        return null;
    }
    // A keyset without a matching primary passes only if every counted key has key material
    // type 4.
    if (!hasPrimary && !allPublic) {
        UnsafeAccess.fail("keyset doesn't contain a valid primary key");
        return null;
    }
    IconViewHolder iconViewHolder = new IconViewHolder(inputClass);
    Annotations annotations = (Annotations) state;
    if ((HashMap) iconViewHolder.entries == null) {
        Logger3.fail("setAnnotations cannot be called after build");
        return null;
    }
    iconViewHolder.annotations = annotations;
    // keyEntries and the keyset key list are matched by index, so both lists must be in the
    // same order. A null entry for a counted key is a hard failure.
    for (int index = 0; index < keyEntries.size(); index++) {
        KeyProto keyAt = keysetProto.getKey(index);
        if (keyAt.getStatus() == 3) {
            PrimitiveKeyEntry primitiveKeyEntry = (PrimitiveKeyEntry) keyEntries.get(index);
            if (primitiveKeyEntry == null) {
                throw new GeneralSecurityException("Key parsing of key with index " + index + " and type_url " + keyAt.getKeyData().getTypeUrl()
                        + " failed, unable to get primitive");
            }
            KeyHandle handle = primitiveKeyEntry.handle;
            Object primitive;
            try {
                primitive = WrapperRegistry.INSTANCE.getPrimitive(handle, inputClass);
            } catch (GeneralSecurityException e) {
                String message = HashCombiner.concatFiveStrings("Unable to get primitive ", inputClass.toString(), " for key of type ",
                        keyAt.getKeyData().getTypeUrl(), ", see https://developers.google.com/tink/faq/registration_errors");
                throw new GeneralSecurityException(message, e);
            }
            if (keyAt.getKeyId() == keysetProto.getPrimaryKeyId()) {
                iconViewHolder.addKey(primitive, keyAt, true);
            } else {
                iconViewHolder.addKey(primitive, keyAt, false);
            }
        }
    }
    HashMap entries = (HashMap) iconViewHolder.entries;
    if (entries == null) {
        Logger3.fail("build cannot be called twice");
        return null;
    }
    PrimitiveSetEntry primaryEntry = (PrimitiveSetEntry) iconViewHolder.primaryKey;
    Annotations setAnnotations = (Annotations) iconViewHolder.annotations;
    Class keyClass = (Class) iconViewHolder.keyClass;
    SettingsStore settingsStore = new SettingsStore();
    settingsStore.primary = entries;
    settingsStore.secondary = primaryEntry;
    settingsStore.tertiary = setAnnotations;
    // Clearing entries marks the primitive set as built, so a later build on the same holder
    // hits the "cannot be called twice" check.
    iconViewHolder.entries = null;
    int registryMarker = KeysetConstants.marker;
    HashMap wrappers = ((RegistryState) WrapperRegistry.INSTANCE.stateRef.get()).wrappers;
    if (!wrappers.containsKey(TargetPrimitive.class)) {
        throw new GeneralSecurityException("No wrapper found for ".concat(TargetPrimitive.class.toString()));
    }
    ClassSelector classSelector = (ClassSelector) wrappers.get(TargetPrimitive.class);
    // The wrapper's class and the primitive set's key class are compared in both directions
    // before wrapping.
    if (!keyClass.equals(classSelector.resolveClass()) || !classSelector.resolveClass().equals(keyClass)) {
        UnsafeAccess.fail("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
        return null;
    }
    Object result;
    switch (classSelector.kind) {
        case 0:
            result = new RawPrimitiveWrapper(settingsStore);
            break;
        case 1:
            if ((PrimitiveSetEntry) settingsStore.secondary != null) {
                Iterator lists = ((Map) settingsStore.primary).values().iterator();
                while (lists.hasNext()) {
                    for (PrimitiveSetEntry primitiveSetEntry : (List<PrimitiveSetEntry>) lists.next()) {
                        LegacyPrimitive legacyPrimitive = (LegacyPrimitive) primitiveSetEntry.primitive;
                    }
                }
                result = new LegacyPrimitive();
                break;
            }
            UnsafeAccess.fail("no primary in primitive set");
            result = null;
            break;
        default:
            result = new EmptyPrimitive();
            // Monitoring is set up only when annotations are present. Without a registered
            // client, the default client is used.
            if (!((Annotations) settingsStore.tertiary).entries.isEmpty()) {
                MonitoringClient registered = (MonitoringClient) MonitoringRegistry.INSTANCE.clientRef.get();
                MonitoringClient monitoringClient = registered == null ? MonitoringRegistry.DEFAULT_CLIENT : registered;
                MiscUtils5.validateKeyset(settingsStore);
                monitoringClient.getClass();
            }
            break;
    }
    return result;
}

// copy of androidx.media3.exoplayer.source.BundledExtractorsAdapter.init
public void probeExtractor(ByteReader byteReader, Uri uri, Map map, long position, long length, ExtractorSink extractorSink) {
    try {
        StreamInput input = new StreamInput(byteReader, position, length);
        state = input;
        // An extractor chosen on an earlier call is kept, and only the input is swapped.
        if ((MediaExtractor) secondary != null) {
            return;
        }
        MediaExtractor[] createExtractors = ((ExtractorFactory) primary).createExtractors(uri, map);
        int count = createExtractors.length;
        EmptySeq empty = Bound.EMPTY;
        SeqBuilder sniffFailures = new SeqBuilder(count);
        MediaExtractor extractor;
        if (count != 1) {
            for (int index = 0; index < count; index++) {
                MediaExtractor candidate = createExtractors[index];
                try {
                    if (candidate.sniff(input)) {
                        secondary = candidate;
                        break;
                    }
                    // Tracks reported by rejected candidates are collected and released when
                    // no extractor matches.
                    sniffFailures.add(candidate.getTracks());
                } catch (EOFException e) {
                    // input ended while sniffing; try the next extractor
                } finally {
                    // Each candidate must leave the input at the starting position unless it
                    // was accepted. The peek position is reset after every attempt, including
                    // an EOFException.
                    Assertions2.checkState((MediaExtractor) secondary != null || input.position == position);
                    input.peekPosition = 0;
                }
            }
            extractor = (MediaExtractor) secondary;
            if (extractor == null) {
                SeqList all = Bound.asImmutableList(createExtractors);
                ModeFunction nameFunction = new ModeFunction((byte) 25);
                Iterator names = (all != null ? new RandomAccessTransform(all, nameFunction) : new SequentialTransform(all, nameFunction)).iterator();
                StringBuilder builder = new StringBuilder();
                JoinUtil.appendTo(builder, names, ", ");
                String message = HashCombiner.concatThreeStrings("None of the available extractors (", builder.toString(),
                        ") could read the stream.");
                SeqList failures = sniffFailures.build();
                ExtractorException extractorException = new ExtractorException(message, null, false, 1);
                Bound.release(failures);
                throw extractorException;
            }
        } else {
            extractor = createExtractors[0];
            secondary = extractor;
        }
        extractor.init(extractorSink);
    } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
}

// toString kind 0: copy of com.optimizely.ab.OptimizelyUserContext.toString
case 0:
    return new StringJoiner(", ", MultiModeHolder.class.getSimpleName().concat("["), "]")
            .add("projectConfig=" + ((ProjectConfig) primary).getRevision())
            .add("userId='" + (String) secondary + "'").add("attributes=" + (Map) state).toString();

// toString kind 8: copy of androidx.navigation.NavDeepLinkRequest.toString
case 8:
    {
        String mimeType = (String) state;
        String action = (String) secondary;
        // Null fields are left out. For example, a request with only an action prints
        // "NavDeepLinkRequest{ action=x }".
        StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
        Uri uri = (Uri) primary;
        if (uri != null) {
            sb.append(" uri=");
            sb.append(String.valueOf(uri));
        }
        if (action != null) {
            sb.append(" action=");
            sb.append(action);
        }
        if (mimeType != null) {
            sb.append(" mimetype=");
            sb.append(mimeType);
        }
        return sb.append(" }").toString();
    }

// toString kind 17: copy of com.google.crypto.tink.KeysetHandle.toString (KeysetInfo)
case 17:
    {
        // Only metadata is rendered: primary ID, type URL, status, prefix type and key
        // ID per key. The key data value never appears in the string.
        int marker = KeysetValidator.marker;
        AbstractBuilder newBuilder = KeysetInfoProto.newBuilder();
        KeysetProto keysetProto = (KeysetProto) primary;
        int primaryId = keysetProto.getPrimaryKeyId();
        newBuilder.copyOnWriteIfNeeded();
        KeysetInfoProto.setPrimaryKeyId((KeysetInfoProto) newBuilder.instance, primaryId);
        for (KeyProto keyProto : (Iterable<KeyProto>) keysetProto.getKeyList()) {
            AbstractBuilder newBuilder2 = KeysetInfoEntry.newBuilder();
            String typeUrl = keyProto.getKeyData().getTypeUrl();
            newBuilder2.copyOnWriteIfNeeded();
            KeysetInfoEntry.setTypeUrl((KeysetInfoEntry) newBuilder2.instance, typeUrl);
            int status = keyProto.getStatus();
            newBuilder2.copyOnWriteIfNeeded();
            KeysetInfoEntry.setStatus((KeysetInfoEntry) newBuilder2.instance, status);
            PrefixKind outputPrefixType = keyProto.getOutputPrefixType();
            newBuilder2.copyOnWriteIfNeeded();
            KeysetInfoEntry.setOutputPrefixType((KeysetInfoEntry) newBuilder2.instance, outputPrefixType);
            int keyId = keyProto.getKeyId();
            newBuilder2.copyOnWriteIfNeeded();
            KeysetInfoEntry.setKeyId((KeysetInfoEntry) newBuilder2.instance, keyId);
            KeysetInfoEntry keysetInfoEntry = (KeysetInfoEntry) newBuilder2.build();
            newBuilder.copyOnWriteIfNeeded();
            KeysetInfoProto.addKeyInfo((KeysetInfoProto) newBuilder.instance, keysetInfoEntry);
        }
        return ((KeysetInfoProto) newBuilder.build()).toString();
    }

// copy of com.bumptech.glide.load.resource.bitmap.ImageReader.ByteBufferReader.decodeBitmap
@Override
public Bitmap decodeBitmap(BitmapFactory.Options options) {
    ByteBuffer buffer = BufferRewinder.rewind((ByteBuffer) primary);
    return BitmapDecoderUtil.decode(new ByteBufferBitmapSource(buffer), options, this);
}

// copy of com.bumptech.glide.load.ImageHeaderParserUtils (ByteBuffer detectors, rewound after each)
@Override
public boolean canParseHeader() throws IOException {
    ArrayList list = (ArrayList) secondary;
    ByteBuffer buffer = BufferRewinder.rewind((ByteBuffer) primary);
    ReadOptions readOptions = (ReadOptions) state;
    if (buffer != null) {
        int size = list.size();
        // Detectors are tried in list order with the buffer rewound after each one. The first
        // match returns true.
        for (int index = 0; index < size; index++) {
            BufferFormatDetector bufferFormatDetector = (BufferFormatDetector) list.get(index);
            boolean matched;
            try {
                matched = bufferFormatDetector.detectMarker(buffer, readOptions);
            } finally {
                ((Buffer) buffer).position(0);
            }
            if (matched) {
                return true;
            }
        }
    }
    return false;
}

// constructor kind 14: copy of androidx.media3.extractor.ts.SpliceInfoSectionReader constructor (format from mime type)
public MultiModeHolder(String str) {
    this.kind = 14;
    FormatBuilder formatBuilder = new FormatBuilder();
    formatBuilder.setMimeType(str);
    this.primary = new AudioFormatInfo(formatBuilder);
}

// constructor kind 17: copy of com.google.crypto.tink.KeysetHandle constructor (keyset and entries, empty annotations)
/**
 * The annotations start empty for keysets built directly from a proto and entry list.
 */
public MultiModeHolder(KeysetProto keysetProto, List keyEntries) {
    this.kind = 17;
    this.primary = keysetProto;
    this.secondary = keyEntries;
    this.state = Annotations.EMPTY;
}

// constructor kind 1: copy of com.bumptech.glide.load.model.MultiModelLoaderFactory constructor
public MultiModeHolder(AdSdkManager adSdkManager) {
    this.kind = 1;
    this.primary = new ArrayList<>();
    this.secondary = new HashSet<>();
    this.state = adSdkManager;
}


// combine and getPair (PairCombiner, PairSource): the Welredor SDK query language's pair operation (OperatorFactory builds MultiModeHolder(pair, first, second, 10) and combines the two providers' snapshots); nothing in the tree creates its evaluator
    @Override
    public Object combine(Object first, Object second) {
        Pair right = (Pair) second;
        Pair left = (Pair) first;
        return new Pair<>(((ResultProvider) secondary).getSnapshot().combine(left.getFirst(), right.getFirst()), ((ResultProvider) state).getSnapshot().combine(left.getSecond(), right.getSecond()));
    }

// getPair (the query-language role above)
    @Override
    public Object getPair() {
        return (Pair) primary;
    }
// header of MultiModeHolder before the query-language roles (PairCombiner, PairSource) left:
public final class MultiModeHolder implements DecoderSource, ImageHeaderSource, PairCombiner, PairSource, UiConfigOptions, TimelineSource, ViewEventListener {
