package unnamed

/**
 * The badge shown beside a label (ComposeHelpers2.LabelWithIcon hands it to SharedUtils3.badgeIcon
 * and compares it with composer.changed). Its fields are not shown in the tree: no member is read,
 * so none is written.
 */
interface TitleBadgeInfo
