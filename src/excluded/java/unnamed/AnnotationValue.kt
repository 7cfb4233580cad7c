/*
 * Holds an annotation's name and argument map, is equal when both match, and renders as
 * @name(args) with each argument pair formatted by NameFilter.
 */
package unnamed

class AnnotationValue(val name: String, val arguments: Map<*, *>) {
    override fun equals(o: Any?): Boolean = this === o || o is AnnotationValue && (this.name == o.name && arguments == o.arguments)
    override fun hashCode(): Int {
        val result = name.hashCode()
        return 31 * result + arguments.hashCode()
    }

    override fun toString(): String {
        val content = MapConversions.toPairList(arguments).joinToString(transform = NameFilter.formatArgument)
        return "@${this.name}($content)"
    }
}
