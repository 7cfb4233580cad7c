package unnamed

/**
 * One block of a mapped content page (advert, headline, carousel, text...): what the page mapper
 * returns for each schema item. It is the first commit's BillboardContent (in build), which the
 * mapped blocks of the first commit (CollectionHeader2, HeroCollection2, Billboard2, Media2,
 * ContentContainer2, ElectionUSMidterms2026) implement.
 */
typealias ContentBlock = BillboardContent
