package com.callelia.higervpn.vpn.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.ActivityAccountBinding

/** Shows whether the account is Free or Premium; restoring a purchase lives in Premium_dialog. */
class AccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener { onBackPressed() }
        // Premium_dialog saves payment_status once a subscription is bought.
        val paid = getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("payment_status", false)
        binding.accountTextField.editText?.setText(if (paid) R.string.account_premium else R.string.account_free)
        binding.resotrePurchaseButton.setOnClickListener {
            Premium_dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show()
        }
    }
}
