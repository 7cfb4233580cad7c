// Library-copy roles of unnamed.LaunchContextFactory, set aside from it; not built.
package unnamed;

// LaunchContextFactory kinds 11-24: kotlinx.serialization generated serializer code (plugin output for the schema's @Serializable classes: LegacyPresentation.Screen, Link, LinkButton, ListItemDataResponse, LiveBadge); the serialization plugin generates these for the build, and nothing in the app creates these kinds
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

// LaunchContextFactory kinds 8-10: Compose runtime/foundation defaults (composer stub, position state, LazyListState(0, 0) for rememberLazyListState, whose copy ConfigDefaults3.rememberConfig is the only creator)
                case 8:
                    return new ComposerStub(3);
                case 9:
                    return new PositionState(0, 0);
                case 10:
                    return new ModifierHolder(0, 0);

// LaunchContextFactory kinds 0-4: Compose UI internal shared instances (modifier holder base, paging state, shared modifier node, custom node access, global defaults); no app code creates these kinds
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

// LaunchContextFactory default branch (ids above 28): copy of kotlinx-datetime's LocalDate ISO format (year '-' month '-' day, built with its format builder and wrapped); nothing in the app creates these ids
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
