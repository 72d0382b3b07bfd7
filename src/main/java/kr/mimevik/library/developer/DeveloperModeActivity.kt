package kr.mimevik.library.developer

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 개발자 모드 카테고리 밑 세부 설정 보여주는 액티비티
 */
class DeveloperModeActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, requestCode: Int) {
            
        }
    }
}
