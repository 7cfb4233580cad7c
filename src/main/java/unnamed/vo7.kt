package unnamed

/**
 * What SwitchTask's variant 2 reads its value from: it gives back [d]. Nothing in the tree makes
 * SwitchTask with variant 2, so the holder is handed in and what [d] holds is not shown.
 */
interface vo7 {
    val d: Any?
}
