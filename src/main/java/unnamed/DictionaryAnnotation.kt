package unnamed

/*
 * A field annotation of the property-list binder (ComponentHub.fillFields): the value is [name]
 * under the dictionary at [path]; [required] says whether it must be there; for collections
 * [clazz] is the element class, [dictionary] whether elements are dictionaries bound to it and
 * [strict] whether a bad element fails the whole field.
 */
/** A nested dictionary bound to the field's own class. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DictionaryAnnotation(
    val name: String,
    val path: String,
    val required: Boolean
)
