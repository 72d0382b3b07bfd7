/*
 * Opens a web page in the shared web activity, using an intent whose extras carry the url, title,
 * subtitle, toolbar and no_cache values. When the page URL has is_chat_enabled set, a chat toolbar
 * is added. That toolbar's badge state follows the chat manager's badge flow, and it can launch
 * the chat flow tagged as coming from the web view.
 */
package kr.mimevik.heydealer.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import app.binding.WebToolbarBinding
import ui.bundle.bundleOf
import app.fenvatro.FenvaTroManager
import app.databinding.ChatToolbarBinding
import app.binding.adapter.applySchedulersWithLifecycle
import javax.inject.Inject
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import app.util2.ErrorHandler

class BaseWebViewActivity : AbstractWebActivity() {

    companion object {
        fun createIntentFromDeepLink(context: Context, deepLink: Uri): Intent {
            val url = deepLink.getQueryParameter("url")
            val title = deepLink.getQueryParameter("title")
            // Missing toolbar and no_cache parameters default to true here, unlike createIntent,
            // where menu defaults to false. Uri treats "false" or "0" as false and any other
            // present value as true.
            val menu = deepLink.getBooleanQueryParameter("toolbar", true)
            val noCache = deepLink.getBooleanQueryParameter("no_cache", true)

            val subTitle = deepLink.getQueryParameter("subtitle")
            return createIntent(
                context = context,
                url = url,
                title = title,
                subTitle = subTitle,
                menu = menu,
                noCache = noCache
            )
        }

        fun createIntent(
            context: Context,
            url: String?,
            title: String? = null,
            subTitle: String? = null,
            menu: Boolean = false,
            noCache: Boolean = true,
            isNewTask: Boolean = true
        ): Intent {
            return Intent(
                context,
                BaseWebViewActivity::class.java
            ).putExtras(
                bundleOf(
                    "url" to url,
                    "title" to title,
                    "subtitle" to subTitle,
                    "toolbar" to menu,
                    "no_cache" to noCache,
                )
            ).apply {
                // On by default so the intent can be started from a non-activity context, such as
                // an application context.
                if (isNewTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    @Inject
    lateinit var chatManager: FenvaTroManager

    private fun initChatView() {
        if (!isChatEnabled()) return
        val chatToolbar = ChatToolbarBinding.inflate(layoutInflater)
        chatToolbar.setActivity(this)
        // Each badge emission updates the toolbar's display mode, and errors are passed to
        // ErrorHandler.
        chatManager.getBadgeCountFlow()
            .applySchedulersWithLifecycle(this)
            .subscribe(
                { chatToolbar.setDisplayMode(it) },
                ErrorHandler::handleError
            )
        (binding as WebToolbarBinding).container.addView(chatToolbar.root)
    }

    private fun isChatEnabled(): Boolean {
        // No loaded URL means no chat. Otherwise the flag is read from the page URL's own query,
        // e.g. a URL ending in ?is_chat_enabled=true.
        val urlString = url ?: return false
        return urlString
            .toUri()
            .getBooleanQueryParameter("is_chat_enabled", false)
    }

    fun openChatFlow() {
        ChatFlowActivity.startChat(this, ChatReferrerTypeModel.WEBVIEW)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initChatView()
    }
}
