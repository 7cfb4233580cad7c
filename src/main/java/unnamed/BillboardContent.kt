package unnamed

/**
 * Content a billboard can show (a hero collection, a billboard, a collection header, ...).
 */
interface BillboardContent
