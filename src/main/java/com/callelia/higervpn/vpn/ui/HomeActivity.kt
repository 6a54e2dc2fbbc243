/*
 * Main VPN screen: the user picks a protocol tab and a server, then connects or disconnects
 * through VpnManager, and the activity redraws itself from the state codes VpnManager reports back
 * through onStateChange. The connect button's tag ("connect" or "disconnect") is the single record
 * of whether a session is up. It is saved to Prefs with the server details in onDestroy and
 * restored in onCreate, where the system's VPN transport check can override it. Elapsed connection
 * time comes from the static start and end times on VPN_Time_Service, which getTimer_value turns
 * into text that the chronometer's tick listeners display. Around this sit the drawer menu,
 * native, interstitial and rewarded ads, a Play update check, and the server picker, which calls
 * back into onChange.
 */
package com.callelia.higervpn.vpn.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.callelia.higervpn.vpn.DataManager
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.VPN_Time_Service
import com.callelia.higervpn.vpn.databinding.ActivityHomeBinding
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.manager.ActivityManager
import com.callelia.higervpn.vpn.manager.ServerManager
import com.callelia.higervpn.vpn.manager.ServerManager.Protocol
import com.callelia.higervpn.vpn.manager.VpnManager
import com.callelia.higervpn.vpn.util.AppUtils
import com.callelia.higervpn.vpn.util.Logger
import com.callelia.higervpn.vpn.util.SharedPreferencesManager
import com.callelia.higervpn.vpn.util.navigateToActivity
import com.callelia.higervpn.vpn.util.service.ServerConfigService
import com.callelia.higervpn.vpn.util.vpn.server.Server
import com.pixplicity.easyprefs.library.Prefs

import java.io.Serializable
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.doAsync
import org.strongswan.android.logic.MainApplication

