package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base class the code names BaseActivity: AppCompat's activity (its getDelegate and
 * getSupportFragmentManager are AppCompatActivity's), open so that Java and Kotlin screens extend it.
 */
open class BaseActivity : AppCompatActivity()
