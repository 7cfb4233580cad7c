package unnamed

/**
 * A preference key whose value failed to be written (SwitchTask variant 22 names it by [name] in
 * its message). Nothing in the tree makes SwitchTask with variant 22, so the key is handed in.
 */
interface lv8 {
    val name: String
}
