package app.mvvm

import activity.BaseActivity2
import activity.ViewEvent
import androidx.databinding.ViewDataBinding

// 여러 액티비티에 공통적으로 들어가야 하는 로직이 있을 때 사용하기 좋다.
abstract class BaseScreen<
        B : ViewDataBinding,
        VM : BaseViewModel<VE>,
        VE : ViewEvent
        >(layoutResId: Int, screenName: String) :
    BaseActivity2<B, VM, VE>(layoutResId, screenName)

