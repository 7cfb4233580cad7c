package unnamed

/** The options of the MP3 decoder set-up, handed on to ResponseHolder by AdSdkManager.map. No member of it is read in the tree. */
interface Mp3Options
