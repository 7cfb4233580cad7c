package unnamed

/**
 * One kind of display ad a [DisplayAdRequestConfig] asks for (its adTypes list). The tree shows no
 * ad type and no member of one: the config only compares them by equality, ignoring order.
 */
interface AdType
