/*
 * Builds the polymorphic serializer for the sealed Presentation type by pairing seven subclasses
 * with their serializers. Each call to serializer creates a new SealedClassSerializer and new
 * arrays; INSTANCE is only the access point.
 */
package unnamed;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.PortraitShortFormVideoPresentation;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SwipePresentation;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.VerticalVideoPresentation;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation;

public final class PresentationSerializerHolder {

	public static final PresentationSerializerHolder INSTANCE;

	static {
		PresentationSerializerHolder presentationSerializerHolder;
		presentationSerializerHolder = new PresentationSerializerHolder();
		INSTANCE = presentationSerializerHolder;
	}

	public final KSerializer serializer() {
		ReflectionFactory factory = Reflection.factory;
		KClass baseClass = factory.getOrCreateKotlinClass(Presentation.class);
		// The subclasses and subclassSerializers arrays are matched by position, so both must keep
		// the same seven-entry order; adding a subtype means inserting it at the same index in
		// each array.
		KClass[] subclasses = {factory.getOrCreateKotlinClass(LegacyPresentation.class), factory.getOrCreateKotlinClass(PortraitShortFormVideoPresentation.class),
				factory.getOrCreateKotlinClass(SingleRendererPresentation.class), factory.getOrCreateKotlinClass(SwipePresentation.class), factory.getOrCreateKotlinClass(UnrecognisedPresentationSerializer.class),
				factory.getOrCreateKotlinClass(VerticalVideoPresentation.class), factory.getOrCreateKotlinClass(WebPresentation.class)};
		UnrecognisedPresentationSerializer unrecognised = UnrecognisedPresentationSerializer.INSTANCE;
		Annotation[] objectAnnotations = new Annotation[0];
		// The fifth slot pairs the class of UnrecognisedPresentationSerializer with an
		// ObjectSerializer that always yields its INSTANCE under this serial name. Reading that
		// name therefore produces the shared singleton rather than a new object.
		ObjectSerializer unrecognisedSerializer = new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.UnrecognisedPresentation",
				unrecognised, objectAnnotations);
		KSerializer[] subclassSerializers = {LegacyPresentationSerializer.INSTANCE, PortraitShortFormVideoPresentationSerializer.INSTANCE, SingleRendererPresentationSerializer.INSTANCE,
				SwipePresentationSerializer.INSTANCE, unrecognisedSerializer, VerticalVideoPresentationSerializer.INSTANCE, WebPresentationSerializer.INSTANCE};
		// Empty arrays mean no annotations are attached to the object or sealed descriptors.
		Annotation[] classAnnotations = new Annotation[0];
		// The first argument is the serial name of the sealed base.
		return new SealedClassSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation", baseClass, subclasses, subclassSerializers,
				classAnnotations);
	}
}
