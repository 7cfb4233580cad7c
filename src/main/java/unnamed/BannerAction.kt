package unnamed

/** The action of a banner composable (MultiKindLambda kind 12 hands it to BannerViews.banner). Handed in; no member of it is read in the tree. */
interface BannerAction
