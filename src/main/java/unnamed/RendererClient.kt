package unnamed

/** The app the content mappers render for, part of MappingContext's identity; this app is the sport one. */
enum class RendererClient {
    SPORT
}
