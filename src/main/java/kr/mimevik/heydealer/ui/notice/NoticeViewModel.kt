/*
 * Holds the notice list as state and relays a chosen notice to the activity as a one-off event.
 */
package kr.mimevik.heydealer.ui.notice

import activity.Singleton
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kr.mimevik.heydealer.model.NoticeModel
import usecase.GetPostListUseCase

@HiltViewModel
class NoticeViewModel @Inject constructor(
    getNoticeListUseCase: GetPostListUseCase
) : BaseViewModel<Singleton>() {

    /**
     * Starts as an empty list until the use case emits; every emission passes through
     * NoticeListMapper.
     */
    val noticeList: StateFlow<List<NoticeModel>> = getNoticeListUseCase.getPostList().toStateFlow(initialValue = emptyList(), mapper = NoticeListMapper)

    /**
     * Writable side stays private, so only selectNotice can emit; observers see it as LiveEvent.
     */
    private val mutableNotice = EventSubject<NoticeModel>()
    val notice : LiveEvent<NoticeModel> = mutableNotice

    fun selectNotice(notice: NoticeModel) {
        mutableNotice.postResult(notice)
    }

}
