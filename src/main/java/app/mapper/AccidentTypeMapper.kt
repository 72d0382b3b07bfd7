/*
 * Maps an AccidentTypeModel to its response form by chaining the domain and accident-status view
 * conversions.
 */
package app.mapper

import app.model3.toAccidentStatusView
import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.toRemote

fun AccidentTypeModel.toRemote(): AccidentTypeResponse = this.toDomain().toAccidentStatusView().toRemote()
