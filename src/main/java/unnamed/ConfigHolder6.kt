/*
 * Adapts one object to many callback and lookup roles: each constructor sets a byte `kind` and an
 * untyped `target`, and each method casts `target` to the type it needs. Calling a method that
 * does not match the constructor used fails with a ClassCastException. The preferences constructor
 * also brings stored keys up to version 54 before any other use. The callbacks pass results on to
 * `target`. The suspend methods look up topics, map errors and send follow changes. The companion
 * holds the recursive topic search and the quote-stripping copy.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.welredor.android.metrics.SdkMetrics
import java.io.Serializable
import unnamed.ContentType as Feature
import unnamed.HttpMethod as RequestMethod
import java.util.concurrent.atomic.AtomicInteger
import unnamed.TaskStatusHolder as StatusHolder
import kotlin.Lazy as LazyValue
import unnamed.OptionalValue as Maybe
import unnamed.OptionalValue as Maybes
import unnamed.NoValue as Absent
import unnamed.SomeValue as Present
import kotlin.Pair
import kotlin.Unit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.squareup.moshi.Types as TypeFactory
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationItem as MenuTopic
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationMenuItem as TopicNode
import unnamed.ResponseBodyCallback as ResponseHandler

class ConfigHolder6 : Callback<Any?>, SubjectSource, ItemSpecLookup, InstanceProvider, ValueHandler, FutureListener, SimpleCallback {
  private val kind: Byte
  private var target: Any? = null

  // Migrates the stored preferences to version 54.
  constructor(s: String, context: Context, d: com.squareup.moshi.Moshi) : super() {
    this.kind = 2
    // The preferences are only created on the first preferences() call, which the version read
    // below makes at once; NONE means the lazy value has no locking.
    this.target = lazy(LazyThreadSafetyMode.NONE, PreferencesInitializer(context, s, 0))
    val version = preferences().getInt("version", 0)
    if (version < 54) {
      if (version == 0) {
        // userId is read before the clear so it survives the wipe; version 0 keeps nothing else.
        val str = getString("userId")
        preferences().edit().clear().apply()
        preferences().edit().putString("userId", str).putInt("version", 54).apply()
      } else {
        // Versions 1 to 24 only drop "configuration"; for example, 20 loses that key and becomes
        // 54.
        if (version <= 24) {
          preferences().edit().remove("configuration").putInt("version", 54).apply()
        } else {
          // Only version 27 rewrites values. The four storage keys are stored again with their
          // quotes removed, "script" is dropped, and userId is rebuilt; versions 25, 26 and 28 to
          // 53 only get the new number.
          if (version == 27) {
            val edit: SharedPreferences.Editor = preferences().edit()
            for (obj in listOf(StorageKey.QUATERNARY, StorageKey.TERTIARY, StorageKey.PRIMARY, StorageKey.SECONDARY)) {
              copyUnquoted(this, edit, obj.key)
            }
            edit.remove("script")
            val token = MetricChanceTypeToken()
            val p = TypeFactory.newParameterizedType(
              Pair::class.java,
              String::class.java,
              Integer::class.java
            )
            // If a value is stored under "userIdToMetricChance", only its first element is kept,
            // as the userId; otherwise the existing userId is copied unquoted.
            var stored: Maybe = Maybes.of(JsonPreference(this, p, d, token).get("userIdToMetricChance"))
            if (stored !is Absent) {
              if (stored !is Present) {
                throw NoWhenBranchMatchedException()
              }
              val userId = (stored.value as Pair<*, *>).first as String
              stored = Present(userId)
            }
            if (stored is Absent) {
              copyUnquoted(this, edit, "userId")
            } else {
              if (stored !is Present) {
                throw NoWhenBranchMatchedException()
              }
              edit.putString("userId", stored.value as String)
            }
            edit.putInt("version", 54).apply()
          } else {
            preferences().edit().putInt("version", 54).apply()
          }
        }
      }
    } else {
      // A version above 54 is wiped the same way as version 0, keeping only userId.
      if (version > 54) {
        val str = getString("userId")
        preferences().edit().clear().apply()
        preferences().edit().putString("userId", str).putInt("version", 54).apply()
      }
    }
  }

  constructor(target: Any?, kind: Byte) {
    this.kind = kind
    this.target = target
  }

  constructor(e: FollowRepository, config: RequestConfig) {
    this.kind = 12
    this.target = e
  }

  constructor() {
    this.kind = 7
  }

  /**
   * Every index given to get(i) returns this same spec.
   */
  constructor(f: Float, f1: Float) {
    this.kind = 13
    this.target = FixedItemSpec(f, f1)
  }

  private fun ignore(e: Throwable) {}

  override fun getSubject(): io.reactivex.subjects.BehaviorSubject<*> {
    return ((target as FeatureComponent).stateDelegate.value as StateStore).subject
  }

  override fun get(): Any {
    val context = (target as ContextHolder).context as Context
    return ContextComponent(context)
  }

  override fun handle(o: Any?) {
    // The result is delivered the same way whatever the kind.
    when (kind.toInt()) {
      else -> {
        (o as ResultListener).deliver(target as ResultPayload)
        return
      }
    }
  }

  override fun onSuccess(o: Any?) {
    when (kind.toInt()) {
      // Kind 24 records success as 1 in the shared status counter; onFailure records -1.
      24 -> {
        ((target as StatusHolder).status as AtomicInteger).set(1)
        return
      }
      else -> {
        // The value is only type-checked; the listener is told something changed whatever it
        // holds.
        o as Boolean?
        (target as TaskOwner).listener.notifyChanged()
        return
      }
    }
  }

  fun getString(s: String): String? {
    return preferences().getString(s, null)
  }

  fun preferences(): SharedPreferences {
    return (target as LazyValue<*>).value as SharedPreferences
  }

  suspend fun findTopicById(s: String): Any {
    val topic = (target as TopicRepository).getTopic(s)
    if (topic != null) {
      return TopicFound(topic)
    }
    return TopicNotFound
  }

  override fun onFailure(e: Throwable) {
    when (kind.toInt()) {
      24 -> {
        ((target as StatusHolder).status as AtomicInteger).set(-1)
        return
      }
      else -> return
    }
  }

  suspend fun findTopic(topic: NotificationMenuTopic): Any {
    val result = (target as TopicRepository).getTopics()
    // A failed load gives TopicNotFound, as a failed search does; any other result type throws.
    if (result is LoadSuccess) {
      val found = searchTopic(result.value as List<*>, topic)
      if (found != null) {
        return TopicFound(found)
      }
    } else if (result !is LoadFailure) {
      throw NoWhenBranchMatchedException()
    }
    return TopicNotFound
  }

  override fun onFailure(call: Call<Any?>, e: Throwable) {
    (this.target as ResponseHandler).invoke(null)
  }

  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    (target as ResponseHandler).invoke(response.body())
  }

  suspend fun mapError(s: String, d: Throwable?): Serializable {
    val reporter = target as ErrorReporter
    // Every error is reported before mapping, the null case included.
    reporter.report(d, s, Feature.EDIT_MY_SPORT, RequestMethod.GET)
    val error = d
    // The checks run in order and the first type that matches wins. For example, a StatusException
    // becomes StatusError(status, cause), and a null error becomes GeneralError(null, null).
    if (error is DomainError) {
      return error
    }
    if (error is MessageException) {
      return MessageError(error.message)
    }
    if (error is DetailException) {
      return GeneralError(error.detail, null)
    }
    if (error is StatusException) {
      return StatusError(error.status, error.cause as Exception?)
    }
    if (error is ConnectionException) {
      return ConnectionError(error.detail, error.cause as Exception?)
    }
    return GeneralError(error?.message, error?.cause as Exception?)
  }

  suspend fun sendFollowChanges(list: List<*>): Any {
    val events = list.mapIndexed { position, item ->
      val change = item as FollowChange
      // The action's ordinal picks the event name: 0 gives "followed" and 1 gives "unfollowed".
      val s = when (change.action.ordinal) {
        0 -> "followed"
        1 -> "unfollowed"
        else -> throw NoWhenBranchMatchedException()
      }
      // Positions are the zero-based index as text, so three changes get "0", "1" and "2".
      val map = mapOf("position" to position.toString())
      FollowEvent(change.topicId, s, map)
    }.toList()
    val result = (target as FollowRepository).send(events)
    // Success returns Unit; any failure is returned wrapped in FailureResult and is not thrown.
    val e = result.exceptionOrNull()
    if (e == null) {
      return Unit
    }
    return FailureResult(e)
  }

  /**
   * Saves the edit-topics screen's followed list (TopicsFollowViewModel.saveChanges): each topic is
   * sent as followed, its place in the list as its position.
   */
  suspend fun followTopics(topics: List<FollowableTopic>): Any =
    sendFollowChanges(topics.map { FollowChange(it.getIdentifier(), FollowChangeType.EVENT_FOLLOWED) })

  fun updateMetrics(function: (SdkMetrics?) -> SdkMetrics?) {
    val tracker = target as MetricsTracker
    val metrics = function(tracker.metrics)
    // When the function returns null, the stored metrics stay as they were.
    if (metrics != null) {
      tracker.metrics = metrics
    }
  }

  override fun onCallback() {
    (target as CallbackTarget).handle()
  }

  override fun get(i: Int): ItemSpec {
    return target as FixedItemSpec
  }

  companion object {
    @JvmStatic
    fun searchTopic(list: List<*>, topic: NotificationMenuTopic): MenuTopic? {
      var found: MenuTopic? = null
      // Depth-first and in list order, so the first match found is returned.
      for (node in list as List<TopicNode>) {
        var children: List<*>? = node.children
        val menuTopic = node.data
        if (children == null) {
          // Null children count as an empty list, so that node is treated as a leaf.
          children = emptyList<Any>()
        }
        if (children.isNotEmpty()) {
          found = searchTopic(children, topic)
          if (found != null) {
            return found
          }
          // A node with children is never compared itself; when its subtree has no match, the
          // search moves on to the next sibling.
          continue
        }
        // A leaf matches only when id, slug and disambiguation are all equal.
        if (menuTopic.id == topic.id && menuTopic.slug == topic.slug
          && menuTopic.disambiguation == topic.disambiguation) {
          return menuTopic
        }
      }
      return found
    }

    // Copies a stored string, dropping one pair of surrounding quotes.
    @JvmStatic
    fun copyUnquoted(holder: ConfigHolder6, editor: SharedPreferences.Editor, key: String) {
      // For example, "\"abc\"" is stored as "abc", and a lone quote character becomes an empty
      // string. A missing value is written back as null, which the Android editor treats as
      // removing the key.
      val string = holder.preferences().getString(key, null)
      editor.putString(key,
        if (string != null && string.startsWith('"') && string.endsWith('"')) string.drop(1).dropLast(1)
        else string)
    }
  }
}
