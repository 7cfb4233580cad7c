// Library-copy roles of unnamed.ModelFactory2, set aside from it; not built.
// Library: kotlinx-datetime (UtcOffset formats on the JVM), Coil 3 (the singleton disk cache).

package unnamed;

import android.os.StatFs;
import java.io.File;
import java.time.format.DateTimeFormatterBuilder;
import kotlin.jvm.functions.Function1;

// cases 19-24: copy of kotlinx-datetime's UtcOffset formats (UtcOffset.Formats ISO / ISO_BASIC / FOUR_DIGITS built with its format builder, and the java.time offset formatters of UtcOffset on the JVM)
            case 19: {
                AbstractCacheBuilder builder = new CacheBuilder(new PathBuilder((byte) 0));
                CacheBuilders.configure(builder, new Function1[]{new CacheOption((byte) 24)}, new CacheOption((byte) 25));
                return new ZoneOffsetConverter(builder.build());
            }
            case 20: {
                AbstractCacheBuilder builder = new CacheBuilder(new PathBuilder((byte) 0));
                CacheBuilders.configure(builder, new Function1[]{new CacheOption((byte) 26)}, new CacheOption((byte) 27));
                return new ZoneOffsetConverter(builder.build());
            }
            case 21: {
                PathBuilder pathBuilder = new PathBuilder((byte) 0);
                Duration2 readLimit = Duration2.ZERO;
                pathBuilder.addSegment(new LoadStep(new WrapperStep(new ReadLimit(readLimit))));
                Duration2 writeLimit = Duration2.ZERO;
                pathBuilder.addSegment(new WrapperStep(new WriteLimit(writeLimit)));
                return new ZoneOffsetConverter(new CacheLayer(pathBuilder.segments));
            }
            // A zero offset prints as "Z" and +05:30 prints as "+05:30". Parsing ignores case, so
            // "z" is accepted.
            case 22: return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            // There is no colon, and minutes and seconds appear only when non-zero: +05:30 prints
            // "+0530", +05:00 prints "+05", and zero prints "Z".
            case 23: return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            // Hours and minutes always appear: +05:30 prints "+0530", and zero prints "+0000"
            // rather than "Z".
            case 24: return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();

// case 25: copy of Coil 3's SingletonDiskCache (RealDiskCache over coil3_disk_cache, sized at 2% of the volume between 10 MiB and 250 MiB)
            case 25: {
                CoroutineContextHolder contextHolder = FileSystemHandle.coroutineContext;
                kotlin.coroutines.EmptyCoroutineContext coroutineDispatcher = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                DiskPath diskPath = FileSystemHandle.fileSystem.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                // Size the cache at 2% of the volume, clamped between 10 MiB and 250 MiB.
                try {
                    File file = diskPath.toFile();
                    // Creates the directory so StatFs gets an existing path. The result is
                    // ignored, so a directory that already exists is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCountLong = statFs.getBlockCountLong();
                    // Block size times block count is a long product before scaling. For example,
                    // 4096-byte blocks × 5,000,000 = 20,480,000,000 bytes; 2% is 409,600,000,
                    // clamped to 262,144,000. A 300,000,000-byte volume gives 6,000,000, raised to
                    // 10,485,760.
                    maxSize = MathUtils.clamp((long) (0.02d * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {}
                return new SessionTimerHolder(maxSize, diskPath, contextHolder, coroutineDispatcher);
            }

// selectors 0-3, 6, 7, 9-11, 13-15 and the default: copies of kotlinx-serialization plugin output (the serializers and
// child-serializer lazies the plugin makes for the @Serializable UAS models, badges, carousel presentations, extras, image
// sizing, menu items, page items, presentations, UserCore and VideoBadge); the build's plugin makes them, and no cluster
// file creates these selectors. Selector 28: copy of androidx.compose.ui.graphics.vector's PathComponent (trim-path painter).
            case 0: return UASActivityEvent.serializer();
            case 1: return UASResponse.eventsSerializer();
            case 2: return UASResponse.linksSerializer();
            case 3: return UASServerActivityEvent.serializer();
            case 6: return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.UnrecognisedBadge", UnrecognisedBadgeSerializer.INSTANCE, new Annotation[0]);
            case 7: return new ObjectSerializer("UNKNOWN_CAROUSEL_PRESENTATION", CarouselPresentationSerializer.INSTANCE, new Annotation[0]);
            case 9: return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.UnrecognisedExtrasContent", UnrecognisedExtrasSerializer.INSTANCE, new Annotation[0]);
            case 10: return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.UnrecognisedImageSizingMethod", UnrecognisedImageSizingSerializer.INSTANCE, new Annotation[0]);
            case 11: return UnrecognisedMenuItemData.serializer();
            case 13: return UnrecognisedPageItem.createSerializer();
            case 14: return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.UnrecognisedPresentation", UnrecognisedPresentationSerializer.INSTANCE, new Annotation[0]);
            case 15: return UserCore.getChildSerializers();
            case 28: return new TrimPathPainter();
            default: return VideoBadge.brandSerializer();
