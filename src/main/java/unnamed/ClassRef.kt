package unnamed

/** The Java class a FABL API was created for (FablApiSpec.apiClass), named in the converter's error message. */
typealias ClassRef = Class<*>
