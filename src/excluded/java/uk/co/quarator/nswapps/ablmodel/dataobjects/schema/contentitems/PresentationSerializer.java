/*
 * Builds a TelemetrySerializer for the HeroPromo.Presentation hierarchy from seven subclass
 * trackers and seven serializers matched by position. DefaultPresentation has its own
 * DefaultPresentationSerializer. The other six subclasses are singletons, each wrapped in an
 * EnumSerializer that names it and holds its INSTANCE. Each call to serializer builds a fresh set
 * of trackers and serializers.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import java.lang.annotation.Annotation;

import unnamed.AdapterFactory;
import unnamed.ClassReflector;
import unnamed.EnumSerializer;
import unnamed.SerializableType;
import unnamed.TelemetrySerializer;
import unnamed.TypeDescriptor;

public final class PresentationSerializer {
    public static final PresentationSerializer INSTANCE = new PresentationSerializer();

    public final SerializableType serializer() {
        AdapterFactory adapterFactory = ClassReflector.adapterFactory;
        TypeDescriptor baseClass = adapterFactory.createTracker(HeroPromo.Presentation.class);
        // Order: Default, Trailer, Unrecognised, ViewMore, WatchLive, WatchNow, Watchlist. The
        // array passed at the end lists serializers in the same order, so the i-th tracker is
        // handled by the i-th serializer. Inserting a subclass in one array but not the other
        // pairs every later class with the wrong serializer.
        TypeDescriptor[] subclasses = {adapterFactory.createTracker(HeroPromo.Presentation.DefaultPresentation.class), adapterFactory.createTracker(HeroPromo.Presentation.TrailerPresentation.class), adapterFactory.createTracker(UnrecognisedPresentation.class), adapterFactory.createTracker(HeroPromo.Presentation.ViewMorePresentation.class), adapterFactory.createTracker(HeroPromo.Presentation.WatchLivePresentation.class), adapterFactory.createTracker(HeroPromo.Presentation.WatchNowPresentation.class), adapterFactory.createTracker(HeroPromo.Presentation.WatchlistPresentation.class)};
        HeroPromo.Presentation.TrailerPresentation trailerPresentation = HeroPromo.Presentation.TrailerPresentation.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        // Serial name for the trailer singleton; the serializers below follow the same pattern
        // with their own button names.
        EnumSerializer enumSerializer = new EnumSerializer("TRAILER_BUTTON_PRESENTATION", trailerPresentation, annotationArr);
        UnrecognisedPresentation unrecognisedPresentation = UnrecognisedPresentation.INSTANCE;
        Annotation[] annotationArr2 = new Annotation[0];
        // Unlike the others, the unrecognised singleton is named by its full dotted class name
        // rather than a button constant.
        EnumSerializer enumSerializer2 = new EnumSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Presentation.UnrecognisedPresentation", unrecognisedPresentation, annotationArr2);
        HeroPromo.Presentation.ViewMorePresentation viewMorePresentation = HeroPromo.Presentation.ViewMorePresentation.INSTANCE;
        Annotation[] annotationArr3 = new Annotation[0];
        EnumSerializer enumSerializer3 = new EnumSerializer("VIEW_MORE_BUTTON_PRESENTATION", viewMorePresentation, annotationArr3);
        HeroPromo.Presentation.WatchLivePresentation watchLivePresentation = HeroPromo.Presentation.WatchLivePresentation.INSTANCE;
        Annotation[] annotationArr4 = new Annotation[0];
        EnumSerializer enumSerializer4 = new EnumSerializer("WATCH_LIVE_BUTTON_PRESENTATION", watchLivePresentation, annotationArr4);
        HeroPromo.Presentation.WatchNowPresentation watchNowPresentation = HeroPromo.Presentation.WatchNowPresentation.INSTANCE;
        Annotation[] annotationArr5 = new Annotation[0];
        EnumSerializer enumSerializer5 = new EnumSerializer("WATCH_NOW_BUTTON_PRESENTATION", watchNowPresentation, annotationArr5);
        HeroPromo.Presentation.WatchlistPresentation watchlistPresentation = HeroPromo.Presentation.WatchlistPresentation.INSTANCE;
        Annotation[] annotationArr6 = new Annotation[0];
        EnumSerializer enumSerializer6 = new EnumSerializer("WATCHLIST_BUTTON_PRESENTATION", watchlistPresentation, annotationArr6);
        // Position 0 is the class-level serializer for DefaultPresentation; positions 1 to 6 are
        // the enum serializers in tracker order.
        return new TelemetrySerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Presentation", baseClass, subclasses, new SerializableType[]{DefaultPresentationSerializer.INSTANCE, enumSerializer, enumSerializer2, enumSerializer3, enumSerializer4, enumSerializer5, enumSerializer6}, new Annotation[0]);
    }
}
