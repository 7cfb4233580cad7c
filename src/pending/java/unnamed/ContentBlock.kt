package unnamed

/**
 * One block of a mapped content page (advert, headline, carousel, text...): what the page mapper
 * returns for each schema item and the page lays out in order. The blocks carry their own data;
 * the type only groups them.
 */
interface ContentBlock
