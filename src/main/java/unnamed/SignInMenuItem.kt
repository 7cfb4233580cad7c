/*
 * Builds the side-menu sign-in row and handles its actions. bindView reuses or inflates the row,
 * wires click listeners carrying codes 0, 1 and 2 plus a touch listener, and, when the session's
 * f() is true, draws an initial avatar and fills the name. It then shows either the signed-in or
 * the signed-out section. handleMenuAction runs only when connected: it tracks an analytics event,
 * then signs in, registers or opens the profile picker.
 */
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
import android.graphics.Typeface
import android.widget.Toast
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.connectivity.ConnectivityChecker

/**
 * Menu item representing the sign-in entry of the side menu.
 */
class SignInMenuItem(val host: ContextProvider, menuItem: MenuEntry) : TreeNodeItem(host, menuItem, null) {
    @JvmField var editButton: Button? = null
    var accountView: View? = null
    var rootView: View? = null

    override fun getChildView(position: Int, view: View?, group: ViewGroup): View {
        // Always throws, so callers must never ask this item for child views.
        throw RuntimeException("Sign-In menu item cannot have children")
    }

    override fun bindView(expanded: Boolean, view: View?, group: ViewGroup): View {
        val host = this.host
        val session = AuthToolkitUtils.getAuthManager().authSession
        val item = this.item
        val itemView: View
        // A passed view is reused only when its tag equals item.id. Otherwise a new row is
        // inflated against group without being attached and tagged for later reuse.
        if (view != null && view.tag == item.id) {
            itemView = view
        } else {
            itemView = host.inflater.inflate(R.layout.side_menu_sign_in, group, false)
            itemView.tag = item.id
        }
        // rootView is replaced on every bind, and the lookups below go through it.
        rootView = itemView
        val signInButton = itemView.findViewById<Button>(R.id.sign_in_button)
        // Each listener gets its own code: 0 for the sign-in button, 1 for the register button and
        // 2 for the account view.
        signInButton?.setOnClickListener(SignInMenuClick(this, group, 0))
        val button = rootView?.findViewById<Button>(R.id.sign_in_register_button)
        editButton = button
        button?.setOnClickListener(SignInMenuClick(this, group, 1))
        editButton?.setOnTouchListener(MultiModeTouchListener(this, 2))
        // When f() is false, the avatar and name are left untouched, so a reused row keeps
        // whatever it showed before.
        if (session.f()) {
            val avatarView = rootView?.findViewById<ImageView>(R.id.sign_in_avatar)
            if (avatarView != null) {
                val activity = host.context as? Activity
                val user = if (activity != null) session.currentSession() else null
                var drawable: BitmapDrawable? = null
                if (activity != null && user != null) {
                    // Draws the user's initial on a filled circle
                    val size = activity.resources.getDimension(R.dimen.sign_in_avatar_size).toInt()
                    val userCore = user.userCore
                    val displayName = userCore.displayName
                    val credential = userCore.credential
                    // The initial is the first character of displayName, falling back to the first
                    // of credential, and is empty when both are missing.
                    val initial = if (displayName != null && displayName.length != 0) {
                        displayName.take(1)
                    } else {
                        credential.orEmpty().take(1)
                    }
                    val sizeF = size.toFloat()
                    val textPaint: Paint = TextPaint()
                    textPaint.isAntiAlias = true
                    // The text is about half the avatar size: a 74px avatar gives 40px text. A
                    // color of -1 is opaque white.
                    textPaint.textSize = sizeF / 1.85f
                    textPaint.color = -1
                    textPaint.typeface = Typeface.DEFAULT_BOLD // the font resource 0x7f09002b is not in the tree
                    val circlePaint = Paint()
                    circlePaint.isAntiAlias = true
                    circlePaint.color = activity.getColor(R.color.sign_in_avatar)
                    val bounds = Rect(0, 0, size, size)
                    val textBounds = RectF(bounds)
                    // At most the first character is measured; an empty initial measures zero.
                    textBounds.right = textPaint.measureText(initial, 0, initial.length)
                    textBounds.bottom = textPaint.descent() - textPaint.ascent()
                    val left = textBounds.left
                    // The text is centred horizontally. For a 100px avatar, a 30px-wide text
                    // starts at x 35. Dividing the vertical gap by 1.65 instead of 2 puts it
                    // lower: a 60px line height gives a top of about 24.2 rather than 20.
                    textBounds.left = (bounds.width() - textBounds.right) / 2.0f + left
                    val top = textBounds.top
                    textBounds.top = (bounds.height() - textBounds.bottom) / 1.65f + top
                    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val radius = sizeF / 2.0f
                    canvas.drawCircle(radius, radius, radius, circlePaint)
                    // The baseline is top minus ascent, because ascent is negative.
                    canvas.drawText(initial, textBounds.left, textBounds.top - textPaint.ascent(), textPaint)
                    drawable = BitmapDrawable(activity.resources, bitmap)
                }
                // Without an Activity context or a current user, the drawable stays null, clearing
                // any previous avatar.
                avatarView.background = drawable
            }
            val nameView = rootView?.findViewById<TextView>(R.id.sign_in_name)
            if (nameView != null) {
                val activity = host.context as? Activity
                val user = if (activity != null) session.currentSession() else null
                // displayName is preferred, with credential as the fallback. Text is null when
                // there is no Activity context or no user.
                nameView.text = if (activity != null && user != null) user.userCore.displayName ?: user.userCore.credential else null
            }
        }
        val account = rootView?.findViewById<View>(R.id.sign_in_account)
        accountView = account
        account?.setOnClickListener(SignInMenuClick(this, group, 2))
        val signedOutView = rootView?.findViewById<View>(R.id.sign_in_signed_out)
        val signedInView = rootView?.findViewById<View>(R.id.sign_in_signed_in)
        // Visibility is switched only when both sections exist. The early return gives the same
        // view as the final one.
        if (signedInView != null && signedOutView != null) {
            if (session.f()) {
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
    fun handleMenuAction(menuAction: SignInMenuAction, container: ViewGroup) {
        val host = this.host
        val authManager = AuthToolkitUtils.getAuthManager()
        val analytics = (AnalyticsProvider.lazySender.value as PairHolder).left
        // Connectivity is checked first, so offline nothing is tracked and no auth call is made.
        if (ConnectivityChecker(host.context).isConnected) {
            // Actions are matched by ordinal, so reordering SignInMenuAction changes which branch runs.
            when (menuAction.ordinal) {
                0 -> {
                    AnalyticsSender.track(analytics, "click", "sign-in", hashMapOf("source" to "menu-edit"), 8)
                    authManager.signIn(null)
                }
                1 -> {
                    AnalyticsSender.track(analytics, "click", "register", hashMapOf("source" to "menu-edit"), 8)
                    authManager.register(null)
                }
                2 -> {
                    val attributes = hashMapOf("result" to "Account Settings")
                    AnalyticsSender.track(analytics, "click", "select side menu item", attributes, 8)
                    // A non-Activity context returns after the event was tracked, so no picker
                    // starts.
                    val activity = host.context as? Activity ?: return
                    val title = activity.getString(R.string.sign_in_menu_account)
                    val profileConfig = ProfilePickerSetUp.dependencies(authManager, title)
                    // The same config goes into both registry fields, and both are set before the
                    // picker activity starts.
                    ProfileDependencyRegistry.fallbackHandler = profileConfig
                    ProfileDependencyRegistry.cachedHandler = profileConfig
                    activity.startActivity(Intent(activity, ProfileWelcomePickerActivity::class.java))
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Every handled action returns here, so the toast below is reached only when offline.
            return
        }
        // Offline, no action is handled: the menu says there is no connection instead.
        Toast.makeText(host.context, R.string.error_no_network_title, Toast.LENGTH_SHORT).show()
    }
}
