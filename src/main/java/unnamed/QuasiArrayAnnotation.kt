package unnamed

import kotlin.reflect.KClass

/*
 * A field annotation of the property-list binder (ComponentHub.fillFields): the value is [name]
 * under the dictionary at [path]; [required] says whether it must be there; for collections
 * [clazz] is the element class, [dictionary] whether elements are dictionaries bound to it and
 * [strict] whether a bad element fails the whole field.
 */
/** A dictionary whose values (keys dropped) fill a collection field. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class QuasiArrayAnnotation(
    val name: String,
    val path: String,
    val required: Boolean,
    val clazz: KClass<*>,
    val dictionary: Boolean,
    val strict: Boolean
)
