package com.callelia.higervpn.vpn.util.api

import android.os.Handler
import android.os.Looper
import com.callelia.higervpn.vpn.util.api.data.IpLookup
import com.callelia.higervpn.vpn.util.api.data.ServerRecord
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** The app's web services: the IP lookup (ip-api's JSON form) and the database's REST read. */
interface ApiInterface {
    @GET("json/{ip}")
    fun getIpDetails(@Path("ip") ip: String?): Call<IpLookup>

    @GET("servers.json")
    fun getServers(): Call<List<ServerRecord>>

    companion object {
        /** Where both services answer unless Prefs names another address: the stand-in server. */
        const val LOCAL_SERVER = "http://127.0.0.1:8089/"
        const val IP_API_URL = "ip_api_url"
        const val DATABASE_URL = "database_url"

        /** Answers are delivered on the main thread. */
        fun create(baseUrl: String): ApiInterface = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)

        fun createIp(): ApiInterface = create(Prefs.getString(IP_API_URL, LOCAL_SERVER))
    }
}
