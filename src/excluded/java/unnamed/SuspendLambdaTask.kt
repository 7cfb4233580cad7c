/*
 * Runs one of many small suspending bodies picked by a numeric kind, each working on a target
 * object. The bodies collect flows, load data and publish UI state, scroll or animate, or fire a
 * toggle callback. A call goes through invoke, which uses create to build a fresh instance with
 * the same kind and target, then runs invokeSuspend on that instance with Unit. Most bodies have
 * two paths keyed on flag: the first pass sets flag before a call that may return
 * COROUTINE_SUSPENDED, and a later entry with flag set treats result as that call's value. Kind 28
 * never suspends and uses flag as data.
 */
package unnamed

import com.urbanairship.UALog

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.flowWithLifecycle

import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body and [target] is its receiver.
 * [flag] marks a resumed call, except for kind 28 where it carries the toggle value.
 */
class SuspendLambdaTask : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invokeSuspend. Values with no branch of their own, such as 0, 1, 2,
     * 10, 22 or 29, run the final else body, which expects a LoaderHolder target.
     */
    @JvmField val kind: Byte
    /**
     * Receiver of the selected body. Each branch casts it to its own type, so a kind paired with a
     * target of another type fails at that cast.
     */
    @JvmField val target: Any?
    @JvmField var flag: Boolean

    /**
     * Builds the toggle variant: kind 28, with flag holding the enabled value passed later to
     * onToggle rather than marking a resume.
     */
    constructor(toggle: NotificationToggle, enabled: Boolean, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 28
        target = toggle
        flag = enabled
    }

    /**
     * Builds every other variant. flag starts false, so the first invokeSuspend call takes the
     * start path.
     */
    constructor(kind: Byte, completion: CoroutineContinuation?, target: Any?) : super(2, completion) {
        this.kind = kind
        this.target = target
        flag = false
    }

    /**
     * Leaves this instance untouched: create returns a new instance, so each call starts with its
     * own flag while sharing the same target. p2 is cast to CoroutineContinuation without a check,
     * so callers must pass one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as SuspendLambdaTask).invokeSuspend(Unit)
    }

    /**
     * Copies kind and target into a new instance bound to completion; value is not used. Kind 28
     * also copies flag, because there flag is the toggle value. Kinds 0 to 27 keep their number,
     * and every other byte, negatives included, becomes 29, which reaches the else body.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (kind.toInt()) {
            28 -> SuspendLambdaTask(target as NotificationToggle, flag, completion)
            in 0..27 -> SuspendLambdaTask(kind, completion, target)
            else -> SuspendLambdaTask(29.toByte(), completion, target)
        }
    }

    /**
     * Apart from kind 28, each body calls throwOnFailure on result before doing other work, so a
     * failed result is rethrown instead of the rest running. Returning COROUTINE_SUSPENDED hands
     * control back, and the code expects to be entered again with the suspended call's value in
     * result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Each suspending call's return is compared by identity with this marker to tell a real
        // suspension from an immediate value.
        val suspended = COROUTINE_SUSPENDED
        var output: Any? = null
        when (kind.toInt()) {
            // Collects the model's source flow into a ForwardingCollector built with the model and
            // 0. Ends with Unit once collection ends, either at once or on a later entry.
            3 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val model = target as ScreenModel
                    val holder = model.source.holder
                    val collector = ForwardingCollector(model, 0)
                    // Set before the call so that, if collect suspends, the next entry takes the
                    // resumed path and does not start a second collection.
                    flag = true
                    if (holder.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Loads the page once and publishes the outcome into uiState as either an error state
            // or a content state.
            4 -> {
                val model = target as PageViewModel
                val state = model.uiState
                val started = flag
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                    // On the resumed path the repository's value arrives in result and is handled
                    // the same way as a direct return.
                    loaded = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val repository = model.repository
                    flag = true
                    loaded = repository.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val loadResult = loaded as LoadResult
                if (loadResult is LoadFailure) {
                    // Retries compareAndSet until no other writer changed state between the read
                    // and the write. The new value does not depend on current, so the loop only
                    // guards the write itself.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, PageErrorState(model.errorMapper.invoke(loadResult.error) as ErrorUi)))
                } else {
                    if (loadResult !is LoadSuccess) {
                        SharedCallbacks.noBranchMatched()
                        return output
                    }
                    // Success path: the content state takes the three data parts, false, and
                    // search settings built from two config() reads plus the current settings
                    // value. All of these are rebuilt on every retry.
                    val configProvider = model.configProvider
                    do {
                        val current = state.value
                        val data = loadResult.data
                    } while (!state.compareAndSet(
                            current,
                            PageContentState(
                                data.primary, data.secondary, data.tertiary, false,
                                SearchSettings(
                                    configProvider.config().searchConfig.enabled,
                                    configProvider.config().searchConfig.integratedUrl,
                                    model.settings.value as PageSettings
                                )
                            )
                        ))
                }
                output = Unit
                return output
            }
            // Logs through UALog, then applies the setup's pending updates and finishes with Unit.
            5 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    UALog.i(null, LogText(2))
                    val updates = (target as AirshipSetup).pendingUpdates
                    flag = true
                    if (updates.apply(this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Collects the media session's state into a ForwardingCollector built with the host
            // and 2. When session or its state is null, it returns Unit at once without setting
            // flag.
            6 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        CoroutineResults.throwOnFailure(result)
                        SharedCallbacks.nothingReturned()
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val host = target as MediaHost
                    val session = host.session
                    if (session != null) {
                        val state = session.state
                        if (state != null) {
                            val collector = ForwardingCollector(host, 2)
                            flag = true
                            // The collect call's return value is not inspected. This path returns
                            // COROUTINE_SUSPENDED every time, and a later entry with flag set
                            // reaches nothingReturned after the result check.
                            ObservableState.collectFrom(state, collector, this)
                            return suspended
                        }
                    }
                    output = Unit
                }
                return output
            }
            // Prepares the session with its source, cast to ResolvedSource, and calls start only
            // after prepare has finished, on either the direct or the resumed path.
            7 -> {
                val session = target as PlaybackSession
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val source = session.source
                    val resolved = source as ResolvedSource
                    flag = true
                    if (session.prepare(resolved, this) === suspended) {
                        return suspended
                    }
                }
                session.start()
                output = Unit
                return output
            }
            // Passes through the value of RefreshTask.execute. The first pass returns whatever
            // execute returned, COROUTINE_SUSPENDED included, and a resumed entry returns result
            // unchanged.
            8 -> {
                var outcome: Any? = suspended
                val started = flag
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        outcome = result
                    } else {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val task = target as RefreshTask
                    flag = true
                    val value = task.execute(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Builds a config URL from a stored environment flag and a version, fetches the
            // feature config, and stores a timestamped config on the loader.
            9 -> {
                val loader = target as FeatureConfigLoader
                val started = flag
                val fetched: Any?
                if (!started) {
                    CoroutineResults.throwOnFailure(result)
                    // Reads the boolean useTestEnv from the private preferences file named sample.
                    // A missing key reads as false, which selects live.
                    val useTestEnv = loader.app.context.applicationContext.getSharedPreferences("sample", 0)
                        .getBoolean("useTestEnv", false)
                    val env: String
                    if (useTestEnv) {
                        env = "test"
                    } else {
                        if (useTestEnv) {
                            SharedCallbacks.noBranchMatched()
                            return output
                        }
                        env = "live"
                    }
                    // The version comes from a regex anchored at the start of a fixed string. If
                    // find has no match, or the value taken from the match is null, the body fails
                    // with the version.properties message and no fetch starts.
                    val match = Regex("^([0-9]+\\.[0-9]+\\.[0-9]+)").find("10.0.0")
                    if (match == null) {
                        Checks.failWithMessage("Unexpected number format in `version.properties`")
                        return output
                    }
                    val version = match.c()
                    if (version == null) {
                        Checks.failWithMessage("Unexpected number format in `version.properties`")
                        return output
                    }
                    // Example: with env live, the URL is configUrl followed by
                    // ?env=live&platform=android&version= and the extracted version.
                    val url = (loader.endpoints.value as Endpoints).configUrl + "?env=" + env + "&platform=android&version=" + version
                    val client = loader.client
                    flag = true
                    fetched = client.fetch(url, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                    // On resume, result is unwrapped from Outcome, so fetched holds either the
                    // config or a failure that exceptionOrNull detects below.
                    fetched = (result as Outcome).value
                }
                // Success stamps the fetched config with Instant.now in epoch milliseconds before
                // update. On failure, the current config is stamped again instead, so it stays in
                // place while its timestamp moves forward.
                val error = Outcome.exceptionOrNull(fetched)
                if (error == null) {
                    val config = fetched as FeatureConfig
                    val instant = Instant.now()
                    loader.update(FeatureConfig.withTimestamp(config, instant.toEpochMilli()))
                } else {
                    // output keeps the error only when it is a FetchException. The skip check
                    // below therefore applies only to a SkippedFetchException that is also a
                    // FetchException; any other error restamps the current config.
                    if (error is FetchException) {
                        output = error
                    }
                    // A skipped fetch keeps the previous timestamp
                    if (output !is SkippedFetchException) {
                        val current = loader.current.value as FeatureConfig
                        val instant = Instant.now()
                        loader.update(FeatureConfig.withTimestamp(current, instant.toEpochMilli()))
                    }
                }
                // Unit is returned on every path that gets here, so an error held in output is
                // never returned.
                output = Unit
                return output
            }
            // Maps the view model's events through MappedFlow with 9, then TransformedFlow with 1.
            // It turns them into a value flow and collects them into a ForwardingCollector built
            // with the host and 4.
            11 -> {
                val host = target as ProfileHost
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val events = host.viewModel.events
                    val mapped = MappedFlow(events, 9)
                    val flow = FlowTransforms.asValueFlow(TransformedFlow(mapped, 1))
                    val collector = ForwardingCollector(host, 4)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Collects model events into the observer's ForwardingCollector built with 5. The
            // events are wrapped in a FilteringCollector that receives the identity's current id.
            12 -> {
                val observer = target as SessionObserver
                val model = observer.model
                val started = flag
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        output = Unit
                    } else {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // The id is read once, before collection starts, and handed to the filter.
                    val id = model.identity.currentId()
                    val events = model.events
                    val collector = ForwardingCollector(observer, 5)
                    flag = true
                    events.collect(FilteringCollector(collector, id, 1), this)
                    // The collect result is discarded, and the first pass always reports
                    // COROUTINE_SUSPENDED. Only a later entry with flag set returns Unit.
                    output = suspended
                }
                return output
            }
            // Collects MainActivity screen events through flowWithLifecycle, so they flow only
            // while the fragment's view lifecycle is at least RESUMED. They go into a
            // ScreenCollector built with the fragment and 1.
            13 -> {
                val fragment = target as ScreenFragment
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // hostActivity must return a MainActivity; any other host fails at the cast.
                    val events = (fragment.hostActivity() as MainActivity).screenEvents
                    val owner = fragment.viewOwner()
                    // The owner is initialized before its lifecycle is read and passed to
                    // flowWithLifecycle.
                    owner.ensureInitialized()
                    val flow = events.flowWithLifecycle(owner.lifecycle, LifecycleState.RESUMED)
                    val collector = ScreenCollector(fragment, 1)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Runs the job's sync and returns Unit when it completes.
            14 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val job = target as SyncJob
                    flag = true
                    if (job.sync(this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Collects the model's current state with a CountingCollector. The collector shares
            // three IntHolder counters that start at 0 and are created fresh for this run.
            15 -> {
                val model = target as CounterModel
                val started = flag
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        output = Unit
                    } else {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val first = IntHolder(0)
                    val second = IntHolder(0)
                    val third = IntHolder(0)
                    val state = model.stateSource.current()
                    val collector = CountingCollector(first, second, third, model, 3)
                    flag = true
                    state.collect(collector, this)
                    // As in kind 12, the first pass returns COROUTINE_SUSPENDED whatever collect
                    // returned.
                    output = suspended
                }
                return output
            }
            // Searches topics: sets LoadingState, fetches, then publishes either a loaded list or
            // an error state.
            16 -> {
                val model = target as TopicSearchModel
                val started = flag
                val fetched: Any?
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                    fetched = (result as Outcome).value
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // LoadingState is set before the fetch, so it is in place while a suspended
                    // fetch is pending. A resumed entry does not set it again.
                    model.setState(LoadingState.INSTANCE)
                    val source = model.source
                    flag = true
                    fetched = source.fetch(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val error = Outcome.exceptionOrNull(fetched)
                if (error == null) {
                    val response = fetched as SearchResponse
                    model.followedItems = response.followed
                    val topics = response.topics
                    // Initial capacity is sizeOrDefault(topics, 10). The list ends with exactly
                    // one entry per topic, in the topics' order.
                    val list = ArrayList<Any?>(Iterables.sizeOrDefault(topics, 10))
                    for (item in topics as Iterable<TopicItem>) {
                        var topic = item
                        val followed = response.followed
                        if (!followed.isEmpty()) {
                            // For each topic, the scan stops at the first followed entry with the
                            // same id where both sides are FOLLOWED. Example: topic id 7 FOLLOWED
                            // with followed entry id 7 FOLLOWED becomes IRRELEVANT. A topic that
                            // is not FOLLOWED, or whose matching entries are not FOLLOWED, is
                            // added unchanged.
                            for (entry in followed as ArrayList<FollowedTopic>) {
                                if (entry.id == topic.id) {
                                    val status = topic.followStatus
                                    val followedStatus = FollowStatus.FOLLOWED
                                    // Topics followed on both sides are marked irrelevant
                                    if (status == followedStatus && entry.followStatus == followedStatus) {
                                        topic = TopicItem.copy(topic, null, Relevance.IRRELEVANT, 15)
                                        break
                                    }
                                }
                            }
                        }
                        list.add(topic)
                    }
                    val results = TopicList(list)
                    // results is stored on the model before onResults runs, and the loaded state
                    // is set last. The listener therefore sees the new list while the state is
                    // still what was set earlier, normally LoadingState.
                    model.results = results
                    val listener = model.onResults
                    listener?.invoke(results)
                    model.setState(LoadedState(model.followedItems, SourceScreen.SEARCH))
                } else {
                    // ApiException errors go through mapError; any other exception becomes
                    // GENERIC.
                    val errorKind = if (error is ApiException) TopicSearchModel.mapError(error) else ErrorKind.GENERIC
                    model.setState(ErrorState(errorKind))
                }
                output = Unit
                return output
            }
            // Loads a text value from the version service, awaits the Rx source, extracts part of
            // the text with a pattern, and passes the result through a limit.
            17 -> {
                val started = flag
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // onErrorReturn makes the Rx source emit the SharedCallbacks(23) fallback
                    // instead of an error, so the await receives a value even when the load fails.
                    val source = (target as VersionChecker).service.load().onErrorReturn(SharedCallbacks(23))
                    val mode = AwaitSettings.DEFAULT
                    flag = true
                    loaded = RxAwait.awaitValue(source, mode, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val text = loaded as String
                var current: Any? = text
                val pattern = VersionPatterns.PATTERN
                // If the pattern yields a match, the text is replaced by the match's last group
                // value; otherwise the whole text stays. With no capture groups, the last group
                // value is the whole match.
                var option: OptionalValue = Options.ofNullable(pattern.d(text))
                if (option !is EmptyValue) {
                    if (option !is PresentValue) {
                        SharedCallbacks.noBranchMatched()
                        return output
                    }
                    val group = (option.value as MatchResult).groupValues.last() as String
                    option = PresentValue(group)
                }
                if (option !is EmptyValue) {
                    if (option !is PresentValue) {
                        SharedCallbacks.noBranchMatched()
                        return output
                    }
                    current = option.value
                }
                // The chosen text is passed to StringOps.limit with 100, and that value is the
                // body's result.
                output = StringOps.limit(100, current as String)
                return output
            }
            // Collects the flow with NoOpCollector only to run it to completion; emitted values
            // are dropped.
            18 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val flow = target as ValueFlow
                    flag = true
                    val outcome = flow.collect(NoOpCollector.INSTANCE, this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Runs the background task through TaskRunner.runTask with null as the second
            // argument, then returns Unit.
            19 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val task = target as BackgroundTask
                    flag = true
                    if (TaskRunner.runTask(task, null, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Starts the initializer and finishes with Unit once start completes.
            20 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val initializer = target as Initializer
                    flag = true
                    if (initializer.start(this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Takes the DataStore's value from FlowOps.awaitFirstOrNull and converts it to
            // settings.
            21 -> {
                val started = flag
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val data = (target as PreferenceStore).dataStore.data
                    flag = true
                    loaded = FlowOps.awaitFirstOrNull(data, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null value, whether returned at once or on resume, yields
                // DefaultSettings.VALUE instead of a conversion.
                val stored = loaded as StoredPreferences?
                if (stored != null) {
                    output = stored.toSettings()
                } else {
                    output = DefaultSettings.VALUE
                }
                return output
            }
            // Runs one scroll on the controller at MutationPriority.Default and returns Unit once
            // it ends.
            23 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val controller = target as ScrollController
                    flag = true
                    val outcome = controller.scroll(MutationPriority.Default, ScrollBlock(2, null, 3), this)
                    // Any return other than COROUTINE_SUSPENDED counts as completion; only the
                    // marker leaves early.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Animates the offset's AnimatedValue to 0 with a spring spec from Specs.springSpec,
            // and returns Unit once animateTo returns.
            24 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val animatable = (target as OffsetState).animatable as AnimatedValue
                    val targetValue = 0.0f
                    val spec = Specs.springSpec(0.0f, 400.0f, 0.5f, 1)
                    flag = true
                    if (Animations.animateTo(animatable, targetValue, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Same shape as kind 23, on a ListScrollController with its own ScrollBlock.
            25 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val controller = target as ListScrollController
                    val block = ScrollBlock(2, null, 2)
                    flag = true
                    if (controller.scroll(MutationPriority.Default, block, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Collects the watcher's changes, as a value flow, into a ForwardingCollector built
            // with the watcher and 8.
            26 -> {
                val watcher = target as ChangeWatcher
                val started = flag
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val flow = FlowTransforms.asValueFlow(watcher.changes)
                    val collector = ForwardingCollector(watcher, 8)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            // Loads the notification menu and turns it into MenuContent, or MenuError on failure.
            27 -> {
                val viewModel = target as NotificationMenuViewModel
                val started = flag
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    CoroutineResults.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val repository = viewModel.repository
                    flag = true
                    loaded = repository.loadMenu(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val fetchResult = loaded as FetchResult
                if (fetchResult is FetchSuccess) {
                    val sections = fetchResult.data as List<*>
                    val items = ArrayList<Any?>()
                    for (section in sections as Iterable<MenuSection>) {
                        // A null entries list is treated as empty, so such a section can only
                        // appear through the topic-header case.
                        var entries = section.entries
                        val header = section.header
                        if (entries == null) {
                            entries = emptyList<Any?>()
                        }
                        val item: MenuSectionItem?
                        if (!(entries as Collection<*>).isEmpty()) {
                            val topics = SharedUtils.toTopicList(entries)
                            if (!topics.isEmpty()) {
                                item = MenuSectionItem(header.title, topics)
                            } else {
                                item = null
                            }
                        } else if (header.isTopic()) {
                            item = MenuSectionItem(
                                header.title,
                                Lists.listOfOne(NotificationMenuTopic(header.title, header.key, header.description, header.enabled))
                            )
                        } else {
                            item = null
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    // The group is built from every section, including those that produced no
                    // item.
                    val group: NotificationMenuGroup = SharedUtils.toMenuGroup(sections)
                    output = MenuContent(items, group)
                } else if (fetchResult is FetchFailure) {
                    output = MenuError.INSTANCE
                } else {
                    // An unknown result type calls noBranchMatched and the body returns null.
                    SharedCallbacks.noBranchMatched()
                }
                return output
            }
            // Toggle variant: never suspends. It passes flag, the enabled value given at
            // construction, to onToggle when one is set, and returns Unit.
            28 -> {
                CoroutineResults.throwOnFailure(result)
                val listener = (target as NotificationToggle).onToggle
                listener?.invoke(flag)
                return Unit
            }
            else -> {
                // Default body for every kind without its own branch. It returns the value of the
                // LoaderHolder's loader.load, COROUTINE_SUSPENDED included, and on resume returns
                // result unchanged.
                var outcome: Any? = suspended
                val started = flag
                if (started) {
                    if (started) {
                        CoroutineResults.throwOnFailure(result)
                        outcome = result
                    } else {
                        Checks.failCoroutineState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val loader = (target as LoaderHolder).loader
                    flag = true
                    val value = loader.load(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
        }
    }
}
