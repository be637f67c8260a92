/*
 * Drives the running app through the account screens against the test server. It covers login and
 * its checks, password reset, registration, the 我的 tab, profile edits, logout and account
 * cancellation, and the settings screen. Each test starts from the main screen that AppTest opens.
 * The helpers above the tests wrap taps, typing and dialogs, so each step runs the main looper
 * before the next check. Names and phone numbers are random, so tests don't meet accounts made by
 * other tests on the shared server. Anything asynchronous is awaited with waitUntil rather than
 * asserted at once.
 */
package com.stack.lazy.nutrition

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.data.db.CollectionBean
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.ui.fragment.MainFragment
import com.stack.lazy.nutrition.ui.fragment.login.LoginFragment
import com.stack.lazy.nutrition.ui.fragment.tree.FeedbackFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import kotlin.concurrent.thread
import kotlin.random.Random

/** Login, register, the 我的 tab, the profile and the settings. */
class AccountTest : AppTest() {
    /**
     * Random.nextInt can be negative, so a name may read "u-42". Any Int gives a distinct enough
     * account.
     */
    fun name() = "u" + Random.nextInt()
    /**
     * Always 11 digits starting with 1: "1" followed by a number from 1000000000 to 9999999999.
     */
    fun phone() = "1" + Random.nextLong(1_000_000_000L, 10_000_000_000L)
    /**
     * The action helpers idle the main looper afterwards, so work posted by the click has run
     * before the next step.
     */
    fun tap(id: Int) = v<View>(id).performClick().also { idle() }
    fun type(id: Int, text: String) = v<EditText>(id).setText(text).also { idle() }
    fun canLogin() = v<View>(R.id.loginSub).isEnabled
    fun agree(on: Boolean = true) = v<CheckBox>(R.id.cb_privacy).setChecked(on)
    fun alert() = dialog() as AlertDialog
    fun message() = alert().findViewById<TextView>(android.R.id.message)!!.text.toString()
    fun content() = dialog().findViewById<TextView>(R.id.tv_dialog_content).text.toString()
    fun confirm() = alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }
    /**
     * Clicks item i in the latest AlertDialog's list, which fires the dialog's item listener with
     * which = i.
     */
    fun choose(i: Int) = alert().listView.run { performItemClick(this, i, 0) }.also { idle() }
    fun webUrl() = shadowOf(v<WebView>(R.id.webView)).lastLoadedUrl
    /**
     * Going back to MainFragment taps menu_me again, so the 我的 tab's views are the ones shown for
     * the next step.
     */
    fun back() = host.navController.navigateUp().also { idle(); if (screen is MainFragment) tap(R.id.menu_me) }
    fun open(id: Int) = host.navController.navigate(id).also { idle() }

    /**
     * Types into the latest dialog's input box and presses its confirm view. Every input dialog
     * these tests drive goes through this.
     */
    fun enter(text: String) = dialog().run {
        findViewById<EditText>(R.id.et_dialog_input).setText(text)
        findViewById<View>(R.id.tv_dialog_confirm).performClick()
    }.also { idle() }

    /**
     * loginSub is enabled only while the privacy box is checked, so submit always checks it before
     * tapping.
     */
    fun submit(pwd: String) = type(R.id.login_pwd, pwd).also { agree(); tap(R.id.loginSub) }

    /**
     * Logs in through the login screen and waits for MainFragment. It then selects the 我的 tab so
     * its rows can be tapped.
     */
    fun login(name: String, pwd: String = "123456") {
        open(R.id.action_to_loginFragment)
        type(R.id.login_username, name)
        submit(pwd)
        waitUntil("login") { screen is MainFragment }
        tap(R.id.menu_me)
    }

    /** Whether the database in use holds food [id] (off the main thread, as Room wants). */
    fun collected(id: Long) = arrayOf(false).also { thread { it[0] = CollectionDB.findFoodById(id) != null }.join() }[0]

    /** The SMS code the server prints while [send] runs. */
    fun smsCode(phone: String, send: () -> Unit): String {
        // System.out is swapped for a buffer while send runs, and the finally block puts it back
        // even on a timeout.
        val out = System.out
        val buf = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true, "UTF-8")) }
        try { send(); waitUntil("SMS") { "SMS to $phone" in buf.toString("UTF-8") } } finally { System.setOut(out) }
        // Takes the first six digits after "SMS to <phone>]", with only non-digits in between. For
        // example, "SMS to P] code: 123456" gives "123456".
        return Regex("SMS to $phone\\]\\D*(\\d{6})").find(buf.toString("UTF-8"))!!.groupValues[1]
    }

    @Test
    fun loginChecksItsInputAndTheServersAnswer() {
        tap(R.id.menu_me)
        tap(R.id.me_linear)
        assertTrue(screen is LoginFragment)
        // The login button starts disabled and turns on once the privacy box is checked.
        assertFalse(canLogin())
        agree()
        assertTrue(canLogin())
        tap(R.id.loginSub)
        assertEquals("请填写账号", message())
        val name = name()
        type(R.id.login_username, name)
        // A five-character password fails the six-character minimum.
        submit("12345")
        assertEquals("密码不能少于6位", message())
        // login_key switches the password field to plain text.
        tap(R.id.login_key)
        assertTrue(v<EditText>(R.id.login_pwd).transformationMethod is HideReturnsTransformationMethod)
        agree(false)
        assertFalse(canLogin())

        // Each privacy link opens the web screen. Only the end of the loaded URL is checked.
        tap(R.id.tv_privacy1)
        assertTrue(webUrl().endsWith("#/nutrition_android_agreement"))
        back()
        tap(R.id.tv_privacy2)
        assertTrue(webUrl().endsWith("#/nutrition_android"))
        back()
        submit("123456")
        waitUntil("login") { screen is MainFragment }
        // After login, the cached account and user match the typed name and the in-memory user.
        assertEquals(name to appViewModel.userInfo.value!!.id, CacheUtil.getAccount() to CacheUtil.getUser()!!.id)

        // Reopening login prefills the last account. A wrong password then brings the server's
        // refusal up in an alert.
        open(R.id.action_to_loginFragment)
        assertEquals(name, text(R.id.login_username))
        submit("654321")
        // runCatching is needed because message() throws while no AlertDialog with a message is
        // showing yet.
        waitUntil("refusal") { runCatching { message() }.getOrNull() == "密码错误" }
    }

    @Test
    fun forgottenPasswordIsResetThroughThreeDialogs() {
        val phone = phone()
        login(phone)
        open(R.id.action_to_loginFragment)
        tap(R.id.login_forget)
        // The first dialog asks for the phone. A malformed number only shows a toast.
        enter("12345")
        assertEquals("请输入正确的手机号", toast())
        // The code is read from the server's console output, captured while the phone is
        // submitted.
        val code = smsCode(phone) { enter(phone) }
        waitUntil("code dialog") { content() == "请输入短信验证码" }
        // A wrong code keeps the code dialog open, as the next lines check.
        enter("0000000")
        waitUntil("wrong code") { toast() == "验证码错误" }
        assertEquals("请输入短信验证码", content())
        enter(code)
        waitUntil("password dialog") { content() == "请输入新密码" }
        // Five characters are refused by the new-password dialog too.
        enter("12345")
        assertEquals("请输入正确的密码", toast())
        enter("abcdef")
        waitUntil("change") { toast() == "修改密码成功" }
        // The login screen is still open, and logging in with the new password proves the reset.
        submit("abcdef")
        waitUntil("new password") { screen is MainFragment }
    }

    @Test
    fun registerScreenRegistersAndLogsIn() {
        open(R.id.registerFrgment)
        type(R.id.register_username, "x")
        // register_clear empties the username field.
        tap(R.id.register_clear)
        assertEquals("", text(R.id.register_username))
        val name = name()
        type(R.id.register_username, name)
        type(R.id.register_pwd, "123456")
        type(R.id.register_pwd1, "1234567")
        // Both eye toggles switch their fields to plain text.
        tap(R.id.register_key)
        tap(R.id.register_key1)
        for (pwd in listOf(R.id.register_pwd, R.id.register_pwd1))
            assertTrue(v<EditText>(pwd).transformationMethod is HideReturnsTransformationMethod)
        // The passwords differ here, so registration stops at an alert.
        tap(R.id.register_sub)
        assertEquals("两次密码不一致", message())
        type(R.id.register_pwd1, "123456")
        tap(R.id.register_sub)
        waitUntil("register") { screen is MainFragment }
        // Registering also logs in and caches the account.
        assertEquals(true to name, CacheUtil.isLogin() to CacheUtil.getAccount())
    }

    @Test
    fun meTabFollowsTheUserAndOpensItsEntries() {
        tap(R.id.menu_me)
        // While logged out the tab shows the login prompt, yet each entry still opens its page.
        // Its class name is expected to be the given name plus "Fragment".
        assertTrue("请先登录~" in texts())
        listOf("我的收藏" to "Collect", "今日记录" to "TodayRecord", "每日签到" to "Login",
            "关注公众号" to "Official", "用户协议与隐私政策" to "Privacy", "设置" to "Setting"
        ).forEach { (entry, page) ->
            click(entry)
            assertEquals(page + "Fragment", screen.javaClass.simpleName)
            back()
        }
        // Sharing starts a plain-text ACTION_SEND intent, which Robolectric records instead of
        // showing.
        click("分享给好友")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        // While logged out, the community entry opens the site's root. Once logged in it first
        // fetches a token, so the test waits for the navigation.
        click("社区")
        assertEquals("https://community.example/", webUrl())
        back()

        login(name())
        assertTrue("未设置昵称" in texts())
        click("社区")
        waitUntil("token") { screen !is MainFragment }
        assertTrue(webUrl().startsWith("https://community.example/auth.php?token="))
        back()
        click("建议反馈")
        assertTrue(screen is FeedbackFragment)
        back()
        // Logging out asks for confirmation, and afterwards the tab shows the login prompt again.
        click("退出登录")
        confirm()
        assertFalse(CacheUtil.isLogin())
        assertTrue("请先登录~" in texts())
    }

    @Test
    fun profileChangesNicknameGenderPhonePasswordAndAvatar() {
        val phone = phone()
        login(phone)
        tap(R.id.me_linear)
        assertEquals("点击修改昵称", text(R.id.tv_nickname))
        // The phone is masked, e.g. 12345678901 shows as 123****8901.
        assertEquals(phone.replaceRange(3, 7, "****"), text(R.id.tv_phone))

        tap(R.id.rl_nickname)
        // An empty nickname is refused with a toast. A 12-character one is cut to its first 10
        // characters, both on screen and in appViewModel.
        enter("")
        assertEquals("请输入正确的昵称", toast())
        enter("abcdefghijkl")
        waitUntil("nickname") { text(R.id.tv_nickname) == "abcdefghij" }
        assertEquals("abcdefghij", appViewModel.userInfo.value!!.nickName)
        tap(R.id.rl_gender)
        // Item 1 of the gender dialog is expected to show 女.
        choose(1)
        waitUntil("gender") { text(R.id.tv_gender) == "女" }

        tap(R.id.rl_phone)
        // Changing the phone first asks for the current one. A wrong number toasts, and the right
        // one opens the new-phone dialog.
        enter("10000000000")
        waitUntil("wrong phone") { toast() == "手机号与账号不匹配" }
        enter(phone)
        waitUntil("new phone dialog") { content() == "11位纯数字" }
        val newPhone = phone()
        enter(newPhone)
        waitUntil("new phone") { text(R.id.tv_phone) == newPhone }
        assertEquals("手机号修改成功~~", toast())
        // The new phone reaches both the live user and the cached one.
        assertEquals(newPhone to newPhone, appViewModel.userInfo.value!!.phone to CacheUtil.getUser()!!.phone)
        // The password change also starts with the phone check. A five-character password keeps
        // the dialog open, while six letters close it.
        tap(R.id.rl_password)
        enter(newPhone)
        waitUntil("password dialog") { content() == "输入新的密码" }
        enter("12345")
        assertTrue(dialog().isShowing)
        enter("abcdef")
        assertFalse(dialog().isShowing)

        tap(R.id.rl_avatar)
        // The avatar tap starts a chooser for a result. The test answers it with a content Uri
        // whose stream holds the bytes of "GIF89a".
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val image = "GIF89a".toByteArray()
        val uri = Uri.parse("content://com.tieshu.matissecrop.FileProvider/captures/photo.jpg") // a camera photo
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The upload is confirmed by reading avatar/<user id> from the server until its bytes
        // equal the ones sent.
        val avatar = server.baseUrl() + "avatar/" + appViewModel.userInfo.value!!.id
        waitUntil("upload") { runCatching { URL(avatar).readBytes() }.getOrNull()?.contentEquals(image) == true }
    }

    @Test
    fun logoutAndAccountCancellationLeaveTheAppLoggedOut() {
        val name = name()
        login(name)
        val food = Random.nextLong()
        thread { CollectionDB.insertFood(CollectionBean(id = food)) }.join()
        tap(R.id.me_linear)
        tap(R.id.tv_account_exit)
        confirm()
        // Logout clears the login flag and the live user, and the food stored for this user is no
        // longer found.
        assertFalse(CacheUtil.isLogin() || appViewModel.userInfo.value != null || collected(food))

        login(name)
        // Logging back in finds the food again.
        assertTrue(collected(food))
        tap(R.id.me_linear)
        tap(R.id.tv_account_logout)
        confirm()
        waitUntil("cancellation") { screen is MainFragment }
        // Cancellation ends logged out with no cached user and no stored food.
        assertFalse(CacheUtil.isLogin() || CacheUtil.getUser() != null || collected(food))
        // The same name can then log in with another password, starting with an empty collection.
        login(name, "another")
        assertTrue(CacheUtil.isLogin())
        assertFalse(collected(food))
    }

    @Test
    fun settingsKeepListAnimationAndThemeColour() {
        open(R.id.action_to_settingFragment)
        tap(R.id.setting_anim)
        // Item 0 is mode 0, no animation. Item 2 is the third entry of the colour list.
        choose(0)
        assertEquals(0 to "无", SettingUtil.getListMode() to text(R.id.setting_anim_value))
        tap(R.id.setting_color)
        choose(2)
        val red = Color.parseColor("#F44336")
        assertEquals(red, SettingUtil.getColor(activity))
        back()
        // Back on the 我的 tab, the header row's background shows the chosen colour.
        assertEquals(red, (v<View>(R.id.me_linear).background as ColorDrawable).color)
        open(R.id.action_to_todayRecordFragment)
        // List mode 0 leaves the today-record list's adapter with animation switched off.
        assertFalse((v<SwipeRecyclerView>(R.id.recyclerView).originAdapter as BaseQuickAdapter<*, *>).animationEnable)
    }
}
