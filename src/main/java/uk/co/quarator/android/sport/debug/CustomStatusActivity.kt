/*
 * Throws IllegalStateException right after super.onCreate, so this activity never gets past
 * creation.
 */
package uk.co.quarator.android.sport.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class CustomStatusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw IllegalStateException("Launching debug from Production App")
    }
}
