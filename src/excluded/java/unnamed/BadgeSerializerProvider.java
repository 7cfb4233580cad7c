/*
 * Supplies the kotlinx serialization serializer for the sealed Badge type. It pairs each of seven
 * subclasses with the serializer that handles it, so a badge can be encoded and decoded by its
 * concrete kind.
 */
package unnamed;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.GalleryBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge;

public final class BadgeSerializerProvider {
    public static final BadgeSerializerProvider instance = new BadgeSerializerProvider();

    /**
     * The class array and the serializer array are matched by position, so both need the same
     * length and order; for example, index 5 pairs UnrecognisedBadgeObject with an
     * ObjectSerializer that always yields its INSTANCE under the serial name ending
     * "UnrecognisedBadge". A new SealedClassSerializer is built on every call.
     */
    public final KSerializer serializer() {
        return new SealedClassSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge",
                Reflection.factory.getOrCreateKotlinClass(Badge.class),
                new KClass[]{
                        Reflection.factory.getOrCreateKotlinClass(AudioBadge.class),
                        Reflection.factory.getOrCreateKotlinClass(BreakingBadge.class),
                        Reflection.factory.getOrCreateKotlinClass(GalleryBadge.class),
                        Reflection.factory.getOrCreateKotlinClass(LiveBadge.class),
                        Reflection.factory.getOrCreateKotlinClass(OrderedBadge.class),
                        Reflection.factory.getOrCreateKotlinClass(UnrecognisedBadgeObject.class),
                        Reflection.factory.getOrCreateKotlinClass(VideoBadge.class)
                },
                new KSerializer[]{
                        AudioBadgeSerializer.instance,
                        BreakingBadgeSerializer.instance,
                        GalleryBadgeSerializer.instance,
                        LiveBadgeSerializer.instance,
                        OrderedBadgeSerializer.instance,
                        new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.UnrecognisedBadge", UnrecognisedBadgeObject.INSTANCE, new Annotation[0]),
                        VideoBadgeSerializer.INSTANCE
                },
                new Annotation[0]);
    }
}
