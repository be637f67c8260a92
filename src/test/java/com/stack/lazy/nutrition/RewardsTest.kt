/*
 * UI tests for the daily sign-in with its streak, gifts and reward records, for feedback, the
 * official account image, the privacy page and the two demo download pages. Most tests first log
 * in a fresh user through apiService and cache it the way the login screen does, then open entries
 * from the me tab. Tests that move the server's day count each move and undo them all in a finally
 * block. Two tests set only the login flag, so the server's calls fail and the error or empty
 * pages can be checked.
 */
package com.stack.lazy.nutrition

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.ui.fragment.demo.downLoadFragment
import com.stack.lazy.nutrition.ui.fragment.demo.downLoadLibraryFragment
import com.stack.lazy.nutrition.ui.fragment.me.ExchangeFragment
import com.stack.lazy.nutrition.ui.fragment.tree.PrivacyFragment
import com.stack.lazy.nutrition.ui.fragment.web.WebFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.nav
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration
import kotlin.random.Random

/** Daily sign-in, reward records, feedback, the official account, the privacy page and the demo downloads. */
class RewardsTest : AppTest() {

    /** Registers a new user through the app's login call and keeps it the way the login screen does. */
    private fun logIn() {
        // Waits until the cached wechat URL is non-empty before logging in. The user name takes a
        // random number below 1_000_000_000 to avoid clashes.
        waitUntil("the config") { CacheUtil.getWechatUrl().isNotEmpty() }
        val json = """{"userName":"r${Random.nextInt(1_000_000_000)}","password":"123456","gender":0}"""
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)
        CacheUtil.setUser(runBlocking { apiService.login(body) }.data)
        CacheUtil.setIsLogin(true)
    }

    /** Opens an entry of the "me" tab. */
    private fun open(entry: String) {
        // Switches to the me tab first, since the entries live there.
        activity.findViewById<View>(R.id.menu_me).performClick()
        click(entry)
    }

    /** Whether the day shows sign_done, the one picture (the others are shapes). */
    private fun signed(image: Int) = v<ImageView>(image).drawable is BitmapDrawable

    private fun back() {
        // Goes through the activity's OnBackPressedDispatcher, the path a system back press takes.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun signsInOnceADayKeepsTheStreakAndExchangesAGift() {
        logIn()
        var days = 0
        try {
            open("每日签到")
            // With no coins yet, exchanging the first gift is refused.
            waitUntil("the gifts") { find("免广告3天") != null }
            v<RecyclerView>(R.id.rv_exchange_gift).getChildAt(0).performClick()
            waitUntil("the refusal") { toast() == "金币不足" }

            // The first sign-in pays 11 coins, disables the button and changes its background from
            // the colour 0xFFFF8F3D.
            click("立即签到") // the ad stand-in loads no ad, so the sign-in goes without it
            waitUntil("the sign-in") { toast() == "签到成功+11金币" }
            assertFalse(v<View>(R.id.bt_singing_now).isEnabled)
            assertNotEquals(0xFFFF8F3D.toInt(), (v<View>(R.id.bt_singing_now).background.current as ColorDrawable).color)

            for (day in 2..3) {
                // Each loop moves the server one day ahead and counts the move, so finally can
                // undo it.
                server.shiftDays(1)
                days++
                CacheUtil.isHuaweiReview = day == 2 // under review it signs in straight
                back()
                open("每日签到")
                // Waits for the coins to load before signing in.
                waitUntil("the state") { text(R.id.tv_coin_count) != "金币数：0" }
                click("立即签到")
                waitUntil("day $day") { text(R.id.tv_day_number) == "$day" }
            }
            // After three days, the day-3 image shows the signed picture and the day-4 image does
            // not.
            assertTrue(signed(R.id.image_sign3))
            assertFalse(signed(R.id.image_sign4))

            // The coins now cover the first gift. After reopening the page, CacheUtil.noAd becomes
            // true.
            v<RecyclerView>(R.id.rv_exchange_gift).getChildAt(0).performClick()
            waitUntil("the exchange") { toast() == "兑换成功" }
            back()
            open("每日签到")
            waitUntil("the no-ad right") { CacheUtil.noAd }

            click("签到规则")
            val rules = dialog()
            assertTrue(rules.findViewById<TextView>(R.id.tv_dialog_content).text.startsWith("1. 每个用户每天只能签到一次"))
            rules.findViewById<View>(R.id.tv_dialog_confirm).performClick()
            assertFalse(rules.isShowing)

            click("记录")
            waitUntil("the records") { find("兑换免广告3天") != null }
            assertTrue(screen is ExchangeFragment)
            // The records list the exchange, the streak day and the day-3 reward.
            listOf("金币-20", "连续签到第3天", "金币+13").forEach { assertTrue(it, find(it) != null) }
            // The sign-in page must mark its day images again after coming back.
            back() // the sign-in page's view is made again and marks its own day images
            waitUntil("the streak shown again") { signed(R.id.image_sign3) }
        } finally {
            server.shiftDays(-days)
        }
    }

    @Test
    fun pagesTheRewardRecords() {
        logIn()
        var days = 0
        try {
            // Signs in through the API on 16 server days, making 16 reward records.
            while (days < 16) {
                runBlocking { apiService.signToday(false) }
                server.shiftDays(1)
                days++
            }
        } finally {
            server.shiftDays(-days)
        }
        open("每日签到")
        click("记录")
        val list = v<SwipeRecyclerView>(R.id.recyclerView)
        // The first page holds 14 records.
        waitUntil("the first page") { list.originAdapter.itemCount == 14 }
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the next page") {
            // Advances the main looper's clock by 100 ms on every check, so the delayed load-more
            // can run.
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
            // The second page adds the 2 remaining records: 14 + 2 = 16.
            list.originAdapter.itemCount == 16
        }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        // A page shorter than 14 ends the paging, and the list shows its end text.
        assertTrue("a short page is the last", find("没有更多数据了") != null)
    }

    @Test
    fun sendsAndDeletesFeedback() {
        logIn()
        open("建议反馈")
        click("添加反馈")
        val dialog = dialog()
        // Empty feedback is refused with a toast and the dialog stays open.
        dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        assertEquals("请输入反馈内容", toast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.et_dialog_input).setText("热量好像不对")
        dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        assertFalse(dialog.isShowing)
        waitUntil("the feedback listed") { find("热量好像不对") != null }
        click("删除")
        waitUntil("the feedback gone") { find("热量好像不对") == null }
    }

    @Test
    fun aFailedFeedbackListShowsTheEmptyPageAndATapLoadsItAgain() {
        // Only the login flag is set, so the list request fails and the empty page appears. After
        // a real login, tapping that page reloads the list.
        CacheUtil.setIsLogin(true) // no user the server knows
        open("建议反馈")
        waitUntil("the empty page") { find("暂无数据") != null }
        logIn()
        tap("暂无数据")
        waitUntil("the list") { v<View>(R.id.recyclerView).isShown }
    }

    @Test
    fun aFailedRecordListShowsTheErrorPageAndATapLoadsItAgain() {
        // The same failing login makes the records page show its error page. After logging in, the
        // retry finds no records.
        CacheUtil.setIsLogin(true) // no user the server knows
        open("每日签到")
        click("记录")
        waitUntil("the error page") { find("点击重试") != null }
        logIn()
        tap("点击重试")
        waitUntil("the empty records") { find("暂无数据") != null }
    }

    @Test
    fun showsTheOfficialAccountImage() {
        open("关注公众号")
        // The image is set once it has loaded.
        waitUntil("the image") { v<ImageView>(R.id.image_wechat).drawable != null }
    }

    @Test
    fun privacyPageOpensTheUserAgreement() {
        open("用户协议与隐私政策")
        waitUntil("the privacy page") { screen is PrivacyFragment }
        v<View>(R.id.bt_register).performClick()
        idle()
        assertTrue(screen is WebFragment)
        assertEquals("用户协议", v<Toolbar>(R.id.toolbar).title)
        // The agreement opens in the web page with an https address.
        assertTrue(shadowOf(v<WebView>(R.id.webView)).lastLoadedUrl.startsWith("https://"))
    }

    @Test
    fun demoPagesDownloadTheServersFile() {
        // Registers 1000 total, free and available blocks for filesDir, so the download library
        // finds free space.
        ShadowStatFs.registerStats(activity.filesDir, 1000, 1000, 1000) // free space, which the library checks
        screen.nav().navigate(R.id.demoFragment)
        idle()
        for ((entry, page) in listOf("下载示例" to downLoadFragment::class, "三方库下载示例" to downLoadLibraryFragment::class)) {
            click(entry)
            assertTrue(page.isInstance(screen))
            click("开始下载")
            // The start button is enabled again once the download ends. The result must report the
            // server file's 262144 bytes, and the progress bar must be at 100.
            waitUntil("the download") { v<View>(R.id.download_start).isEnabled }
            val result = text(R.id.download_result)
            assertTrue(result, result.startsWith("下载完成") && result.endsWith("（262144 字节）"))
            assertEquals(100, v<ProgressBar>(R.id.download_progress).progress)
            back()
        }
    }
}
