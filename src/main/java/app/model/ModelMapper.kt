package app.model

import io.reactivex.Maybe

/**
 * Order and size are kept; empty input gives empty output.
 */
inline fun <reified LocalModel: DataConvertible<DataModel>, reified DataModel> List<LocalModel>.toDataList(): List<DataModel> =
    map { it.toData() }

inline fun <reified LocalModel: DataConvertible<DataModel>, reified DataModel> Maybe<LocalModel>.toDataFlow(): Maybe<DataModel> =
    map { it.toData() }
