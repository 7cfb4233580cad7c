/*
 * Hosts a portrait video fragment. start packs a video id under the VPID extra. onCreate applies
 * edge-to-edge according to a boolean resource, sets the layout and passes that id to a newly
 * built fragment. onResume reapplies window flags.
 */
package uk.co.quarator.sport.portraitvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.EdgeToEdgeHelper
import uk.co.quarator.android.sport.R.bool as BooleanResources
import uk.co.quarator.android.sport.R.id as ContainerIds
import uk.co.quarator.android.sport.R.layout as LayoutResources
import unnamed.WindowFlagsHelper

class PortraitVideoActivity : AppCompatActivity() {

    companion object {
        /**
         * The id travels as a String extra, and onCreate reads it back with getStringExtra, so a
         * missing extra reaches the fragment as null.
         */
        fun start(context: Context, vpid: String) {
            val intent = Intent(context, PortraitVideoActivity::class.java)
            intent.putExtra("VPID", vpid)
            context.startActivity(intent)
        }
    }

    private fun loadVideoFragment(url: String?) {
        val portraitVideoFragment = PortraitVideoFragments.Companion.newInstance()
        // The tag check keeps a fragment that the fragment manager restored after recreation
        // rather than adding a second one. In that case the new instance is simply discarded.
        val existingFragment = supportFragmentManager.findFragmentByTag("Portrait_Video_Fragment")

        val extras = Bundle()
        extras.putString("VPID", url)
        portraitVideoFragment.arguments = extras

        if (existingFragment == null) {
            supportFragmentManager.beginTransaction().run {
                replace(ContainerIds.fragmentContainer, portraitVideoFragment, "Portrait_Video_Fragment")
                // As the primary navigation fragment, its child fragment manager gets first chance
                // at back presses.
                setPrimaryNavigationFragment(portraitVideoFragment)
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.apply(this, resources.getBoolean(BooleanResources.edgeToEdgeEnabled))
        setContentView(LayoutResources.activityLayout)
        loadVideoFragment(intent.getStringExtra("VPID"))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the flags are restored each time the activity returns to
        // the foreground.
        WindowFlagsHelper.apply(window)
    }
}
