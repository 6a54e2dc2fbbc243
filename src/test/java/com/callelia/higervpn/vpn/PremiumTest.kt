/*
 * Covers the premium and ad paths: the Premium_dialog opened from HomeActivity's top bar with its
 * plan boxes, buy, restore and free trial, the saved purchase read at application start, and the
 * native, interstitial, update and custom ad screens. No store answers in the test environment, so
 * product lookup, buying and restore end in error or no-subscription toasts. Ads arrive on the
 * main thread's clock, so tests run it forward with idleFor before looking for them.
 * DataManager.free_or_paid and ADMOB_ENABLE are expected to move together as the premium switch,
 * and resetApp sets both back before each test.
 */
package com.callelia.higervpn.vpn

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callelia.higervpn.vpn.databinding.ActivityCustomAdBinding
import com.callelia.higervpn.vpn.ui.CustomAdActivity
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.ui.HomeActivityUpdateAvailable1
import com.callelia.higervpn.vpn.ui.Premium_dialog
import com.github.javiersantos.appupdater.objects.Update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.strongswan.android.logic.MainApplication

class PremiumTest : AppTest() {
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Opens the premium dialog from HomeActivity's top bar, as a user does. */
    private fun premiumDialog(): Premium_dialog {
        // Each call builds a fresh HomeActivity, and the dialog is taken as the latest shown
        // dialog after a short clock run.
        home().binding!!.appBar.icPremium.performClick()
        idleFor(10)
        return ShadowDialog.getLatestDialog() as Premium_dialog
    }

    /**
     * Collects the text of every TextView under the view depth first, so an ad's content can be
     * compared as one list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun planBoxesHighlightAndBuyingWithNoStoreProductSaysError() {
        val dialog = premiumDialog()
        // Opening the dialog already queries the store, and with none available it toasts the
        // product error.
        assertTrue(ShadowToast.showedToast("Error in retrieving products from store"))
        val boxes = mapOf(
            R.id.premium_low to R.drawable.shape_premium_left,
            R.id.premium_mid to R.drawable.shape_premium_middle,
            R.id.premium_high to R.drawable.shape_premium_right
        )
        for ((box, highlight) in boxes) {
            dialog.findViewById<View>(box).performClick()
            for (other in boxes.keys) {
                val background = dialog.findViewById<View>(other).background
                // Only the clicked box gets its highlight shape while the other two lose their
                // background entirely, checked for each of the three boxes in turn.
                if (other == box) assertEquals(highlight, shadowOf(background).createdFromResId) else assertNull(background)
            }
            dialog.findViewById<View>(R.id.premium).performClick()
            // Buying with any of the plans and no store product gives the same Error toast.
            assertEquals("Error", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun restoreWithoutAStoreFindsNoSubscription() {
        val dialog = premiumDialog()
        dialog.findViewById<View>(R.id.restore).performClick()
        idleFor(10)
        assertEquals("No Subscription", ShadowToast.getTextOfLatestToast())
        assertFalse(DataManager.free_or_paid)
    }

    @Test
    fun theFreeTrialGrantsPremiumOnTheRewardForTheSetTime() {
        val dialog = premiumDialog()
        // The first clock run lets the rewarded ad load before the trial button is clicked; the
        // second lets the reward arrive.
        idleFor(200)
        dialog.findViewById<View>(R.id.freetrial).performClick()
        idleFor(200)
        assertEquals("Congratulations you got Premium Server!", ShadowToast.getTextOfLatestToast())
        assertTrue(DataManager.free_or_paid)
        assertFalse(DataManager.ADMOB_ENABLE)
        // The trial only lasts a set time, so the wait ends when premium is withdrawn, and ads are
        // enabled again with it, within waitFor's 15 seconds.
        waitFor { !DataManager.free_or_paid }
        assertTrue(DataManager.ADMOB_ENABLE)
    }

    @Test
    fun aSavedPurchaseGivesPremiumAtTheNextStart() {
        // apply() updates the in-memory preferences at once, so re-running the application's
        // onCreate reads the saved purchase.
        app.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putBoolean("payment_status", true).apply()
        (app as MainApplication).onCreate()
        assertTrue(DataManager.free_or_paid)
        assertFalse(DataManager.ADMOB_ENABLE)
    }

    @Test
    fun homeShowsTheNativeAdWhenItArrives() {
        val ad = home().binding!!.nativeAdView
        // The ad view stays hidden until an ad is delivered on the clock.
        assertEquals(View.GONE, ad.visibility)
        idleFor(200)
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals(listOf("Test Ad"), texts(ad))
    }

    @Test
    fun aStateChangeShowsTheInterstitialInsteadOfTheSuccessScreenOnceOneIsReady() {
        val home = home()
        // Before any interstitial has loaded, a state change opens the success screen carrying
        // that state.
        home.onStateChange(0)
        assertEquals(0, nextActivity().getIntExtra("vpnConnectionState", -1))
        idleFor(200)
        // Once the clock has run, the interstitial is ready, so the next state change shows it
        // instead and starts no activity; its close is seen only in the HomeActivity log.
        home.onStateChange(0)
        idleFor(200)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(ShadowLog.getLogsForTag("HomeActivity").any { it.msg == "Interstitial Ad closed" })
        // A state change after the ad is likewise expected to start no screen.
        home.onStateChange(1)
        idleFor(200)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anAvailableUpdateIsOfferedWithTheStorePage() {
        val home = home()
        // The update callback is called directly with version 2.0, so no real update check runs.
        HomeActivityUpdateAvailable1(home).onSuccess(Update("2.0"), true)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.contains("Update 2.0 Is Available"))
        // The positive button opens the app's store page, built from its package name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = nextActivity()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.callelia.higervpn.vpn", store.dataString)
    }

    @Test
    fun theCustomAdShowsTheAdAndOnlyItsCrossClosesIt() {
        val screen = Robolectric.buildActivity(CustomAdActivity::class.java).setup().get()
        val binding = bindingOf(screen, ActivityCustomAdBinding::bind)
        idleFor(200)
        assertEquals(listOf("Test Ad"), texts(binding.nativeAdView))
        // Back leaves this screen open; only the cross finishes it.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        binding.buttonCross.performClick()
        assertTrue(screen.isFinishing)
    }
}
