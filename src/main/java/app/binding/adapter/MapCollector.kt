/*
 * Maps each DataResource payload with mapper before forwarding it downstream, keeping its state
 * kind.
 */
package app.binding.adapter

import kotlinx.coroutines.flow.FlowCollector
import app.data.result.DataResource

class MapCollector<Source, Destination>(
    private val downstream: FlowCollector<DataResource<Destination>>,
    private val mapper: (Source) -> Destination
) : FlowCollector<DataResource<Source>> {
    override suspend fun emit(value: DataResource<Source>) {
        // Error values forward only their error. Loading maps its data only when the data is
        // present, so null data reaches downstream as null without calling mapper.
        downstream.emit(
            when (value) {
                is DataResource.Success -> DataResource.success(
                    mapper(value.data)
                )

                is DataResource.Error -> DataResource.error(value.error)
                is DataResource.Loading -> DataResource.loading(
                    value.data?.let { mapper(it) }
                )
            }
        )
    }
}
