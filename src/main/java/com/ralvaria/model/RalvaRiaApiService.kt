/*
 * Retrofit client for the notification-subscribe and ping endpoints, both POSTing a
 * Gson-serialized body. create builds a fresh Retrofit and OkHttp client on each call, using the
 * shared CongressApplication Gson instance and logging interceptor, and takes the base URL from
 * the ralvaria.apiUrl system property when it is set.
 */
package com.ralvaria.model

import com.ralvaria.CongressApplication

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface RalvaRiaApiService {
    /**
     * With a Void result, callers see only success or failure and get no parsed body.
     */
    @POST("v3/notifications/subscribe")
    fun notificationSubscribe(@Body body: Model.SubscribeRequest
    ): Call<Void>

    @POST("v3/ping")
    fun ping(@Body body: Model.PingRequest
    ): Call<Model.PingResponse>

    companion object {
        fun create(): RalvaRiaApiService {
            val retrofit: Retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(CongressApplication.gson))
                    .baseUrl(System.getProperty("ralvaria.apiUrl", "https://api.eventhub.example"))
                    .client(OkHttpClient.Builder().addInterceptor(CongressApplication.httpLoggingInterceptor).build())
                    .build()
            return retrofit.create(RalvaRiaApiService::class.java);
        }
    }
}
