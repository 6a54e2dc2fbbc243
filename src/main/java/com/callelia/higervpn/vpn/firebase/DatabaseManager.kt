package com.callelia.higervpn.vpn.firebase

import android.content.Context
import com.callelia.higervpn.vpn.util.api.ApiInterface
import com.callelia.higervpn.vpn.util.api.data.ServerRecord
import com.callelia.higervpn.vpn.util.vpn.server.Server
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Holds the server list, read from the Realtime Database's servers node through its REST API. */
object DatabaseManager {
    var serversList: List<Server> = emptyList()

    /**
     * Replaces serversList when the database answers with servers and reports true; on any failure
     * the old list stays and it reports false. completed runs on the main thread.
     */
    fun loadServers(context: Context, completed: (Boolean) -> Unit) {
        val resources = context.applicationContext.resources
        val packageName = context.packageName
        ApiInterface.create(Prefs.getString(ApiInterface.DATABASE_URL, ApiInterface.LOCAL_SERVER))
            .getServers().enqueue(object : Callback<List<ServerRecord>> {
                override fun onResponse(call: Call<List<ServerRecord>>, response: Response<List<ServerRecord>>) {
                    val records = response.body()
                    if (records.isNullOrEmpty()) {
                        completed(false)
                        return
                    }
                    serversList = records.map {
                        val flag = resources.getIdentifier(it.flag, "drawable", packageName)
                        Server(it.ipAddress, it.country, it.city, it.protocol, flag, it.premium)
                    }
                    completed(true)
                }

                override fun onFailure(call: Call<List<ServerRecord>>, t: Throwable) {
                    completed(false)
                }
            })
    }
}
