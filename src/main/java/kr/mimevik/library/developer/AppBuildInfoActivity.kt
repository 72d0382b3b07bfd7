/*
 * Declares an AppCompatActivity subclass whose companion exposes startActivity(Context), callable
 * without an instance.
 */
package kr.mimevik.library.developer

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 개발자 모드 명세 보기
 */
class AppBuildInfoActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
        }
    }
}
