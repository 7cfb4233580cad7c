package unnamed

/**
 * The notification settings' silent-tone marker: the Uri that stands for "no sound" where a
 * ringtone Uri is stored or picked (NotificationPreferencesFragment reads it as `c`, under its
 * name s1d). Built on first use by ModelFactory2's kind 16, content://settings/silent-notification-uri.
 */
object SilentTone {
    @JvmField
    val c: Lazy<Any?> = lazy(ModelFactory2(16.toByte()))
}
