package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Static helpers gathered under one name; here the Echo label value of a string list (EchoTracker
 * keeps a label that normalises to several strings as a STRING_ARRAY value).
 */
object PreviewTheme {
    /**
     * The sign-in toolkit's themed subtree (ProfileWelcomePickerContent): the app theme in the given
     * mode around content. The colour variant (PreviewColor) is not shown to change the palette;
     * the caller's flags follow another argument layout, so none are passed on.
     */
    @JvmStatic
    fun render(color: PreviewColor, mode: ThemeMode, modifier: Modifier?, content: Function2<Composer, Int, Any?>,
               composer: Composer, changed: Int, default: Int) {
        AppTheme.render(modifier, mode, content, composer, 0, default shr 2)
    }

    /** The same themed subtree under the name the TV code screen (TvCodeScreenLambda kind 0) calls it by. */
    @JvmStatic
    fun content(color: PreviewColor, mode: ThemeMode, modifier: Modifier?, content: Function2<Composer, Int, Any?>,
                composer: Composer, changed: Int, default: Int) {
        render(color, mode, modifier, content, composer, changed, default)
    }

    @JvmStatic
    fun fromStrings(values: Array<String>): TypedValue3 = TypedValue3(AttributeType.STRING_ARRAY, values)

    /*
     * The once-only timestamp TopicMapper.flush() stores: the outer [lock] lets one caller read it,
     * [innerLock] guards [initialized] and [cachedTime]. Which clock it reads is not shown: the
     * wall clock in milliseconds.
     */
    @JvmField
    val lock = Any()

    @JvmField
    val innerLock = Any()

    @JvmField
    var initialized = false

    @JvmField
    var cachedTime = 0L

    @JvmStatic
    fun readTimestamp(): Long = System.currentTimeMillis()
}
