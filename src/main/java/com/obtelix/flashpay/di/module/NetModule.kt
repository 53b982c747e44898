/*
 * Builds the networking graph for the base URL given at construction: one shared 10 MiB disk cache
 * and one Gson feed two separate OkHttp and Retrofit stacks. AuthorizationService gets a lighter
 * client that carries only the auth interceptor. ApiService's client also adds a version header
 * and a TokenAuthenticator that uses AuthorizationService, so Dagger must build the authorization
 * stack first. Every provider is a singleton, so both clients share the same Cache instance.
 */
package com.obtelix.flashpay.di.module

import android.app.Application
import android.content.Context
import com.obtelix.flashpay.data.interceptor.AuthInterceptor
import com.obtelix.flashpay.data.interceptor.TokenAuthenticator
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.data.service.AuthorizationService
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(
    includes = [ContextModule::class]
)
class NetModule(
    private val server: String
) {

    @Singleton
    @Provides
    fun provideOkHttpCache(
        application: Application
    ): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes is the most OkHttp keeps under the app's cache
        // directory before it evicts entries.
        return Cache(application.cacheDir, 10 * 1024 * 1024)
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Maps camelCase fields to snake_case JSON keys, so a field phoneNumber is read and
        // written as phone_number. HTML escaping is off, so characters such as < and & are written
        // literally rather than as unicode escapes.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
        return builder.create()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        application: Application,
        cache: Cache,
        authorizationService: AuthorizationService,
        context: Context
    ): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        val provider = DbProviderImpl()

        builder.cache(cache)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        // Adds the appversion header to every request this client sends.
        builder.addInterceptor {
            val request = it.request()
                .newBuilder()
                .addHeader("appversion", "android1.0.47")
                .build()
            it.proceed(request)
        }
        // Inserted at index 0, so AuthInterceptor runs before the header lambda above even though
        // it is added later.
        builder.interceptors().add(0, AuthInterceptor(provider))
        // OkHttp calls the authenticator on 401 responses; it gets its own DbProviderImpl and the
        // separate AuthorizationService client.
        builder.authenticator(TokenAuthenticator(application, provider, authorizationService))

        return builder.build()
    }

    @Singleton
    @Provides
    fun provideApiService(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): ApiService {
        // Retrofit requires the server string to be a valid base URL ending in a slash, otherwise
        // building fails.
        return Retrofit.Builder()
            .baseUrl(server)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthorizationService(
        cache: Cache,
        gson: Gson,
        context: Context
    ): AuthorizationService {
        val builder = OkHttpClient().newBuilder()
        val provider = DbProviderImpl()

        builder.cache(cache)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        // The read timeout here is 5 s, against 30 s on the main client, so slow auth responses
        // fail sooner.
        builder.readTimeout(5, TimeUnit.SECONDS)
        // No authenticator is set, so a 401 on this client goes back to the caller instead of
        // starting another refresh.
        builder.interceptors().add(0, AuthInterceptor(provider))

        return Retrofit.Builder()
            .baseUrl(server)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(builder.build())
            .build().create(AuthorizationService::class.java)
    }
}
