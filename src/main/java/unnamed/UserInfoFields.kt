package unnamed

/*
 * The user info the user-info service returns is read as UserInfoModel (UserInfoDeserializer), and
 * CallbackDispatcher flag 4 reads it (as UserInfo) through these getters: id is the country,
 * name the location, signed-in the UK flag and active the advertising flag.
 */

fun UserInfoModel.getId(): String = country

fun UserInfoModel.getName(): String = loc

fun UserInfoModel.isSignedIn(): Boolean = isUk

fun UserInfoModel.isActive(): Boolean = canAdvertise
