/*
 * Groups the plain data classes sent to and received from a server: a ping carrying a date, its
 * reply, a push subscription with a token, and one large content payload. Constructor defaults
 * fill in platform, device and app id, so callers pass only the values that vary.
 */
package com.ralvaria.model

import com.ralvaria.BuildConfig
import java.util.Date

/**
 * Top level object holding the nested request and response classes
 */
object Model {

    /**
     * since carries the date to compare against, and platform defaults to the literal android.
     */
    data class PingRequest(val event: Int,
                           val mode: String,
                           val since: Date,
                           val platform: String = "android")

    data class PingResponse(val outdated: Boolean,
                            val status: String)

    /**
     * appId defaults to the build's EVENT constant, so each build subscribes under its own event
     * unless a caller overrides it.
     */
    data class SubscribeRequest(val appId: Int=BuildConfig.EVENT,
                                val mode: String,
                                val token: String,
                                val device: String = "android")

    /**
     * Delivers every content list in one response with its own since date. Its Location and Menu
     * elements are the Realm classes above, so they can be stored as received.
     */
    data class ContentResponse(val since: Date,
                               val event: Event,
                               val sections: List<Section>,
                               val presentations: List<Presentation>,
                               val locations: List<Location>,
                               val menus: List<Menu>,
                               val performers: List<Performer>,
                               val rooms: List<Room>,
                               val accomodations: List<Accommodation>,
                               val posters: List<Poster>,
                               val banners: List<Banner>)


}
