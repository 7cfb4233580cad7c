// Welredor SDK query-language roles of unnamed.TrackerLambda (TrackerLambda.kt), set aside from it; not built.
// Kind 6 is made only by ExpressionFunction (a range test on a number), kind 7 only through the constructor below
// (a ResultProvider rule resolved with its RuleContext); nothing in the tree creates the query evaluator.
package unnamed

// kind 7 constructor: the query engine's rule resolution (ResultProvider, RuleContext; ResultProvider.java is out of the cluster)
    constructor(context: ResultProvider, ttlWrapper: RuleContext, events: Any?) : super(1) {
        // This constructor takes the secondary value before the events. The general constructor
        // takes primary before secondary.
        kind = 7.toByte()
        owner = context
        secondary = ttlWrapper
        primary = events
    }

// kinds 6 (ExpressionFunction's number range test) and 7 (rule resolution), branches of invoke
            6.toByte() -> {
                // A value that gives no number yields false.
                val number = (owner as NumberHolder).toNumber(p1)

                if (number == null) {
                    return false
                }

                val primaryNumber = primary as Number
                val secondaryNumber = secondary as Number

                // toLong truncates, so a Double 2.9 becomes 2 before the comparison.
                val a = number.toLong()
                val b = primaryNumber.toLong()
                val c = secondaryNumber.toLong()

                return PipelineLambda(b, c, 16)(a) as Boolean
            }
            7.toByte() -> {
                val ttl = secondary as RuleContext
                return (owner as ResultProvider).resolve(ttl, primary).build()
            }
