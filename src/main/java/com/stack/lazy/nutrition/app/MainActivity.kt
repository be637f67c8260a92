package com.stack.lazy.nutrition.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.stack.lazy.nutrition.R

/**
 * Hosts the navigation graph; its host is the primary navigation fragment, so back steps through
 * the graph before it leaves the app.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After a re-creation the fragment manager has restored the host itself.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.host, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
