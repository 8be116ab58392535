/*
 * Retrofit client that fetches the app content JSON from a static host with a single GET. create
 * mirrors the API service setup, reusing the shared Gson and logging interceptor, and reads the
 * base URL from the ralvaria.staticUrl system property with a built-in fallback.
 */
package com.ralvaria.model

import com.ralvaria.CongressApplication

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

interface RalvaRiaStaticService {
    /**
     * no-cache makes caches revalidate with the server instead of serving a stored copy.
     */
    @GET("api/412/v3_android_prod.json")
    @Headers("Cache-Control: no-cache")
    fun getContent(
    ): Call<Model.ContentResponse>

    companion object {
        fun create(): RalvaRiaStaticService {
            val retrofit: Retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(CongressApplication.gson))
                                        .baseUrl(System.getProperty("ralvaria.staticUrl", "https://static.eventhub.example/"))
                    .client(OkHttpClient.Builder().addInterceptor(CongressApplication.httpLoggingInterceptor).build())
                    .build()
            return retrofit.create(RalvaRiaStaticService::class.java);
        }
    }
}
