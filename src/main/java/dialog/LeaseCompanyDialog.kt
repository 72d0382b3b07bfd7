package dialog

import android.content.Context
import kr.mimevik.heydealer.R

/** Re-input of the lease company's name. */
class LeaseCompanyDialog(context: Context) :
    TextInputDialog(context, context.getString(R.string.register_reinput_title_lease_company), null)
