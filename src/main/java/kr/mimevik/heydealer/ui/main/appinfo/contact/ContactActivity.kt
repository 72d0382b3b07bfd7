/*
 * Hosts the contact screen by binding the contact layout to a ContactViewModel, with a fixed
 * screen title.
 */
package kr.mimevik.heydealer.ui.main.appinfo.contact

import activity.Singleton
import androidx.activity.viewModels
import app.ui.base.ActivityTemplate
import app.databinding.ContactBinding
import kr.mimevik.heydealer.R

class ContactActivity : Hilt_ContactActivity<ContactBinding, ContactViewModel, Singleton>(R.layout.activity_contact, "1:1문의") {

    companion object : ActivityTemplate<ContactActivity>()

    /**
     * The viewModels delegate creates this lazily and scopes it to this activity.
     */
    override val viewModel: ContactViewModel by viewModels()

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }
}
