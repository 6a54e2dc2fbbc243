/*
 * Checks the app's secondary screens and the places that lead to them: help, the top bar's share,
 * the navigation drawer, settings, app selection, proxy, the web view and account. Most checks go
 * through small helpers: assertOpens for in-app screens, assertViews for ACTION_VIEW links, chosen
 * for anything wrapped in a chooser, and assertSharesTheApp for the share text. Each helper takes
 * one started intent through nextActivity, so clicks and checks must alternate in the order the
 * screens start things, or a check would read another click's intent.
 */
package com.callelia.higervpn.vpn

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.callelia.higervpn.vpn.databinding.ActivityAccountBinding
import com.callelia.higervpn.vpn.databinding.ActivityProxyBinding
import com.callelia.higervpn.vpn.databinding.ActivitySettingsBinding
import com.callelia.higervpn.vpn.databinding.FragmentAppsBinding
import com.callelia.higervpn.vpn.databinding.HelpListItemBinding
import com.callelia.higervpn.vpn.databinding.ItemAppsUsingBinding
import com.callelia.higervpn.vpn.ui.AccountActivity
import com.callelia.higervpn.vpn.ui.HelpActivity
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.ui.Premium_dialog
import com.callelia.higervpn.vpn.ui.ProxyActivity
import com.callelia.higervpn.vpn.ui.SettingsActivity
import com.callelia.higervpn.vpn.ui.WebViewActivity
import com.callelia.higervpn.vpn.util.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ScreensTest : AppTest() {
    /**
     * Rate us and about us, from several screens, are all expected to lead to this same store
     * page.
     */
    private val storePage = "market://details?id=com.callelia.higervpn.vpn"

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun assertOpens(target: Class<*>) = assertEquals(target.name, nextActivity().component!!.className)

    private fun assertViews(url: String) = nextActivity().let {
        assertEquals(Intent.ACTION_VIEW, it.action)
        assertEquals(url, it.dataString)
    }

    /** The intent that the next started chooser offers. */
    private fun chosen(): Intent {
        val chooser = nextActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The offered intent travels in EXTRA_INTENT; a chooser without one fails at the non-null
        // assertion.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun assertSharesTheApp() = chosen().let {
        assertEquals(Intent.ACTION_SEND, it.action)
        assertEquals("text/plain", it.type)
        // The shared text is the share_txt string with the package name appended straight after
        // it.
        assertEquals(app.getString(R.string.share_txt) + app.packageName, it.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Draws the view's window frame by frame while the clock moves on, as the display does. */
    private fun animate(child: View) {
        // The drawer's slide only moves on as the view is drawn, so the whole root is drawn each
        // frame; 60 frames of 16 ms give 960 ms of clock.
        val view = child.rootView
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            idleFor(16)
            view.draw(canvas)
        }
    }

    @Test
    fun helpListsEveryQuestionWithItsAnswer() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val list = help.findViewById<RecyclerView>(R.id.help_recycler_view)
        val questions = app.resources.getStringArray(R.array.help_questions)
        val answers = app.resources.getStringArray(R.array.help_answers)
        assertEquals(questions.size, list.adapter!!.itemCount)
        for (i in questions.indices) {
            // A RecyclerView only lays out rows that fit the screen, so each row is created and
            // bound by hand to reach every question.
            val holder = list.adapter!!.createViewHolder(list as RecyclerView, 0)
            list.adapter!!.bindViewHolder(holder, i)
            val item = HelpListItemBinding.bind(holder.itemView)
            assertEquals(questions[i], item.questionTextView.text)
            assertEquals(answers[i], item.answerTextView.text)
        }
    }

    @Test
    fun topBarShareOffersTheShareText() {
        home().binding!!.appBar.icShare.performClick()
        assertSharesTheApp()
    }

    @Test
    fun drawerItemsStartTheirTargetsAndBackClosesTheDrawer() {
        val home = home()
        val menu = home.binding!!.navigationView.menu
        // Each menu action is checked before the next is fired, because every helper consumes the
        // next started intent.
        menu.performIdentifierAction(R.id.about, 0)
        assertOpens(SettingsActivity::class.java)
        menu.performIdentifierAction(R.id.contact, 0)
        // Contact goes through a chooser whose offered intent is limited to one mail app's
        // package.
        assertEquals("com.google.android.gm", chosen().`package`)
        menu.performIdentifierAction(R.id.lisence, 0)
        assertViews("http://google.com")
        menu.performIdentifierAction(R.id.myAccount, 0)
        assertOpens(AccountActivity::class.java)
        menu.performIdentifierAction(R.id.privacy, 0)
        assertOpens(ProxyActivity::class.java)
        menu.performIdentifierAction(R.id.rateUs, 0)
        assertViews(storePage)
        menu.performIdentifierAction(R.id.share, 0)
        assertSharesTheApp()
        menu.performIdentifierAction(R.id.premium, 0)
        assertTrue(ShadowDialog.getLatestDialog() is Premium_dialog)

        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The menu icon opens the drawer; back while it is open only closes it and leaves the
        // activity running.
        home.binding!!.appBar.menuIcon.performClick()
        animate(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        home.onBackPressed()
        animate(drawer)
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        assertFalse(home.isFinishing)
    }

    @Test
    fun settingsButtonsStartTheirTargets() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val binding = bindingOf(settings, ActivitySettingsBinding::bind)
        binding.myAccount.performClick()
        assertOpens(AccountActivity::class.java)
        binding.contactUs.performClick()
        // Contact us in settings addresses its mail to exactly one recipient.
        assertEquals("feedback@contact.example", chosen().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        binding.privacyPolicy.performClick()
        assertViews("https://privacy.example/policy.html")
        binding.termsPage.performClick()
        assertViews("http://google.com")
        binding.aboutUs.performClick()
        assertViews(storePage)
        binding.shareButton.performClick()
        assertSharesTheApp()
        binding.proxyApps.performClick()
        // Proxy apps in settings only shows a toast instead of opening anything.
        assertEquals("Button clicked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun appSelectionSavesTheChosenAppsAndBackClosesItFirst() {
        home()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val binding = bindingOf(settings, ActivitySettingsBinding::bind)
        binding.appSelection.performClick()
        idleFor(100)
        assertEquals(View.VISIBLE, binding.fragLay.visibility)
        // The fragment's root is the first child of fragLay, bound here to reach its app list,
        // counter and reset button.
        val apps = FragmentAppsBinding.bind(binding.fragLay.getChildAt(0))
        val row = (0 until apps.rvAppsList.childCount).map { ItemAppsUsingBinding.bind(apps.rvAppsList.getChildAt(it)) }
            .first { it.activate.text == app.getString(R.string.app_name) }
        row.activate.performClick()
        assertEquals(setOf(app.packageName), SharedPreferencesManager.selectedApps)
        // The counter is apps_selected formatted with the set's size: 1 after the click, 0 after
        // reset.
        assertEquals(app.getString(R.string.apps_selected, 1), apps.sActiveApps.text)
        apps.reset.performClick()
        assertEquals(emptySet<String>(), SharedPreferencesManager.selectedApps)
        assertEquals(app.getString(R.string.apps_selected, 0), apps.sActiveApps.text)

        // The first back only hides the app list; the second finishes settings.
        settings.onBackPressed()
        idleFor(100)
        assertEquals(View.GONE, binding.fragLay.visibility)
        assertFalse(settings.isFinishing)
        settings.onBackPressed()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun proxyButtonsOpenTheirTargetsAndThePolicyIsTheBundledPage() {
        home()
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java).setup().get()
        val binding = bindingOf(proxy, ActivityProxyBinding::bind)
        binding.myAccount.performClick()
        assertOpens(AccountActivity::class.java)
        binding.lisence.performClick()
        assertViews("http://google.com")
        binding.aboutUs.performClick()
        assertViews(storePage)
        binding.shareButton.performClick()
        assertSharesTheApp()
        binding.proxyApps.performClick()
        idleFor(100)
        assertEquals(View.VISIBLE, binding.fragLay.visibility)
        // The cross hides the app list again after the clock runs.
        binding.crossIcon.performClick()
        idleFor(100)
        assertEquals(View.GONE, binding.fragLay.visibility)

        binding.privacyPolicy.performClick()
        val intent = nextActivity()
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The privacy policy opens WebViewActivity, which is expected to load a page bundled in
        // the app's assets.
        assertEquals("file:///android_asset/privacy.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun accountShowsFreeOrPremiumFromTheSavedPurchase() {
        // A local function builds a fresh AccountActivity each call, so the second call reads the
        // payment_status saved in between.
        fun account() = bindingOf(Robolectric.buildActivity(AccountActivity::class.java).setup().get(), ActivityAccountBinding::bind)
        assertEquals("Free", account().accountTextField.editText!!.text.toString())
        app.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putBoolean("payment_status", true).apply()
        val paid = account()
        assertEquals("Premium", paid.accountTextField.editText!!.text.toString())
        // The restore button opens Premium_dialog.
        paid.resotrePurchaseButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is Premium_dialog)
    }
}
