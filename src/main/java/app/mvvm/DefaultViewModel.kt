package app.mvvm

import activity.Singleton

// 빈 껍데기 ViewModel
// 재사용하지 말 것!
class DefaultViewModel : BaseViewModel<Singleton>()
