// Stand-in for TedRxOnActivityResult (gun0912, not served): the result an activity started for a
// result gave back.
package com.gun0912.tedonactivityresult.model

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
