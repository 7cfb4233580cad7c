package unnamed

import java.io.IOException
import okhttp3.Response

/** Accepts a response only with a 2xx status. */
class ResponseValidator(val variant: Byte) {
    @Throws(IOException::class)
    fun validate(response: Response) {
        if (!response.isSuccessful) throw if (response.code in 400..499) ClientErrorException(response.code, response.message) else ServerErrorException(response.code)
    }
}
