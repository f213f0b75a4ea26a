/*
 * Unchecked exception whose message is the text body of an HTTP response; two instances are equal
 * when their messages have the same hash code.
 */
package galredex.api.exceptions

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Calling string() reads the body to the end, so callers cannot read that response body again. A
 * missing body gives a null message.
 */
class UnexpectedMFAResponse(response: Response<ResponseBody>) :
        RuntimeException(response.body()?.string()) {
    override fun hashCode(): Int {
        // A null message hashes to 0, so every body-less instance compares equal to every other
        // one.
        return this.message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UnexpectedMFAResponse) {
            return false
        }
        return other.hashCode() == this.hashCode()
    }
}
