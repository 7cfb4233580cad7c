/*
 * Builds a TelemetrySerializer for the HeroPromo.Action hierarchy, pairing each subclass tracker
 * with a serializer by position. LinkAction goes with LinkActionSerializer, UasAction with
 * UasActionSerializer, and UnrecognisedAction with an EnumSerializer over its singleton. Each call
 * creates new trackers and serializers.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import java.lang.annotation.Annotation;

import unnamed.AdapterFactory;
import unnamed.ClassReflector;
import unnamed.EnumSerializer;
import unnamed.SerializableType;
import unnamed.TelemetrySerializer;
import unnamed.TypeDescriptor;

public final class HeroPromoActionSerializer {
    public static final HeroPromoActionSerializer INSTANCE = new HeroPromoActionSerializer();

    public final SerializableType serializer() {
        AdapterFactory adapterFactory = ClassReflector.adapterFactory;
        TypeDescriptor baseClass = adapterFactory.createTracker(HeroPromo.Action.class);
        // This order must match the serializer array below; adding a subclass means adding its
        // serializer at the same position.
        TypeDescriptor[] subclasses = {adapterFactory.createTracker(HeroPromo.Action.LinkAction.class), adapterFactory.createTracker(HeroPromo.Action.UasAction.class), adapterFactory.createTracker(UnrecognisedAction.class)};
        UnrecognisedAction unrecognisedAction = UnrecognisedAction.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        // The singleton is serialized under its full dotted name.
        EnumSerializer enumSerializer = new EnumSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Action.UnrecognisedAction", unrecognisedAction, annotationArr);
        return new TelemetrySerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Action", baseClass, subclasses, new SerializableType[]{LinkActionSerializer.INSTANCE, UasActionSerializer.INSTANCE, enumSerializer}, new Annotation[0]);
    }
}
