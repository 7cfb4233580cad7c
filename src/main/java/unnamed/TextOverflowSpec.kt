package unnamed

/**
 * How an expandable text overflows (JsonUtils.2's expandable text offers expansion only when one is
 * given). Its members are not shown in the tree.
 */
interface TextOverflowSpec
