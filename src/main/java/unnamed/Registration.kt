package unnamed

/** A registration made on a registry; unregistering hands it back. */
interface Registration