/**
 * Acts as the click listener for every button on the screen, the VpnManager state callback, and
 * the server-change callback handed to ChangeServerActivity, so all three kinds of event land in
 * this one instance.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener, VpnManager.OnVpnStateChange,
    ChangeServerActivity.OnServerLocationChange {

    /**
     * Set to this in onCreate and passed with !! to ChangeServerActivity.instance, so a
     * server-picker click before onCreate finishes would throw.
     */
    private var onServerLocationChange: ChangeServerActivity.OnServerLocationChange? = null
    /**
     * Assigned this in onCreate; every colour lookup dereferences it with !!, so UI helpers such
     * as activeServerProtocol must not run before that assignment.
     */
    internal var context: Context? = null
    /**
     * Inflated at the top of onCreate; almost all accesses use ?., so a call made before inflation
     * changes nothing instead of throwing.
     */
    internal var binding: ActivityHomeBinding? = null
    var toggle: ActionBarDrawerToggle? = null
    /**
     * Set to true on state 1 and back to false on state 0 in onStateChange, and forwarded to
     * LocationActivity as "isVpnConnected".
     */
    private var vpnConnected = false
    /**
     * The server that connectVpn dials; null until a protocol tab click or onChange fills it, and
     * callers such as connectVpn and ChangeServerActivity.instance dereference it with !!.
     */
    private var server: Server? = null
    private lateinit var vpnManager: VpnManager
    /**
     * Filled from server in onCreate; when server is null, toString() on the null value yields the
     * literal text "null".
     */
    private var serverIp: String = ""


    private var serverLatency: Long? = 0
    private var serverCountry: String = ""
    private var serverProtocol: String = ""
    /**
     * Changed only by the protocol tab clicks; checkPreviousVpnConnection and onChange declare
     * local variables of the same name, so they leave this field as it was.
     */
    private var selectedProtocol = Protocol.ALL
    /**
     * Records 0 or 1 when an interstitial is loaded at the moment a state change arrives.
     */
    private var vpnState = 1

    /**
     * Rewarded video instance, created in onCreate and used by loadRewardedVideoAd and watchad.
     */
    var mAd: RewardedVideoAd? = null
    var rewardrequest: AdRequest? = null

    private var mRewardedAd: RewardedAd? = null

    private var nativeAd: UnifiedNativeAd? = null
    private var chronometer: Chronometer? = null
    /**
     * Property initialisers run once when the activity object is built, before onCreate, so this
     * duration is a snapshot and does not advance. If no timestamp is saved, the default is "now",
     * so the duration is 0.
     */
    val vpnConnectedTimestamp = Prefs.getLong( "vpnConnectionTimestamp", System.currentTimeMillis())

    var vpnConnectionDuration = System.currentTimeMillis() - vpnConnectedTimestamp
    /**
     * Worked example: a timestamp 3,725,000 ms in the past gives 3725 s, so second = 5, minute =
     * 62 % 60 = 2, hour = 1, and workingHoursString becomes "01h 02m 05s". Hours wrap at 24, so 25
     * hours shows as "01h".
     */
    val second = vpnConnectionDuration / 1000 % 60
    val minute = vpnConnectionDuration / (60 * 1000) % 60
    val hour = vpnConnectionDuration / (60 * 60 * 1000) % 24
    val workingHoursString = "%02dh %02dm %02ds".format(hour,minute, second)

    /**
     * Stamps ending_time with the current moment on every call, so each call measures from the
     * service's starting_time up to now. When starting_time is null, the previously stored
     * timer_value is returned unchanged, and that value may be null.
     */
    fun getTimer_value(): String? {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.timeZone = timeZone
        val calendar = Calendar.getInstance()
        VPN_Time_Service.ending_time = calendar.time
        if (VPN_Time_Service.starting_time != null && VPN_Time_Service.ending_time != null) {
            val difference = VPN_Time_Service.ending_time?.time!! - VPN_Time_Service.starting_time?.time!!
            // Worked example: difference = 3,725,000 ms gives seconds 3725, min 62, hours 1; the
            // two reductions below turn these into 5 and 2, and the stored text is "01:02:05".
            // Hours are not wrapped.
            var seconds = TimeUnit.MILLISECONDS.toSeconds(difference)
            var min = TimeUnit.MILLISECONDS.toMinutes(difference)
            val hours = TimeUnit.MILLISECONDS.toHours(difference)
            if (seconds >= 60) {
                seconds = seconds % 60
            }
            if (min >= 60) {
                min = min % 60
            }
            VPN_Time_Service.timer_value = "" + formatTime(hours) + ":" + formatTime(min) + ":" + formatTime(seconds)


        }
        return VPN_Time_Service.timer_value

    }
    /**
     * Pads a one-digit number with a leading zero: 7 becomes "07", and 42 stays "42".
     */
    fun formatTime(time: Long): String {
        var formatted = "00"
        if (time.toString().length != 0) {
            if (time.toString().length == 1) {
                formatted = "0$time"
            } else if (time.toString().length == 2) {
                formatted = time.toString()
            }
        }
        return formatted
    }


    override fun onResume() {
        super.onResume()

        isVpnConnectionActive()

    }

    /**
     * Created and first requested in onCreate; its listener requests a fresh ad after each close,
     * so onStateChange usually finds one loaded.
     */
    private lateinit var interstitialAd: InterstitialAd

    /**
     * Order matters here: context is assigned before autoProtocol.performClick further down,
     * because that click runs activeServerProtocol, which dereferences context!!. VpnManager is
     * also built before any button can trigger connect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        SharedPreferencesManager.init(this)


        val premiumicon = findViewById<ImageView>(R.id.ic_premium)
        // chronometer is dereferenced with !! by every timer method, so it must be found here
        // before show_timer_value or start_timer_again runs.
        chronometer = findViewById(R.id.time_info_tv)

        updateAvailable()

        mAd = MobileAds.getRewardedVideoAdInstance(this)

        context = this
        onServerLocationChange = this
        setupClickListeners()
        // The VpnManager receives the certificate set from ServerManager and reports state changes
        // back to this activity.
        vpnManager = VpnManager(this, this, ServerManager.getCertificates(this))
        vpnManager.setOnVpnStateChange(this)
        toggle = ActionBarDrawerToggle(
            this,
            findViewById(R.id.drawer_layout),
            R.string.open,
            R.string.close
        )

        // Each menu branch returns true to mark the item handled; unknown ids return false so the
        // framework treats them as unhandled.
        binding!!.navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.about -> {
                    // Handle "about" click
                    navigateToActivity(SettingsActivity::class.java)
                    true
                }
                R.id.contact -> {
                    // Builds a send intent typed text/html and limited by setPackage to a single
                    // mail app, then wraps it in a chooser.
                    val i = Intent(Intent.ACTION_SEND)
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
                    i.putExtra(Intent.EXTRA_SUBJECT, "Feedback For Jas Vpn...")
                    i.putExtra(Intent.EXTRA_TEXT, "")
                    i.putExtra(Intent.EXTRA_CC, arrayOf("cc@example.com"))
                    i.type = "text/html"
                    i.setPackage("com.google.android.gm")
                    startActivity(Intent.createChooser(i, "Send Email"))
                    true
                }
                R.id.lisence -> {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com")))
                    true
                }
                R.id.myAccount -> {
                    // Handle "myAccount" click
                    navigateToActivity(AccountActivity::class.java)
                    true
                }
                R.id.privacy -> {
                    // Handle "privacy" click
                    navigateToActivity(ProxyActivity::class.java)
                    true
                }
                R.id.rateUs -> {
                    // Handle "rateUs" click
                    startActivity( Intent(Intent.ACTION_VIEW , Uri.parse( "market://details?id=com.callelia.higervpn.vpn" ) ) )
                    true
                }
                R.id.premium -> {
                    // The premium screen is a dialog drawn with the platform's full-screen
                    // no-title theme; the top-bar icon and the layout listener at the end of
                    // onCreate open the same dialog.
                    Premium_dialog(
                        this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen
                    ).show()
                    true
                }
                R.id.share -> {
                    AppUtils.shareApp(this)
                    true
                }
                else -> false
            }
        }

        // With no connection or an empty server list, the server pickers are hidden and the status
        // reads "retry". The connect and play handlers compare against that exact string to decide
        // whether to reload the server config instead of connecting. Otherwise, clicking the auto
        // tab picks a first server, so server is non-null for later !! uses.
        if (!isOnline() || DatabaseManager.serversList.isEmpty()) {
            Log.d("isonlinestatus_1", "isonlinestatus_1")
            binding?.changeServer?.visibility = View.GONE
            binding?.changeServerlyt2?.visibility = View.GONE
            binding?.noserver?.visibility = View.GONE
            binding?.vpnConnectionStatus?.text = getString(R.string.retry)
        } else {
            binding?.autoProtocol?.performClick()

        }
        doAsync(HomeActivityOnCreate2)
        // Snapshot of the auto-picked server; checkPreviousVpnConnection overwrites these fields
        // from Prefs when the restored tag says a session is active.
        serverIp = server?.ipAddress.toString()
        serverLatency = server?.latency
        serverCountry = server?.country.toString()
        serverProtocol = server?.protocol.toString()
        // The saved tag is trusted only while the system still reports a VPN transport; otherwise
        // it is forced back to "connect", so a stale "disconnect" from an earlier run cannot show
        // the connected UI. When a VPN is active, the display resumes from the service's stored
        // start time without restarting the service.
        binding?.connectButton?.tag = Prefs.getString("connectionTag", "connect")
        if (!isVpnActive(this)) {
            binding?.connectButton?.tag = "connect"
        } else {
            show_timer_value()

        }
        // Chooses the connected or disconnected layout from the tag settled just above, so it must
        // run after that check.
        checkPreviousVpnConnection()
        ActivityManager.getInstance().onCreate()

        // When a native ad arrives, the template gets a white background style, is filled with the
        // ad, and is made visible; until then it keeps its layout visibility.
        AdLoader.Builder(this, MainApplication.NATIVE_ADMOB)
            .forUnifiedNativeAd { unifiedNativeAd ->
                val styles =
                    NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(ContextCompat.getColor(
                        applicationContext,
                        R.color.gnt_white
                    ))).build()
                binding?.nativeAdView?.setStyles(styles)
                nativeAd = unifiedNativeAd
                binding?.nativeAdView?.setNativeAd(unifiedNativeAd)
                binding?.nativeAdView?.setVisibility(View.VISIBLE)


            }.build().loadAd(AdRequest.Builder().build())
        // Pull-to-refresh restarts the screen: it launches a new HomeActivity and finishes this
        // one, with transitions disabled so the swap is not animated. The new instance reruns the
        // online and server-list checks.
        binding?.swipeToRefresh?.setOnRefreshListener {
            val intent = Intent(this, HomeActivity::class.java)
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }

        interstitialAd = InterstitialAd(this)

        interstitialAd.setAdUnitId(MainApplication.INTERSTITIAL_ADMOB)
        interstitialAd.loadAd(AdRequest.Builder().build())
        // onAdClosed immediately requests another interstitial, so the next state change can show
        // one; load failures are only logged.
        interstitialAd.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Logger.d(TAG, "Ad failed to load, error : " + adError)
            }

            override fun onAdLoaded() {
                Logger.d(TAG, "Interstitial Ad loaded")
            }

            override fun onAdClosed() {
                Logger.d(TAG, "Interstitial Ad closed")
                interstitialAd.loadAd(AdRequest.Builder().build())
            }
        })

        premiumicon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) =
                Premium_dialog(
                    this@HomeActivity,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                ).show()
        })
        val premiumBanner = findViewById<LinearLayout>(R.id.layout)
        premiumBanner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) = Premium_dialog(
                this@HomeActivity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            ).show()
        })
    }
    /**
     * Stops the timing service, writes one last elapsed value into the chronometer when both times
     * exist, then halts ticking so the text stays frozen. It is called after a confirmed
     * disconnect and when the ten-day countdown ends.
     */
    private fun stop_timer() {
        stopService(Intent(this, VPN_Time_Service::class.java))
        Log.d("Rating_Value_timer", "" + getTimer_value())
        if (getTimer_value() != null && VPN_Time_Service.ending_time != null && VPN_Time_Service.starting_time != null) {
            chronometer!!.text = getTimer_value()
        }
        chronometer!!.stop()
    }

    /**
     * Restarts timing from zero: any running service is stopped (failures are only printed), the
     * chronometer base is reset, and the service is started again.
     */
    private fun start_timer_again() {
        Log.d("start_timer_again", "start_timer_again")
        try {
            stopService(Intent(this, VPN_Time_Service::class.java))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        chronometer!!.base = SystemClock.elapsedRealtime()
        chronometer!!.stop()
        startService(Intent(this, VPN_Time_Service::class.java))
        chronometer!!.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { c ->
                if (getTimer_value() == null) {
                    val elapsedMillis = SystemClock.elapsedRealtime() - c.base
                    val hours = (elapsedMillis / 3600000).toInt()
                    val minutes = ((elapsedMillis - hours * 3600000).toInt()) / 60000
                    val seconds =
                        (elapsedMillis - hours * 3600000 - minutes * 60000).toInt() / 1000
                    val text =
                        (if (hours < 10) "0$hours" else hours).toString() + ":" + (if (minutes < 10) "0$minutes" else minutes) + ":" + if (seconds < 10) "0$seconds" else seconds
                    chronometer!!.text = text
                } else {

                    chronometer!!.text = "" + getTimer_value()
                }
            }
        chronometer!!.base = SystemClock.elapsedRealtime()
        chronometer!!.start()
    }

    /**
     * Used when a VPN is already up at creation. Each tick shows getTimer_value, which measures
     * from the service's stored start, so the displayed time continues rather than restarting at
     * zero. The base reset only starts the ticking.
     */
    fun show_timer_value() {

        Log.d("start_timer", "start_timer")
        chronometer!!.onChronometerTickListener =
                Chronometer.OnChronometerTickListener { chrono ->
                    chronometer?.text = getTimer_value()

                }
        chronometer!!.base = SystemClock.elapsedRealtime()
        chronometer!!.start()
    }
    /**
     * Collects the names of all interfaces that are up and reports true when one is named "tun0".
     * Any exception during enumeration leaves the list empty, so the result is false.
     */
    fun isVpnConnectionActive(): Boolean {
        val mNetworkInterfaceNames = ArrayList<String>()
        try {
            val intfList = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in intfList) {
                if (intf.isUp()) {
                    mNetworkInterfaceNames.add(intf.getName())

                }
            }
        } catch (e: java.lang.Exception) {
        }
        return  mNetworkInterfaceNames.contains("tun0")
    }
    /**
     * Every button routes to onClick, which tells them apart by view id.
     */
    private fun setupClickListeners() {
        binding?.appBar?.icPremium?.visibility = View.VISIBLE
        binding?.appBar?.icHelp?.setOnClickListener(this)
        binding?.appBar?.icShare?.setOnClickListener(this)
        binding?.appBar?.menuIcon?.setOnClickListener(this)
        binding?.appBar?.icLocation?.setOnClickListener(this)
        binding?.connectButton?.setOnClickListener(this)
        binding?.playbtn?.setOnClickListener(this)
        binding?.changeServerlyt2?.setOnClickListener(this)
        binding?.changeServer?.setOnClickListener(this)
        binding?.tcpProtocol?.setOnClickListener(this)
        binding?.udpProtocol?.setOnClickListener(this)
        binding?.autoProtocol?.setOnClickListener(this)
        binding?.ikev2Protocol?.setOnClickListener(this)
    }
    /**
     * Requests a rewarded video and shows it right away only if the instance already reports one
     * as loaded.
     */
    private fun loadRewardedVideoAd() {
        rewardrequest = AdRequest.Builder().build()
        mAd!!.loadAd("ca-app-pub-3940256099942544/5224354917", rewardrequest)
        if (mAd!!.isLoaded) {
            mAd!!.show()
        }
    }

    /**
     * Shows a loaded video, or tells the user none is ready and requests one. The listener set
     * afterwards requests a new ad after a close, a reward or a completion, so a later call can
     * find one ready.
     */
    fun watchad() {
        if (mAd!!.isLoaded()) {
            mAd!!.show()
        } else {
            Toast.makeText(this, "AD is Not Loaded, Please try Later", Toast.LENGTH_SHORT)
                .show()
            loadRewardedVideoAd()
        }
        mAd!!.setRewardedVideoAdListener(object : RewardedVideoAdListener {
            override fun onRewardedVideoAdLoaded() {}
            override fun onRewardedVideoAdOpened() {}
            override fun onRewardedVideoStarted() {}
            override fun onRewardedVideoAdClosed() {
                loadRewardedVideoAd()
            }

            override fun onRewarded(rewardItem: RewardItem) {
                Toast.makeText(
                    this@HomeActivity,
                    "Congratulations you got Premium Server!",
                    Toast.LENGTH_SHORT
                ).show()
                loadRewardedVideoAd()
            }

            override fun onRewardedVideoAdLeftApplication() {}
            override fun onRewardedVideoAdFailedToLoad(i: Int) {}
            override fun onRewardedVideoCompleted() {
                Toast.makeText(
                    this@HomeActivity,
                    "Congratulations you got Premium Server!",
                    Toast.LENGTH_SHORT
                ).show()
                loadRewardedVideoAd()
            }
        })
    }
    /**
     * Tag "connect" means no session, so the disconnected layout is shown. Any other tag restores
     * the server details that onDestroy saved, using "US", 0 and the ussa flag as defaults.
     */
    private fun checkPreviousVpnConnection() {
        if (binding?.connectButton?.tag == "connect") {
            disconnectedUI()
        } else {
            connectedUI()
            serverIp = Prefs.getString("serverIp", "")
            serverCountry = Prefs.getString("serverCountry", "US")
            serverLatency = Prefs.getLong("serverLatency", 0)
            val serverFlag = Prefs.getInt("selectedServerFlag", R.drawable.ussa)
            serverProtocol =
                Prefs.getString("selectedProtocol", Protocol.ALL.name)
            // A local variable shadows the field of the same name. ALL and any unrecognised name
            // map to IKEV2, so only the three concrete tabs can end up highlighted.
            var selectedProtocol: Protocol = Protocol.ALL
            if (serverProtocol == Protocol.IKEV2.name) {
                selectedProtocol = Protocol.IKEV2
            } else if (serverProtocol == Protocol.OVPNTCP.name) {
                selectedProtocol = Protocol.OVPNTCP
            } else if (serverProtocol == Protocol.OVPNUDP.name) {
                selectedProtocol = Protocol.OVPNUDP
            } else {
                selectedProtocol = Protocol.IKEV2
            }
            activeServerProtocol(selectedProtocol)
            binding?.changeServer?.text = serverCountry
            binding?.changeServer1?.text = Prefs.getString("serverCity", "")
            binding?.ivFlag?.setImageResource(serverFlag)
        }
    }

    /**
     * A nested if/else chain compares the clicked view's id with each bound view. The first match
     * wins, and a click on an unmatched view does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding?.appBar?.icShare?.id) {
            AppUtils.shareApp(this)
        } else {
            if (v?.id == binding?.appBar?.icHelp?.id) {

                navigateToActivity(HelpActivity::class.java)
            } else {
                if (v?.id == binding?.appBar?.menuIcon?.id) {
                    findViewById<DrawerLayout>(R.id.drawer_layout)
                        .openDrawer(Gravity.START)
                } else {
                    if (v?.id == binding?.changeServerlyt2?.id) {
                        // The changeServerlyt2 path checks connectivity first; the changeServer
                        // path below opens the picker unconditionally. Both need server to be
                        // non-null.
                        if(isOnline()) {
                            ChangeServerActivity.instance(
                                this,
                                server!!,
                                selectedProtocol.name,
                                onServerLocationChange!!
                            )
                        } else Toast.makeText(applicationContext, "No Internet", Toast.LENGTH_LONG).show()
                    } else {
                        if (v?.id == binding?.changeServer?.id) {
                            ChangeServerActivity.instance(
                                this,
                                server!!,
                                selectedProtocol.name,
                                onServerLocationChange!!
                            )
                        } else {
                            if (v?.id == binding?.appBar?.icLocation?.id) {
                                val intent = Intent(this, LocationActivity::class.java)
                                intent.putExtra("ipAddress", server?.ipAddress)
                                // The Int flag resource id is boxed to Integer, which is
                                // Serializable, so this putExtra overload accepts it; a null
                                // server passes null.
                                intent.putExtra("serverFlagId", server?.flag as Serializable?)
                                intent.putExtra("isVpnConnected", vpnConnected)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                if (v?.id == binding?.connectButton?.id) {
                                    // "retry" on the status label means the server config was
                                    // unavailable at creation. Tapping then reruns
                                    // ServerConfigService, and its listener recreates the activity
                                    // once servers arrive.
                                    if (binding?.vpnConnectionStatus?.text?.equals(getString(R.string.retry))!!) {
                                        if (isOnline()) {
                                            binding?.swipeToRefresh?.isRefreshing = true
                                            ServerConfigService.listener = ServerConfigService.ServerConfigListener { success ->
                                                recreate()
                                            }
                                            Log.e("listner", ServerConfigService.listener.toString())
                                            ServerConfigService.startService(this)

                                        } else {
                                            Toast.makeText(this,"Please Enable Internet",Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        if (binding?.connectButton?.tag == "connect") {
                                            // prepareVpn returns an Intent when the system still
                                            // needs the user's VPN consent; the answer comes back
                                            // in onActivityResult under request code 111. A null
                                            // result means consent already exists, so the
                                            // connection starts at once.
                                            val intent: Intent? = vpnManager.prepareVpn()
                                            if (intent != null) {
                                                startActivityForResult(
                                                    intent,
                                                    111
                                                )
                                            } else {
                                                connectVpn()
                                                Toast.makeText(
                                                    applicationContext,
                                                    "Please Purchase VIP to Removed ADs & Enjoy Better Service",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                                // 864,000,000 ms is 10 days, ticking every second
                                                // with no work per tick. The timer is kept in the
                                                // companion object so that onDestroy, even on a
                                                // later instance, can cancel it before onFinish runs
                                                // stop_timer.
                                                timer = object : CountDownTimer(864000000, 1000) {
                                                    override fun onTick(millisUntilFinished: Long) {
                                                    }

                                                    override fun onFinish() {
                                                        stop_timer()
                                                        timer?.cancel()
                                                    }
                                                }.start()
                                            }
                                        } else {
                                            // Back presses and outside taps cannot dismiss the
                                            // prompt. Only "Disconnect" tears down the tunnel and
                                            // freezes the timer, while "Cancel" leaves the session
                                            // running.
                                            val builder = AlertDialog.Builder(this)
                                            builder.setMessage("Do You Want To Disconnect?")
                                                .setCancelable(false)
                                                .setPositiveButton("Disconnect") { dialog, id ->
                                                    disconnectVpn()
                                                    stop_timer()
                                                }
                                                .setNeutralButton("Cancel") { dialog, id -> dialog.dismiss() }
                                            val alert = builder.create()
                                            alert.show()
                                            // Button colours are set after show(), because
                                            // AlertDialog creates its buttons only when shown and
                                            // getButton returns null before then.
                                            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context!!,R.color.colorRed))
                                            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context!!,R.color.colorRed))
                                            alert.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context!!,R.color.black))
                                        }
                                    }
                                } else {
                                    // The play button repeats the connect button's logic without
                                    // the purchase toast and without the ten-day countdown.
                                    if (v?.id == binding?.playbtn?.id) {
                                        if (binding?.vpnConnectionStatus?.text?.equals(getString(R.string.retry))!!) {
                                            if (isOnline()) {
                                                binding?.swipeToRefresh?.isRefreshing = true
                                                ServerConfigService.listener = ServerConfigService.ServerConfigListener { success ->
                                                    recreate()
                                                }
                                                Log.e("listner", ServerConfigService.listener.toString())
                                                ServerConfigService.startService(this)

                                            } else {
                                                Toast.makeText(this,"Please Enable Internet",Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            if (binding?.connectButton?.tag == "connect") {
                                                val intent: Intent? = vpnManager.prepareVpn()
                                                if (intent != null) {
                                                    startActivityForResult(
                                                        intent,
                                                        111
                                                    )
                                                } else {
                                                    connectVpn()
                                                }
                                            } else {
                                                val builder = AlertDialog.Builder(this)
                                                builder.setMessage("Do You Want To Disconnect?")
                                                    .setCancelable(false)
                                                    .setPositiveButton("Disconnect") { dialog, id ->
                                                        disconnectVpn()
                                                        stop_timer()
                                                    }
                                                    .setNeutralButton("Cancel") { dialog, id -> dialog.dismiss() }
                                                val alert = builder.create()
                                                alert.show()
                                                alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                                                    .setTextColor(
                                                        ContextCompat.getColor(
                                                            context!!,
                                                            R.color.colorRed
                                                        )
                                                    )
                                                alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                                    .setTextColor(
                                                        ContextCompat.getColor(
                                                            context!!,
                                                            R.color.colorRed
                                                        )
                                                    )
                                                alert.getButton(DialogInterface.BUTTON_NEUTRAL)
                                                    .setTextColor(
                                                        ContextCompat.getColor(
                                                            context!!,
                                                            R.color.black
                                                        )
                                                    )
                                            }
                                        }
                                    } else {
                                        if (v?.id == binding?.autoProtocol?.id) {
                                            // Each tab stores its protocol, asks ServerManager for
                                            // a server of the protocol activeServerProtocol
                                            // returns (auto resolves to IKEV2), and shows that
                                            // server's country, city and flag. A null server makes
                                            // flag!! throw.
                                            selectedProtocol = Protocol.ALL
                                            server =
                                                ServerManager.getServer(activeServerProtocol(selectedProtocol))

                                            binding?.changeServer?.text = server?.country
                                            binding?.changeServer1?.text = server?.city
                                            binding?.ivFlag?.setImageResource(server?.flag!!)
                                        } else if (v?.id == binding?.ikev2Protocol?.id) {
                                            selectedProtocol = Protocol.IKEV2
                                            server =
                                                ServerManager.getServer(activeServerProtocol(selectedProtocol))
                                            binding?.changeServer?.text = server?.country
                                            binding?.changeServer1?.text = server?.city
                                            binding?.ivFlag?.setImageResource(server?.flag!!)
                                        } else if (v?.id == binding?.tcpProtocol?.id) {
                                            selectedProtocol = Protocol.OVPNTCP
                                            server =
                                                ServerManager.getServer(activeServerProtocol(selectedProtocol))
                                            binding?.changeServer?.text = server?.country
                                            binding?.changeServer1?.text = server?.city
                                            binding?.ivFlag?.setImageResource(server?.flag!!)
                                        } else if (v?.id == binding?.udpProtocol?.id) {
                                            selectedProtocol = Protocol.OVPNUDP
                                            server = ServerManager.getServer(
                                                activeServerProtocol(
                                                    selectedProtocol
                                                )
                                            )
                                            binding?.changeServer?.text = server?.country
                                            binding?.changeServer1?.text = server?.city
                                            binding?.ivFlag?.setImageResource(server?.flag!!)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Only a granted consent for request 111 starts the connection and restarts timing; a refused
     * consent leaves the tag at "connect" and the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 111) {
            connectVpn()
            start_timer_again()
        }
    }

    private fun connectVpn() {
        try {
            // The tag flips before the connect call, so a tap during connecting reaches the
            // disconnect prompt; a failed call puts it back. The timestamp, which
            // vpnConnectedTimestamp reads at the next construction, is saved only if connect
            // returns without throwing.
            binding?.connectButton?.tag = "disconnect"
            vpnManager.connect(server!!, this)
            Prefs.putLong( "vpnConnectionTimestamp", System.currentTimeMillis());
        } catch (e: Exception) {
            binding?.connectButton?.tag = "connect"
        }
    }

    private fun disconnectVpn() {
        // Only the tag and the tunnel change here; the layout switches when VpnManager reports the
        // new state to onStateChange.
        binding?.connectButton?.tag = "connect"
        vpnManager.disconnect()
    }

    /**
     * The connected layout is shown even when offline, but then the status reads "retry" and the
     * server picker is hidden, which sends the next connect tap into the config reload path.
     */
    private fun connectedUI() {
        binding?.ripple?.startRippleAnimation()
        binding?.ripple2?.stopRippleAnimation()
        binding?.timeInfoTv?.visibility = View.VISIBLE
        binding?.animationView?.visibility = View.GONE
        binding?.connectButton?.visibility = View.VISIBLE
        binding?.changeServerlyt2?.visibility = View.VISIBLE
        binding?.connectButton?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.kkk
            )
        )
        binding?.timeInfoTv?.setTextColor(ContextCompat.getColor(context!!, R.color.success_text))
        if (isOnline()) {
            binding?.vpnConnectionStatus?.text =
                resources.getString(R.string.state_connected)
        } else {
            binding?.vpnConnectionStatus?.text = getString(R.string.retry)
            binding?.changeServerlyt2?.visibility = View.GONE
        }
    }

    /**
     * The connecting animation is shown and the elapsed-time text is hidden until state 1 arrives.
     */
    private fun connectingUI() {
        binding?.ripple2?.startRippleAnimation()
        binding?.connectButton?.visibility = View.VISIBLE
        binding?.timeInfoTv?.visibility = View.GONE
        binding?.changeServerlyt2?.visibility = View.VISIBLE
        binding?.animationView?.visibility = View.VISIBLE
        binding?.connectButton?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.connecting_icon
            )
        )
        binding?.vpnConnectionStatus?.text =
            resources.getString(R.string.state_connecting)
    }

    internal fun disconnectedUI() {
        Log.e("im","here")
        // The "no server" notice is swapped back for the server button only if it is currently
        // showing.
        if (binding?.noserver?.visibility==View.VISIBLE){
            binding?.noserver?.visibility=View.GONE
            binding?.changeServer?.visibility=View.VISIBLE
        }
        binding?.timeInfoTv?.visibility = View.GONE
        binding?.animationView?.visibility = View.GONE
        binding?.changeServerlyt2?.visibility = View.VISIBLE
        binding?.ripple?.stopRippleAnimation()
        binding?.ripple2?.stopRippleAnimation()
        binding?.connectButton?.visibility = View.VISIBLE
        binding?.connectButton?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.pow
            )
        )
        // As in connectedUI, being offline, or having no servers, turns the label into "retry"
        // and hides the picker, so the connect button reloads the config instead of dialling.
        if (isOnline() && DatabaseManager.serversList.isNotEmpty()) {
            binding?.vpnConnectionStatus?.text =
                resources.getString(R.string.connect)
            binding?.changeServerlyt2?.visibility = View.VISIBLE
        } else {
            binding?.vpnConnectionStatus?.text = getString(R.string.retry)
            binding?.changeServerlyt2?.visibility = View.GONE
        }
    }

    /**
     * Branches on the integer state VpnManager reports: 2 shows the connecting layout; 1 marks the
     * session connected, restarts timing and goes to the interstitial or success-screen path; 0
     * shows the disconnected layout and goes to the same path; any other value shows the
     * disconnected layout and opens the success screen with 0.
     */
    override fun onStateChange(state: Int) {
        when (state) {
            0 -> {
                vpnConnected = false
                disconnectedUI()
                // With ads enabled and an interstitial ready, the ad is shown instead of the
                // success screen. Without a ready ad, ConnectSuccessActivity opens directly with
                // the state code.
                if (DataManager.ADMOB_ENABLE) {
                    if (interstitialAd.isLoaded) {
                        vpnState = 0

                        interstitialAd.show()

                    } else {
                        openConnectSuccessActivity(0)
                    }
                } else {
                    if (interstitialAd.isLoaded) {
                        vpnState = 0
                    }
                    openConnectSuccessActivity(0)
                }
            }

            2 -> {
                connectingUI()
            }
            1 -> {

                vpnConnected = true
                connectedUI()
                start_timer_again()
                if (DataManager.ADMOB_ENABLE) {
                    if (interstitialAd.isLoaded) {
                        vpnState = 1
                        interstitialAd.show()
                    } else {
                        openConnectSuccessActivity(1)
                    }
                } else {
                    if (interstitialAd.isLoaded) {
                        vpnState = 1
                    }
                    openConnectSuccessActivity(1)
                }
            }
            else -> {
                disconnectedUI()
                openConnectSuccessActivity(0)
            }
        }
    }

    /**
     * Saves the tag and the server details that checkPreviousVpnConnection reads on the next
     * launch; the details only when a server is set, as there is none after a failed load. The
     * countdown is cancelled, the chronometer stopped and the native ad destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // toString() stores the tag as text, so a null tag is saved as the string "null", which is
        // not "connect".
        Prefs.putString("connectionTag", binding?.connectButton?.tag.toString())
        if (server != null) {
            Prefs.putString("serverIp", server?.ipAddress)
            Prefs.putLong("serverLatency", server?.latency!!)
            Prefs.putString("serverCountry", server?.country)
            Prefs.putString("serverCity", server?.city)
            Prefs.putInt("selectedServerFlag", server?.flag!!)
            Prefs.putString("selectedProtocol", server?.protocol)
        }
        try {
            ActivityManager.getInstance().onDestroy()
        } catch (ignored: java.lang.Exception) {
        }
        timer?.cancel()
        chronometer!!.stop()
        nativeAd?.destroy()
    }


    /**
     * Passes the server's IP, country, flag and the state code to ConnectSuccessActivity.
     * CLEAR_TOP finishes any activities above an existing instance of it instead of stacking a
     * duplicate.
     */
    private fun openConnectSuccessActivity(vpnState: Int) {
        val intent = Intent(this, ConnectSuccessActivity::class.java)
        intent.putExtra("ipAddress", server?.ipAddress)
        intent.putExtra("serverCountry", server?.country)
        intent.putExtra("serverFlagId", server?.flag as Serializable?)
        intent.putExtra("vpnConnectionState", vpnState)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * All three buttons only dismiss the dialog, and the colours are applied after show() for the
     * same reason as in the disconnect prompt.
     */
    private fun showdialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Select Protocol You want To Use").setCancelable(false)
            .setPositiveButton("OpenVpn") { dialog, id -> dialog.dismiss() }
            .setNegativeButton("Ikev2") { dialog, id -> dialog.dismiss() }
            .setNeutralButton("Cancel") { dialog, id -> dialog.dismiss() }
        val alert = builder.create()
        alert.show()
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(context!!, R.color.black))
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context!!, R.color.black))
        alert.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(context!!, R.color.black))
    }

    // Highlights the chosen protocol tab; "auto" falls back to IKEv2
    private fun activeServerProtocol(protocol: Protocol): Protocol {
        // Every tab is reset to black first, so exactly one tab ends up blue. The returned
        // protocol is what callers pass to ServerManager.getServer.
        binding?.ikev2Protocol?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        binding?.tcpProtocol?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        binding?.udpProtocol?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        binding?.autoProtocol?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        when (protocol) {
            Protocol.IKEV2 -> {
                binding?.ikev2Protocol?.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))
                return Protocol.IKEV2
            }
            Protocol.OVPNTCP -> {
                binding?.tcpProtocol?.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))
                return Protocol.OVPNTCP
            }
            Protocol.OVPNUDP -> {
                binding?.udpProtocol?.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))
                return Protocol.OVPNUDP
            }
            else -> {
                binding?.autoProtocol?.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))
                return Protocol.IKEV2
            }
        }
    }

    /**
     * Called by the server picker. It stores the new server and highlights its protocol tab; the
     * local selectedProtocol shadows the field, so the field keeps its last tab value.
     */
    override fun onChange(server: Server) {
        Logger.d(TAG, "Server Clicked : $server")
        this@HomeActivity.server = server
        val protocol = server.protocol
        var selectedProtocol: Protocol? = Protocol.ALL
        if (protocol == Protocol.IKEV2.name) {
            selectedProtocol = Protocol.IKEV2
        } else if (protocol == Protocol.OVPNTCP.name) {
            selectedProtocol = Protocol.OVPNTCP
        } else if (protocol == Protocol.OVPNUDP.name) {
            selectedProtocol = Protocol.OVPNUDP
        } else {
            selectedProtocol = Protocol.IKEV2
        }
        activeServerProtocol(selectedProtocol)
        binding?.changeServer?.text = server.country
        binding?.changeServer1?.text = server.city
        binding?.ivFlag?.setImageResource(server.flag)
        // valueOf turns a null tag into "null", which sends it down the else path. With tag
        // "connect", the click starts a connection to the new server straight away.
        if (java.lang.String.valueOf(binding?.connectButton?.tag) == "connect") {
            binding?.connectButton?.performClick()
        } else {

            // Disconnect first, then reconnect to the new server a second later
            disconnectVpn()
            stop_timer()
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    binding?.connectButton?.performClick()
                }
            }.start()
        }
    }
    /**
     * Below Lollipop this always reports true. From Marshmallow it checks only the active network,
     * and when there are no capabilities, the !! throws inside the try, so the result is false.
     * Between those versions it scans every network for a VPN transport.
     */
    fun isVpnActive(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return true

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.getActiveNetwork())
            return try {
                nc?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)!!
            } catch (j: Exception) {
                false
            }

        }

        for (network in cm.getAllNetworks()) {
            val networkCapabilities = cm.getNetworkCapabilities(network)
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)!!) return true
        }

        return false
    }
    /**
     * Asks the Play listing whether a newer version exists; HomeActivityUpdateAvailable1 offers it.
     */
    private fun updateAvailable() {
        Log.e("updater", "called")
        val appUpdaterUtils = AppUpdaterUtils(this)
            .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
            .withListener(HomeActivityUpdateAvailable1(this))

        appUpdaterUtils.start()
    }
    /**
     * Online means an active network exists and reports itself connected. Both connect handlers,
     * the server picker and the UI helpers use this to choose between normal and "retry"
     * behaviour.
     */
    fun isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }
    /**
     * Companion members outlive a single activity instance, so the countdown started by one
     * HomeActivity can be cancelled by a later one's onDestroy.
     */
    companion object {
        private const val TAG = "HomeActivity"
        private var timer: CountDownTimer? = null
        private var firstTimeActivityOpened: Boolean = true
    }

    /**
     * An open drawer consumes the back press; only a closed drawer lets the activity handle back
     * normally.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout != null) {
            Log.d("drawer_layout", "drawer_layout")
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
            } else {
                super.onBackPressed()
            }
        }
    }

}
