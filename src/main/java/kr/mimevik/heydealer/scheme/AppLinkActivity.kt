/*
 * Shows the app-link layout and writes debug log lines when it is created and when it is
 * destroyed, with no other behavior.
 */
package kr.mimevik.heydealer.scheme

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kr.mimevik.heydealer.R
import app.util2.LogFacade

class AppLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogFacade.debug("AppLinkActivity")
        setContentView(R.layout.activity_app_link)
    }

    override fun onDestroy() {
        LogFacade.debug("AppLinkActivity finish")
        super.onDestroy()
    }
}
