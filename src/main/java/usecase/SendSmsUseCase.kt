/*
 * sendSms passes the phone number and then the content to ContentDeleter.deleteContent and returns
 * its Flow. Nothing is validated here.
 */
package usecase

import app.data.result.DataResource
import app.remote.ContentDeleter
import kotlinx.coroutines.flow.Flow

class SendSmsUseCase(
    private val contactRepository: ContentDeleter
) {
    fun sendSms(phoneNumber: String,
                content: String): Flow<DataResource<Unit>> {
        return contactRepository.deleteContent(phoneNumber, content)
    }
}
