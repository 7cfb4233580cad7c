package unnamed

/** What ComposableLambda3 kind 2 draws its configured entries for (EntryListScope.a(target, ..)). Handed in; no member is read. */
interface t72
