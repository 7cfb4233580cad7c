package unnamed

/** A bound class's map field whose type no map can fill (AbstractInputSource.createMapForField). */
class UnsupportedFieldTypeException : Exception()
