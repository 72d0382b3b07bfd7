/*
 * Data-side result state sharing its simple name with the domain cardetail.ResultState, which is
 * why the domain type is written fully qualified throughout.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper

enum class ResultState : ToDomainMapper<cardetail.ResultState> {
    DEFAULT, SUCCESS, ERROR;

    override fun toDomainModel(): cardetail.ResultState {
        return when (this) {
            DEFAULT -> cardetail.ResultState.DEFAULT
            SUCCESS -> cardetail.ResultState.SUCCESS
            ERROR -> cardetail.ResultState.ERROR
        }
    }
}
