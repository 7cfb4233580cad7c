package unnamed

/** An article feature (article, related, list) over the remote config. */
class ArticleFeature(val remoteConfig: AppClientHolder, val dependencies: ArticleDependencies, val variant: Byte)
