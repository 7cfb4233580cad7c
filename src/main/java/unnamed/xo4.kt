package unnamed

/** A three-argument function (Function3), as the create-profile screen receives its handlers. */
typealias xo4 = Function3<Any?, Any?, Any?, Any?>
