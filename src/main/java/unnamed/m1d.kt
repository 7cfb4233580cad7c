package unnamed

/** The user info type the user-info deserializer is registered for, under its short name. */
typealias m1d = UserInfoModel
