package kr.mimevik.heydealer.ui.main

import activity.ViewEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigator.Extras
import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment
import app.register.BaseNavigationViewModel
import app.register.Navigator
import app.register.RegisterEvent

/**
 * BaseNavigationFragment는 드로어 네비게이션과 연동되는 Fragment에 상속하는 추상 클래스입니다.
 * 네비게이션 버튼 클릭을 처리하고, ViewModel의 이벤트에 따라 화면 이동과 Drawer 요청을 위임합니다.
 * 
 * @param B : ViewDataBinding - View와 ViewModel을 연결하는 데이터 바인딩 객체
 * @param VM : BaseNavigationViewModel<VE> - 네비게이션 이벤트를 전달하는 ViewModel
 * @param VE : ViewEvent - ViewModel에서 Fragment로 전달되는 이벤트 타입
 */

abstract class BaseNavigationFragment<B : ViewDataBinding, VM : BaseNavigationViewModel<VE>, VE : ViewEvent>(
    @LayoutRes layoutId: Int
) : BaseFragment<B, VM, VE>(layoutId) {
    /**
     * Set through setDrawerCloser. While null, a navigation button click reaches only the
     * activity.
     */
    private var closeListener: DrawerCloser? = null // 네비게이션 버튼 클릭 시 함께 호출되는 리스너

    /**
     * 네비게이션 버튼을 반환하는 추상 프로퍼티입니다.
     * 이 프로퍼티를 통해 네비게이션 버튼을 설정할 수 있습니다.
     */
    abstract val navigationButton: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the layout's views exist. Subclasses must be able to supply
        // navigationButton by this point.
        bindNavigationButton() // 네비게이션 버튼 바인딩
        // ViewModel의 네비게이션 이벤트를 구독하여 동작 수행
        withViewModel {
            // Each deleteEventFlow emission looks for a DrawerOpener in the parent fragment first,
            // then the target fragment, then the activity. If none implements it, nothing happens.
            deleteEventFlow.observeFlow { requestOpenDrawer() }
            // Navigation reaches the activity only when it implements Navigator; otherwise the
            // event is dropped.
            navigationFlow.observeFlow { navigate(it) }        // 네비게이션 이벤트 처리
        }
    }

    /**
     * 네비게이션 버튼에 클릭 리스너를 설정
     */
    private fun bindNavigationButton() {
        navigationButton.setOnClickListener { onNavigationClick(it) }
    }

    /**
     * 네비게이션 버튼 클릭 시 실행되는 함수
     * 현재 Activity가 DrawerCloser를 구현한 경우 close()를 호출하고, 설정된 리스너에도 전달합니다.
     * @param view 클릭된 View
     */
    private fun onNavigationClick(view: View) {
        (activity as? DrawerCloser)?.close()
        // Both receivers run on every click, activity first. A listener that is also the activity
        // gets close() twice.
        closeListener?.close()
    }

    /**
     * Drawer 요청을 처리합니다.
     * 연결된 Fragment 또는 Activity에 처리를 위임합니다.
     */
    private fun requestOpenDrawer() {
        (parentFragment as? DrawerOpener
            ?: (targetFragment as? DrawerOpener ?: activity as? DrawerOpener))
            ?.open()
    }

    /**
     * RegisterEvent에 따라 네비게이션 동작을 처리합니다.
     * Activity가 Navigator 인터페이스를 구현한 경우 네비게이션을 위임합니다.
     * @param navigationModel 수행할 네비게이션 동작
     * @param extras 전환 애니메이션 등 추가 옵션
     */
    protected fun navigate(navigationModel: RegisterEvent, extras: Extras? = null) {
        (activity as? Navigator)?.navigate(navigationModel, extras)
    }

    /**
     * 네비게이션 버튼 클릭 리스너를 설정
     * @param closer 네비게이션 버튼 클릭 시 호출할 리스너
     */
    protected fun setDrawerCloser(closer: DrawerCloser?) {
        closeListener = closer
    }

    /**
     * requestOpenDrawer()의 요청을 받는 인터페이스
     */
    interface DrawerOpener {
        fun open()
    }

    /**
     * 네비게이션 버튼 클릭을 받는 인터페이스
     */
    interface DrawerCloser {
        fun close()
    }
}
