/*
 * Adds the stored access token to each outgoing OkHttp request, except those whose encoded path
 * exactly matches one of the login, registration or password-restore endpoints below, which pass
 * through unchanged. The token is read from DbProvider on every request.
 */
package com.obtelix.flashpay.data.interceptor

import com.obtelix.flashpay.data.repository.DbProvider
import com.obtelix.flashpay.tools.addToken
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(private val dbProvider: DbProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Matching is on the exact encoded path, so "/v3/login" without its trailing slash would
        // get a token attached.
        val authorize = isAuthorize(chain.request().url().encodedPath())
        when (authorize) {
            true -> return chain.proceed(chain.request())
            false -> {
                var token = dbProvider.getToken()
                return chain.proceed(chain.request().addToken(token))
            }
        }
    }

    // Endpoints that are called without an access token
    private fun isAuthorize(path: String): Boolean = when (path) {
        "/v3/login/" -> true
        "/v3/confirm_login/" -> true
        "/v3/restore_password/" -> true
        "/v3/registration/" -> true
        "/v3/confirm_restore_password/" -> true
        "/v3/confirm_registration/" -> true
        else -> false
    }
}
