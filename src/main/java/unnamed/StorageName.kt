package unnamed

/** The shared-preferences file names of the auth toolkit's stores (the names are not shown in the code: the constant names in lower case). */
object StorageName {
    const val CONFIG_REPO_SHARED_PREFS_NAME = "config_repo_shared_prefs_name"
    const val IDCTA_CONFIG_REPO_SHARED_PREFS_NAME = "idcta_config_repo_shared_prefs_name"
    const val AUTO_SIGN_IN_STORAGE = "auto_sign_in_storage"
}
