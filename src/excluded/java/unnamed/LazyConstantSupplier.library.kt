// Library-copy roles of unnamed.LazyConstantSupplier, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: kotlinx.serialization plugin output (the cached serializers of the schema's @Serializable objects and sealed
// classes, and a list child serializer); the serialization plugin generates these for the build, and nothing in the app
// creates these selectors.
package unnamed

            5 -> NoPaddingCarouselPresentation.createSerializer()
            6 -> NoWidth.createSerializer()
            7 -> NotificationButton.createSerializer()
            8 -> NotificationEndpointDataWrapper.createSerializer()
            9 -> NotificationEndpointDataWrapper.createSecondSerializer()
            10 -> NotificationEndpointDataWrapper.createThirdSerializer()
            11 -> NotificationItem.createSerializer()
            12 -> NotificationMenuItem.createSerializer()
            18 -> OrderedBadge.createSerializer()
            20 -> PageItem.createSerializer()
            21 -> PageNavigation.createSerializer()
            22 -> PageNavigationItem.createSerializer()
            25 -> EntryListSerializer(SerializableEntry.serializer(), 0)
