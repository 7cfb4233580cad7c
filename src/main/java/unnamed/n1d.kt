package unnamed

/** The user info model under the short name the shrunk user-info code builds it by (its fixed "no lookup" value). */
typealias n1d = UserInfoModel
