package unnamed

/** The sink of ProfileSessionHandler's auth actions (handed in by the toolkit's profile screens). */
interface AuthActionCallback : (AuthAction) -> Unit

/** Told whether the account has more than one profile (handed in by the toolkit's profile screens). */
interface MultipleProfilesCallback : (Boolean) -> Unit
