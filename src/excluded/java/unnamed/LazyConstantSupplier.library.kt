// Library-copy roles of unnamed.LazyConstantSupplier, set aside from it; not built.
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

// imports of the roles below
import android.graphics.PathMeasure
import com.urbanairship.Airship

// kinds 13, 14: copies of the Airship SDK's NotificationProxyActivity / NotificationProxyReceiver log messages (com.urbanairship.push)
            13 -> "NotificationProxyActivity - Exception when processing notification intent."
            14 -> "NotificationProxyReceiver - Exception when processing notification intent."

// kinds 16, 17: copies of the Airship SDK's lazily read URL allow list and shared instance (com.urbanairship.Airship); created only by Airship copies (ActionDispatcher4.library.kt)
            // Read through Airship on each call rather than captured once, so the result tracks
            // Airship's state at call time.
            16 -> Airship.j().urlAllowList
            17 -> Airship.a()

// kind 27: copy of Compose ui's vector PathComponent pathMeasure lazy (androidx.compose.ui.graphics.vector; its one creator, TrimPathPainter, is that component's copy)
            27 -> PathMeasureWrapper(PathMeasure())

// kind 15: copy of a Play services ads internal (the data registry holder RegistryHolder, which only the ads Dagger graph copy AdServicesComponent2 builds); nothing in the app creates this selector
            15 -> RegistryHolder(Registry())
