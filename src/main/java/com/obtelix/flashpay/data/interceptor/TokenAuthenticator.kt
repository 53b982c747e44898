/*
 * Reacts to HTTP 401 responses by refreshing the access token synchronously and retrying the
 * failed request with the new token. authenticate serialises the work on this instance.
 * refreshToken calls the refresh endpoint with the stored refresh token and saves both new tokens.
 * When the refresh is refused, logout clears stored data and broadcasts a local intent. Returning
 * null from authenticate tells OkHttp to give up and hand the 401 to the caller.
 */
package com.obtelix.flashpay.data.interceptor

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obtelix.flashpay.data.dto.authorization.TokenRequestDto
import com.obtelix.flashpay.data.repository.DbProvider
import com.obtelix.flashpay.data.service.AuthorizationService
import com.obtelix.flashpay.tools.updateToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator(
    private val context: Context,
    private val dbProvider: DbProvider,
    private val authorizationService: AuthorizationService
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Holding this instance's monitor makes parallel 401 responses run their refreshes one
        // after another rather than at once.
        synchronized(this) {
            return when (isRefresh(response.code())) {
                true -> {
                    val newToken = refreshToken()
                    return when (newToken != null) {
                        true -> response.request().updateToken(newToken)
                        else -> null
                    }

                }
                false -> null
            }
        }
    }

    private fun refreshToken(): String? {
        // With no stored refresh token, no request is made and null is returned, so the original
        // 401 reaches the caller.
        dbProvider.getRefreshToken()?.let {
            val response = authorizationService.refresh(
                TokenRequestDto(
                    it
                )
            ).execute()

            val bodyToken = response.body()
            val errorToken = response.errorBody()

            // Retrofit leaves body() null for non-2xx responses, so any failed refresh takes the
            // logout branch, not only a 401.
            when {
                ((errorToken != null && response.code() == 401) || bodyToken == null) -> {
                    logout()
                    return null
                }
                else -> {
                    dbProvider.saveToken(bodyToken?.access)
                    dbProvider.saveRefreshToken(bodyToken?.refresh)
                    return bodyToken?.access
                }
            }
        } ?: return null
    }

    private fun logout() {
        Timber.e("slv")

        dbProvider.logout()

        // The action and extra key are plain strings that a receiver registered with
        // LocalBroadcastManager must match exactly.
        val intent = Intent("COMMON_KEY")
        intent.putExtra("SLV_KEY_W", true)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun isRefresh(code: Int): Boolean {
        return (code == 401)
    }
}
