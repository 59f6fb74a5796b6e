package com.zalronia.doudou.base.net

import com.zalronia.doudou.BuildConfig
import com.zalronia.doudou.base.mmkv.MMKVHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app's server. Every request carries the public headers
 * (putPubHeaders) and, once logged in, the stored token as "Authorization: Bearer <jwt>".
 */
object ApiFactory {

    /** System property naming the server's base URL; when unset, BuildConfig.BASE_URL is used. */
    const val BASE_URL_PROPERTY = "doudou.baseUrl"

    const val HEADER_TOKEN = "Authorization"

    /**
     * Concurrent because the interceptor reads this map on OkHttp threads while putPubHeaders may
     * write to it.
     */
    private val pubHeaders: MutableMap<String, String> = ConcurrentHashMap()

    private var retrofit: Retrofit? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                for ((key, value) in pubHeaders) {
                    builder.header(key, value)
                }
                // Read on every request, so a new or cleared token applies at once without
                // rebuilding the client.
                val jwt = MMKVHelper.user.jwt
                if (jwt.isNotEmpty()) {
                    builder.header(HEADER_TOKEN, "Bearer $jwt")
                }
                chain.proceed(builder.build())
            }
            .build()
    }

    /**
     * 公共请求头 (device, channel, versions...), sent with every later request.
     */
    fun putPubHeaders(map: Map<String, String>) {
        pubHeaders.putAll(map)
    }

    fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: BuildConfig.BASE_URL
        // Retrofit requires a base URL that ends in "/", so one is added when missing: ".../api"
        // becomes ".../api/".
        return if (url.endsWith("/")) url else "$url/"
    }

    @Synchronized
    private fun retrofit(): Retrofit {
        val baseUrl = baseUrl()
        // The cached instance is reused only while the base URL is unchanged. Setting the property
        // later makes the next createService build a new one.
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
    }

    fun <T> createService(service: Class<T>): T {
        return retrofit().create(service)
    }
}
