package unnamed;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.ListItemDataResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.Legacy;
import uk.co.quarator.uas.serverModels.Link;

/**
 * One Function0 class serves many providers. $id selects what invoke returns or builds, so the
 * meaning of each id is fixed by its case and must stay stable for callers passing that byte.
 */
public final class LaunchContextFactory implements Function0 {
    public final byte $id;

    public LaunchContextFactory(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$id) {
                case 0:
                    return ModifierHolderBase.INSTANCE;
                case 1:
                    return PagingState.INSTANCE;
                case 2:
                    return ModifierNode.SHARED;
                case 3:
                    return CustomNodeAccess.INSTANCE;
                case 4:
                    return GlobalDefaults.INSTANCE;
                case 5:
                    // Ids 5 and 6 always throw FeatureUnavailableException, and id 7 always throws
                    // IllegalStateException, so none of them yields a value.
                    throw new FeatureUnavailableException();
                case 6:
                    throw new FeatureUnavailableException();
                case 7:
                    throw new IllegalStateException("LaunchContext not provided");
                case 8:
                    return new ComposerStub(3);
                case 9:
                    return new PositionState(0, 0);
                case 10:
                    return new ModifierHolder(0, 0);
                case 11:
                    return Legacy.buildChildSerializer();
                case 12:
                    return LegacyScreen.Companion.serializer();
                case 13: {
                    TypeTrackerFactory registry = MessageTypeRegistry.INSTANCE;
                    KClass baseClass = registry.createTracker(LegacyScreen.class);
                    // subclasses and serializers are parallel arrays: entry i of one pairs with
                    // entry i of the other. Keep both in the same order when adding or moving a
                    // subclass.
                    KClass[] subclasses = {registry.createTracker(AppShallowLinkScreen.class), registry.createTracker(SharedLinkScreen.class), registry.createTracker(CollectionScreen.class)};
                    AppShallowLinkScreen appShallowLink = AppShallowLinkScreen.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    // Builds the same object serializers that ids 14 and 16 return, as new
                    // instances on every call.
                    ObjectTypeSerializer appShallowLinkSerializer = new ObjectTypeSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation.Screen.AppShallowLink",
                            appShallowLink, annotations);
                    CollectionScreen collection = CollectionScreen.INSTANCE;
                    Annotation[] collectionAnnotations = new Annotation[0];
                    ObjectTypeSerializer collectionSerializer = new ObjectTypeSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation.Screen.Collection",
                            collection, collectionAnnotations);
                    TypeSerializer[] serializers = {appShallowLinkSerializer, SharedLinkSerializer.INSTANCE, collectionSerializer};
                    Annotation[] classAnnotations = new Annotation[0];
                    return new PolymorphicClassSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation.Screen",
                            baseClass, subclasses, serializers, classAnnotations);
                }
                case 14: {
                    AppShallowLinkScreen appShallowLink = AppShallowLinkScreen.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new ObjectTypeSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation.Screen.AppShallowLink",
                            appShallowLink, annotations);
                }
                case 15: {
                    StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
                    return new NullableTypeSerializer(stringSerializer, (byte) 0);
                }
                case 16: {
                    CollectionScreen collection = CollectionScreen.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new ObjectTypeSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation.Screen.Collection",
                            collection, annotations);
                }
                case 17:
                    return Link.childSerializer();
                case 18:
                    return uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link.getDestinationsSerializer();
                case 19:
                    return uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link.getTrackersSerializer();
                case 20:
                    return LinkButton.productSerializer();
                case 21:
                    return ListItemDataResponse.orderingSerializer();
                case 22:
                    return ListItemDataResponse.itemsSerializer();
                case 23:
                    // The names "unordered" and "ordered" pair with ListOrderingType.values() by
                    // position. Reordering the enum constants changes which name each constant
                    // gets. The annotation array needs one slot per constant.
                    return NumberOps.createEnumDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.ListOrderingTypeResponse",
                            ListOrderingType.values(), new String[]{"unordered", "ordered"}, new Annotation[][]{null, null});
                case 24:
                    return LiveBadge.brandSerializer();
                case 25: {
                    // Creation happens while holding NotificationCleaner.LOCK. The finally block
                    // releases the lock even when the constructor throws.
                    ReentrantLock reentrantLock = NotificationCleaner.LOCK;
                    reentrantLock.lock();
                    try {
                        return new NotificationCleaner();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                case 26:
                    // Id 26 returns a log message string rather than an object.
                    return "Unable to query active notifications. Skipping Live Update cleanup.";
                case 27:
                    return AnalyticsConfig.INSTANCE;
                case 28:
                    return LocalStore.INSTANCE;
                // Ids above 28 land here, and so do negative ones because byte is signed. The
                // result is a format of three parts joined by two '-' characters.
                default: {
                    PathSegments segments = new PathSegments((byte) 0);
                    PathBuilder builder = new PathBuilder(segments);
                    FieldSteps.appendLeading(builder);
                    FormatChars.appendChar(builder, '-');
                    FieldSteps.appendMiddle(builder);
                    FormatChars.appendChar(builder, '-');
                    TrailingSteps.appendTrailing(builder);
                    PathFormat format = builder.build();
                    return new PathWrapper(format);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, propagates as is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
