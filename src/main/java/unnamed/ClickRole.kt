package unnamed

import androidx.compose.ui.semantics.Role

/** A semantics role by its number, as the compiled Kotlin composables build it (0 button; see RoleValue). */
fun ClickRole(value: Int): Role = RoleValue(value).role
