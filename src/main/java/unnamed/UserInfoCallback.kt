package unnamed

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user-info request's Retrofit callback (kind 3): a successful body goes to the callback; a
 * failed or empty answer is dropped (the holder keeps no user info).
 */
class UserInfoCallback(
    @JvmField val callback: Function1<Any?, *>,
    @JvmField val kind: Byte,
) : Callback<UserInfoModel> {
    override fun onResponse(call: Call<UserInfoModel>, response: Response<UserInfoModel>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.invoke(body)
        }
    }

    override fun onFailure(call: Call<UserInfoModel>, error: Throwable) {
    }
}
