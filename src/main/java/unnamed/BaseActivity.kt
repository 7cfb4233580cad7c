package unnamed

/**
 * The activity base class the code names BaseActivity is AppCompat's activity (its getDelegate and
 * getSupportFragmentManager are AppCompatActivity's). Kotlin files take it under this name; Java
 * files name AppCompatActivity.
 */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
