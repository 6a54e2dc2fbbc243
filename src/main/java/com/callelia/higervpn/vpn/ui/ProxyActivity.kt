/*
 * Routes all of the privacy screen's buttons through one click handler, which opens other screens,
 * runs the share and contact actions, or shows the app selection overlay. The overlay is a single
 * AppsFragment kept for the activity's whole life and shown in fragLay. Back presses close the
 * overlay before they leave the screen.
 */
package com.callelia.higervpn.vpn.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.callelia.higervpn.vpn.databinding.ActivityProxyBinding
import com.callelia.higervpn.vpn.fragment.AppsFragment
import com.callelia.higervpn.vpn.util.AppUtils
import com.callelia.higervpn.vpn.util.navigateToActivity

/** The privacy screen: app selection for the tunnel, the privacy policy and the app's links. */
class ProxyActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityProxyBinding
    /**
     * Created by the field initializer, before onCreate runs; it only stores the activity until it
     * is first shown.
     */
    private val appsFragment = AppsFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProxyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every listed view uses this activity as its listener, and onClick tells them apart by
        // id.
        for (button in listOf(binding.crossIcon, binding.myAccount, binding.appSelection, binding.proxyApps,
                binding.shareButton, binding.contactUs, binding.privacyPolicy, binding.lisence, binding.aboutUs)) {
            button.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.crossIcon.id -> onBackPressed()
            binding.myAccount.id -> navigateToActivity(AccountActivity::class.java)
            // Both views open the same overlay instance.
            binding.appSelection.id, binding.proxyApps.id -> appsFragment.show(binding.fragLay)
            binding.shareButton.id -> AppUtils.shareApp(this)
            binding.contactUs.id -> AppUtils.contactUs(this)
            binding.privacyPolicy.id -> navigateToActivity(WebViewActivity::class.java)
            binding.lisence.id -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com")))
            binding.aboutUs.id -> AppUtils.openStorePage(this)
        }
    }

    /**
     * close returns false when the fragment is not attached, and only then does the default back
     * handling finish the screen.
     */
    override fun onBackPressed() {
        // Close the app selection overlay first if it is showing
        if (!appsFragment.close(binding.fragLay)) super.onBackPressed()
    }
}
