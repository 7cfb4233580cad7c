package unnamed

/** Gives the article loader its error reporter, made when the first failure is reported. */
class ReporterProvider(@JvmField val reporter: Lazy<ErrorReporter>)
