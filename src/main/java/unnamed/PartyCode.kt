package unnamed

/**
 * The US parties the results panels tell apart.
 */
enum class PartyCode {
    DEM,
    REP,
    IND,
}
