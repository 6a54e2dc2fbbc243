/*
 * Shows a single native AdMob ad in a TemplateView, and the user can leave the screen only with
 * the cross button. onCreate inflates the binding, wires the close button and starts an
 * asynchronous ad load using the MainApplication.NATIVE_ADMOB unit id. When the ad arrives, the
 * load callback gives the template the app's background colour, shows the ad in it and keeps the
 * ad in nativeAd. onDestroy then releases that ad.
 */
package com.callelia.higervpn.vpn.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.ActivityCustomAdBinding
import org.strongswan.android.logic.MainApplication

class CustomAdActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomAdBinding
    /**
     * Stays null until the load callback runs, so onDestroy only destroys an ad that was actually
     * received.
     */
    private var nativeAd: UnifiedNativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This button is the only way off the screen, because onBackPressed does nothing.
        binding.buttonCross.setOnClickListener { view: View? -> finish() }
        val adLoader =
            AdLoader.Builder(this, MainApplication.NATIVE_ADMOB).forUnifiedNativeAd(
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { unifiedNativeAd ->
                    val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().withMainBackgroundColor(
                        ColorDrawable(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.app_background
                            )
                        )
                    ).build()
                    val template: TemplateView = binding.nativeAdView
                    template.setStyles(styles)
                    // The ad is kept before it is shown so that onDestroy can release it.
                    nativeAd = unifiedNativeAd
                    template.setNativeAd(unifiedNativeAd)
                }).build()
        // The request runs asynchronously, and only a successful load calls the listener above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    override fun onBackPressed() {
        // Back is disabled on this screen; the close button finishes it.
    }
}
