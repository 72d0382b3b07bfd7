package app.model

import vf.h_2

/**
 * Order and size are kept; empty input gives empty output.
 */
inline fun <reified LocalModel: DataConvertible<DataModel>, reified DataModel> List<LocalModel>.toDataList(): List<DataModel> =
    map { it.toData() }

inline fun <reified LocalModel: DataConvertible<DataModel>, reified DataModel> h_2<LocalModel>.toDataFlow(): h_2<DataModel> =
    d { it.toData() }
