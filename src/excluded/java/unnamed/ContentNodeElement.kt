/*
 * Turns seven settings and a tap callback into a GestureRecognizer node and keeps that node in
 * sync. create builds a new node from the fields, and update pushes the same fields into an
 * existing one. equals and hashCode let a caller tell whether a fresh element differs from the
 * previous one. Six values compare by equality, but onTap compares by identity, so a newly created
 * lambda counts as a change even when its body is the same.
 */
package unnamed

private class ContentNodeElement(
    private val containerGestureRecognition: ObservableState<Boolean>?,
    private val layoutInformationHolder: IndicationFactory?,
    private val needsToChangeAtivationMode: Boolean,
    private val needsToDispatchTapGestureEvent: Boolean,
    private val childIdentifier: String?,
    private val contentPadding: AccessibilityRole?,
    private val onTap: Function0<Unit>,
) : NodeElement() {
    override fun create(): Node2 {
        return GestureRecognizer(
            containerGestureRecognition,
            layoutInformationHolder,
            needsToChangeAtivationMode,
            needsToDispatchTapGestureEvent,
            childIdentifier,
            contentPadding,
            onTap,
        )
    }

    /**
     * The node must be a GestureRecognizer, the type that create returns; any other Node2 throws
     * ClassCastException here.
     */
    override fun update(
        node: Node2,
    ) {
        (node as GestureRecognizer).updateNode(
            containerGestureRecognition,
            layoutInformationHolder,
            needsToChangeAtivationMode,
            needsToDispatchTapGestureEvent,
            childIdentifier,
            contentPadding,
            onTap
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives null != javaClass, so the method returns false here.
        if (other?.javaClass != javaClass) return false

        other as ContentNodeElement

        if (containerGestureRecognition != other.containerGestureRecognition) return false
        if (layoutInformationHolder != other.layoutInformationHolder) return false
        if (needsToChangeAtivationMode != other.needsToChangeAtivationMode) return false
        if (needsToDispatchTapGestureEvent != other.needsToDispatchTapGestureEvent) return false
        if (childIdentifier != other.childIdentifier) return false
        if (contentPadding != other.contentPadding) return false
        if (onTap !== other.onTap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerGestureRecognition?.hashCode() ?: 0
        result = 31 * result + (layoutInformationHolder?.hashCode() ?: 0)
        result = 31 * result + needsToChangeAtivationMode.hashCode()
        result = 31 * result + needsToDispatchTapGestureEvent.hashCode()
        result = 31 * result + (childIdentifier?.hashCode() ?: 0)
        result = 31 * result + (contentPadding?.hashCode() ?: 0)
        // Nulls add 0 and each step is 31 * result + next, so two elements that are equal field by
        // field give the same sum.
        result = 31 * result + onTap.hashCode()
        return result
    }
}
