package unnamed

/**
 * The holder SwitchTask's variant 8 reads: [accepted] holds the ExtractorOutput (the web page's
 * retention or the event cache) that variant 8 hands to [nj2.H]. Nothing in the tree makes
 * SwitchTask with variant 8, so the holder is handed in.
 */
interface AdStorageType {
    val accepted: Any?
}
