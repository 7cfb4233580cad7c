package unnamed

/**
 * The player a PlayerController2 attach command (FlowFilter kind 23) runs on: it creates the
 * media layer ([MediaLayer]) whose view is put in the container. Handed in by the controller's command
 * loop (not in the tree); its implementer creates the layer.
 */
interface MediaLayerFactory {
    fun createMediaLayer(): Any?
}
