package unnamed

/**
 * Opens a URL route through the reader's router role (SearchViewModel2's tracked clicks): a
 * request for the route's URL is handled as [AttributeReader.handle] does, the first matching
 * route list entry is dispatched, else the not-found route. The original body is not shown.
 */
fun AttributeReader.open(route: UrlRoute) {
    handle(RouteRequest(route.url, route, null, null))
}
