package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * Menu item representing the sign-in entry of the side menu.
 */
class SignInMenuItem(val host: c67, menuItem: a57) : is0(host, menuItem, null) {
    var editButton: Button? = null
    var accountView: View? = null
    var rootView: View? = null

    override fun b(position: Int, view: View?, group: ViewGroup): View {
        // This item never has children, so asking for a child view is an error.
        throw RuntimeException("Sign-In menu item cannot have children")
    }

    override fun d(expanded: Boolean, view: View?, group: ViewGroup): View {
        val host = this.host
        val menuState = host.b
        val item = this.c
        val itemView: View
        // A recycled view is reused only when its tag matches this item's key. Otherwise a new
        // view is inflated and tagged.
        if (view != null && view.tag == item.a) {
            itemView = view
        } else {
            itemView = host.a().inflate(2131558667, group, false)
            itemView.tag = item.a
        }
        rootView = itemView
        val signInButton = itemView.findViewById<Button>(2131362599)
        signInButton?.setOnClickListener(s3b(this, group, 0))
        val button = rootView?.findViewById<Button>(2131362518)
        editButton = button
        button?.setOnClickListener(s3b(this, group, 1))
        editButton?.setOnTouchListener(t28(this, 2))
        val dependencies = host.c
        val userState = dependencies.i as ul2
        val activityHolder = dependencies.e as ma
        // The avatar and name are filled only when f() is true, the same check that shows
        // signedInView below.
        if ((menuState.e as mn).f()) {
            val avatarView = rootView?.findViewById<ImageView>(2131361843)
            if (avatarView != null) {
                val activity = activityHolder.e as Activity?
                val user = if (activity != null) (userState.e as mn).e() else null
                var drawable: BitmapDrawable? = null
                // Without an activity or user, drawable stays null and clears any avatar left on a
                // reused view.
                if (activity != null && user != null) {
                    // Draws the user's initial on a filled circle
                    val size = activity.resources.getDimension(2131166253).toInt()
                    val userCore = user.b
                    val displayName = userCore.displayName
                    val credential = userCore.credential
                    // A null or empty display name falls back to the credential for the initial.
                    val initial = if (displayName != null && displayName.length != 0) {
                        pd8.P(displayName)
                    } else {
                        pd8.P(credential)
                    }
                    val sizeF = size.toFloat()
                    val textPaint: Paint = TextPaint()
                    textPaint.isAntiAlias = true
                    // The text is scaled to the avatar size. For example, size 96 gives about
                    // 51.9.
                    textPaint.textSize = sizeF / 1.85f
                    textPaint.color = -1
                    textPaint.typeface = aw9.a(activity, 2131296299)
                    val circlePaint = Paint()
                    circlePaint.isAntiAlias = true
                    circlePaint.color = activity.getColor(2131099776)
                    val bounds = Rect(0, 0, size, size)
                    val textBounds = RectF(bounds)
                    // Only the first character is measured, so initial must be non-empty.
                    textBounds.right = textPaint.measureText(initial, 0, 1)
                    // ascent is negative, so descent minus ascent gives the full text height.
                    textBounds.bottom = textPaint.descent() - textPaint.ascent()
                    val left = textBounds.left
                    textBounds.left = qa2.d(bounds.width(), textBounds.right, 2.0f, left)
                    val top = textBounds.top
                    textBounds.top = qa2.d(bounds.height(), textBounds.bottom, 1.65f, top)
                    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val radius = sizeF / 2.0f
                    canvas.drawCircle(radius, radius, radius, circlePaint)
                    // Subtracting ascent moves the baseline down so the glyph top sits at
                    // textBounds.top.
                    canvas.drawText(initial, textBounds.left, textBounds.top - textPaint.ascent(), textPaint)
                    drawable = BitmapDrawable(activity.resources, bitmap)
                }
                avatarView.background = drawable
            }
            val nameView = rootView?.findViewById<TextView>(2131361844)
            if (nameView != null) {
                val activity = activityHolder.e as Activity?
                val user = if (activity != null) (userState.e as mn).e() else null
                nameView.text = if (activity != null && user != null) user.a(activity) else null
            }
        }
        val account = rootView?.findViewById<View>(2131362600)
        accountView = account
        account?.setOnClickListener(s3b(this, group, 2))
        val signedOutView = rootView?.findViewById<View>(2131362427)
        val signedInView = rootView?.findViewById<View>(2131362227)
        // Visibility is toggled only when both views exist in the layout.
        if (signedInView != null && signedOutView != null) {
            if ((menuState.e as mn).f()) {
                signedOutView.visibility = View.GONE
                signedInView.visibility = View.VISIBLE
                return itemView
            }
            signedOutView.visibility = View.VISIBLE
            signedInView.visibility = View.GONE
        }
        return itemView
    }

    /**
     * Handles the given action and triggers required analytics events.
     *
     * @param menuAction the selected action
     * @param container  parent viewgroup
     */
    fun handleMenuAction(menuAction: t3b, container: ViewGroup) {
        val host = this.host
        val dependencies = host.c
        if (host.e.a()) {
            // Actions are matched by ordinal, so reordering t3b changes which branch runs.
            when (menuAction.ordinal) {
                0 -> {
                    (dependencies.t as r3b).b("menu-edit", null)
                    (dependencies.i as ul2).N(null)
                }
                1 -> {
                    (dependencies.t as r3b).a("menu-edit", null)
                    (dependencies.i as ul2).I(null)
                }
                2 -> {
                    val analytics = dependencies.t as r3b
                    val attributes = hashMapOf("result" to "Account Settings")
                    pf3.e(analytics.a, "click", "select side menu item", attributes, 8)
                    // The analytics event is already sent even when there is no activity and
                    // nothing is launched.
                    val activity = (dependencies.e as ma).e as Activity? ?: return
                    val auth = (dependencies.i as ul2).e as mn
                    val title = activity.getString(2131951723)
                    val managerSettings = t19(b8.Manager, tf0.m)
                    val config = auth.i
                    val identity = auth.a
                    // The two boolean flags are true only when the config values equal e94.GREEN.
                    val profileConfig = g09(
                        config.b().c().a,
                        config.e().e,
                        config.b().a().a,
                        auth.c,
                        ky7(auth.d, identity, config, auth.e.Q().cookieBlocklist),
                        auth.c(),
                        identity.b,
                        auth,
                        auth,
                        auth.b,
                        auth.q,
                        auth.r,
                        config.d().c == e94.GREEN,
                        config.d().b == e94.GREEN,
                        title,
                        auth.h,
                        false,
                        auth.j.b(),
                        m09(auth.c(), config.d().c == e94.GREEN, auth.r, false, auth.n, managerSettings),
                        x1a(managerSettings, 2),
                        auth.g,
                        v9(auth, 3)
                    )
                    // The same config goes into both ngc.j and ngc.h, and both are set before the
                    // picker activity starts.
                    ngc.j = profileConfig
                    ngc.h = profileConfig
                    activity.startActivity(Intent(activity, ProfileWelcomePickerActivity::class.java))
                }
                else -> jv2.j()
            }
            return
        }
        // When host.e.a() is false, no action is handled and vc1.N runs instead.
        vc1.N(host.a, container)
    }
}
