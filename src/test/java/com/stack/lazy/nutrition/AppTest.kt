package com.stack.lazy.nutrition

import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.stack.lazy.nutrition.app.MainActivity
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.NutritionServer
import java.time.Duration

/** Starts the app (MainActivity) against the server replacement, which runs once per JVM. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        val server: NutritionServer by lazy {
            NutritionServer.start(0).also { System.setProperty("nutrition.server.url", it.baseUrl()) }
        }
    }

    lateinit var activity: MainActivity

    @Before
    fun startApp() {
        server
        // The repositories outlive a test here; a new app process opens the current user's databases.
        CollectionDB.refreshDao(); FridgeDB.refreshDao(); TodayRecordDB.refreshDao()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /** Runs the main looper, and waits for background work, until [done] holds. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    val host: NavHostFragment get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    /** The screen on top of the navigation graph. */
    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** The texts of the views shown under [root]. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is [text]. */
    fun find(text: String, root: View = activity.window.decorView): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(text, root.getChildAt(it)) }
        else -> null
    }

    fun <T : View> v(id: Int): T = screen.requireView().findViewById<T>(id)!!

    fun text(id: Int) = v<TextView>(id).text.toString()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The latest toast's text (the app's ToastUtils puts it in a view of its own). */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps what holds [text] and listens for taps (a row, a box). */
    fun tap(text: String) {
        waitUntil(text) { find(text) != null }
        generateSequence(find(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    fun Dialog.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /** Taps the row [rows] below the middle of the latest dialog's wheel (5 rows shown) and lets it turn. */
    fun turnWheel(rows: Int) = dialog().findViewById<WheelPicker>(R.id.wheel_picker).run {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, it, width / 2f, height / 2f + rows * height / 5f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun click(text: String) {
        waitUntil(text) { find(text) != null }
        find(text)!!.performClick()
        idle()
    }
}
