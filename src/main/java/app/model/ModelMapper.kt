package app.model

import io.reactivex.Maybe

/**
 * Order and size are kept; empty input gives empty output.
 */
inline fun <reified LocalModel: DataConvertible<DataModel>, reified DataModel> List<LocalModel>.toDataList(): List<DataModel> =
    map { it.toData() }

inline fun <reified LocalModel: DataConvertible<DataModel>, reified DataModel> Maybe<LocalModel>.toDataFlow(): Maybe<DataModel> =
    map { it.toData() }

/**
 * The same mapping as toDataList, under the name the remote data sources call it by.
 */
fun <LocalModel : DataConvertible<DataModel>, DataModel> List<LocalModel>.toData(): List<DataModel> =
    map { it.toData() }
