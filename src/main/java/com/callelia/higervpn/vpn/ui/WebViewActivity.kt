/*
 * Shows a privacy page bundled in the app's assets in a WebView with JavaScript on, and keeps each
 * link the user follows inside the same view; the back icon acts as system back.
 */
package com.callelia.higervpn.vpn.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.callelia.higervpn.vpn.databinding.ActivityWebView2Binding

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebView2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setOnClickListener { onBackPressed() }

        binding.webView.loadUrl("file:///android_asset/privacy.html")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL here keeps navigation in this WebView rather
            // than handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                binding.webView.loadUrl(url!!)
                return true
            }
        }
    }


}
