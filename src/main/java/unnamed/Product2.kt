package unnamed

/**
 * The product a link button leads to.
 */
enum class Product2 {
    IPlayer,
    News,
    Sounds,
    Sport,
    Weather,
    Bitesize,
}
