package unnamed

/** The search results' cache as the parser is given it (the parser reads nothing from it). */
class ScoreMapper
