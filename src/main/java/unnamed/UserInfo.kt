package unnamed

/**
 * The user info the user-info service returns: the build reads it as UserInfoModel
 * (UserInfoDeserializer), and CallbackDispatcher flag 4 reads it under this name through the
 * getters in UserInfoFields.kt.
 */
typealias UserInfo = UserInfoModel
