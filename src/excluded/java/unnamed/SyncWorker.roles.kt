// App roles 3, 10 and 16 of unnamed.SyncWorker, set aside from it until they are joined; not built. Nothing in the tree
// creates SyncWorker with these variants (the first commit's one constructor call is ActionCoroutine's, role 12, out;
// the build makes role 15, SignInSyncCoroutine's), and each needs more than the build has under these names:
// - role 3 collects the animation values of the spring animation controller (AnimationController.java, in the build:
//   its running flag and launch are active and restart there): it needs the value types StartValue, MiddleValue,
//   EndValue (the build's AnimatedValue is Compose's State), StartValueTask and EndValueTask (no file declares them)
//   and SuspendTaskLambda (out);
// - role 10 is the ad viewability check of ViewabilityTracker's reports (the build's ViewabilityReportJob collects
//   them and hands them to the tracker's dispatcher): CmpOptions is the build's ViewabilityConfig (the same nine
//   fields in order) and the reporter the tracker's CacheEntryManager (options, stateFor, release and track are its
//   provider, getSnapshot, removeEntry and updateEntry; PackedIntSize is its PackedDensity), but the check it runs
//   once a view has completed (TrackerCallback(tracker, 1), an UpdateCallback; the build's TrackerCallback is the
//   Welredor tracker's) is absent, and no file shows what it does;
// - role 16 keeps each client it collects in its holder's clientRef: no file shows that holder (ClientHolder.java is
//   another class, a static lazy client) nor which client it is (ApiClient names Play services', Airship's and the
//   app's API clients in the tree).
package unnamed

// role 3
        3 -> {
            val animatedValue = arg as AnimatedValue
            val controller = target as AnimationController
            when (animatedValue) {
                is StartValue -> if (controller.isRunning) controller.launch(StartValueTask(controller, null, 0))
                is MiddleValue -> if (controller.isRunning) controller.launch(SuspendTaskLambda(15, null, controller))
                is EndValue -> if (controller.isRunning) controller.launch(EndValueTask(controller, null, 0))
                else -> {}
            }
            Unit
        }

// role 10
        10 -> {
            val pair = arg as Pair<*, *>
            val bounds = pair.first as FloatRect
            val viewability = (pair.second as PackedIntSize).packed
            val tracker = target as ViewabilityTracker
            val reporter = tracker.reporter
            if (reporter != null) {
                val params = tracker.trackedKey
                val extOptions = tracker.overrides
                val viewStateProvider = ActionDispatcher4(tracker, 4)
                val requestVisibilityCheck = TrackerCallback(tracker, 1)
                val baseOpts = reporter.options
                var minTime = baseOpts.minVisibleTimeMs
                var minPct = baseOpts.minVisiblePercent
                // A flag is on only when both the base options and the overrides allow it; numeric
                // limits come from the base options alone.
                val sizeSatisfied = CmpOptions(
                    maxAdOpportunityMs = baseOpts.maxAdOpportunityMs && extOptions.serveAllowed,
                    minVisibleTimeMs = minTime,
                    minVisiblePercent = minPct,
                    isCarouselMode = baseOpts.isCarouselMode && extOptions.carouselAllowed,
                    maxVisibilityWindowMs = baseOpts.maxVisibilityWindowMs,
                    skipVolumeCheck = baseOpts.skipVolumeCheck && extOptions.volumeCheckSkipAllowed,
                    percentageOfHeightPercent = baseOpts.percentageOfHeightPercent,
                    pixelSizeMode = baseOpts.pixelSizeMode,
                    autoOverlapPercent = baseOpts.autoOverlapPercent
                )
                val widgetState = reporter.stateFor(params)
                val scale = PackedSize.height(bounds.packedSize())
                val rawArea = PackedSize.width(bounds.packedSize()) * scale
                // The high 32 bits and low 32 bits are two dimensions. Example: packed
                // 0x0000000A00000014 gives 10 and 20, so visiblePixelsInt is 200.
                val ceilScale = viewability shr 32
                val volumeScale = viewability and 4294967295L
                val visiblePixelsInt = ceilScale.toInt() * volumeScale.toInt()
                // This is 0 when a serve record exists, which makes meetsServeMin false.
                val velocityFetchResult = if (widgetState?.serveRecord != null) 0 else 1
                val pct = rawArea / visiblePixelsInt
                // Completion is checked first, then zero visible pixels, and only then the
                // thresholds.
                val outcome = if (widgetState != null && widgetState.completed) {
                    VisibilityState.Completed
                } else if (visiblePixelsInt == 0) {
                    VisibilityState.NotVisible
                } else {
                    val meetsServeMin = pct >= baseOpts.minVisibleTimeMs && baseOpts.maxAdOpportunityMs && velocityFetchResult != 0
                    val meetsVisibleMin = pct >= baseOpts.autoOverlapPercent && (baseOpts.isCarouselMode || baseOpts.skipVolumeCheck)
                    when {
                        // Meeting the visible minimum wins over serve-only.
                        meetsServeMin && !meetsVisibleMin -> VisibilityState.ServeOnly
                        meetsVisibleMin -> VisibilityState.Visible
                        else -> VisibilityState.NotVisible
                    }
                }
                // Branches follow the declaration order of VisibilityState, so reordering its
                // constants changes which action runs.
                when (outcome.ordinal) {
                    0 -> reporter.release(params)
                    1 -> reporter.track(params, sizeSatisfied, true, viewStateProvider, requestVisibilityCheck)
                    2 -> reporter.track(params, sizeSatisfied, false, viewStateProvider, requestVisibilityCheck)
                    3 -> requestVisibilityCheck.invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }

// role 16
        16 -> {
            val client = arg as ApiClient
            (target as ClientHolder).clientRef.set(client)
            Unit
        }
