/*
 * Checks what the app shows right after start. The main screen must show its four tab labels, and
 * a switchTabEvent value must move both the bottom navigation and the view pager. The WeChat image
 * address fetched from the server at start must also be cached. A second test has the server
 * report a newer version, restarts the app, and checks the upgrade dialog and where its confirm
 * view leads.
 */
package com.stack.lazy.nutrition

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stack.lazy.nutrition.app.eventViewModel
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start: the main screen with its four tabs, the tab switch event, and the config asked at start. */
class AppStartTest : AppTest() {

    @Test
    fun startsOnTheMainScreenWithFourTabs() {
        waitUntil("the home list") { activity.findViewById<android.widget.TextView>(R.id.tv_title) != null }
        assertTrue(screen is MainFragment)
        val shown = texts()
        listOf("食品", "今日饮食", "冰箱", "我的").forEach { assertTrue(it, it in shown) }
        val decor = activity.window.decorView
        // Draws the whole window into a bitmap and saves it as target/screen.png, along with the
        // printed texts, as a record of the start screen. Nothing asserts on the image.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen texts: $shown")

        // Tab index 2 should select both the menu_fridge item and pager page 2.
        eventViewModel.switchTabEvent.value = 2
        idle()
        assertEquals(R.id.menu_fridge, activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId)
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
        assertEquals(server.baseUrl() + "img/wechat.png", CacheUtil.getWechatUrl())
    }

    @Test
    fun offersTheUpgradeTheServerHas() {
        // The version is put back in finally because the server is shared by every test in the
        // JVM.
        server.setVersion("9.0.0", true)
        try {
            startApp()
            waitUntil("the upgrade dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // With the cancel view gone, only confirm is offered. It starts an activity on the
            // server's download address.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_dialog_cancel).visibility)
            dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
            assertEquals(server.baseUrl() + "demo/file", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            server.setVersion("1.0.0", false)
        }
    }
}
