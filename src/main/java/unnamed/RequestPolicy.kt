package unnamed

/** The policy a resolved request config carries (ResolvedRequestConfig.policy; nothing in the tree builds or reads one, so its members are not shown). */
interface RequestPolicy
