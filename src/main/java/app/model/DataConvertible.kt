package app.model

/**
 * LocalModel -> DataModel 변환 인터페이스
 */
interface DataConvertible<DataModel> {
    /**
     * Each call builds the data-layer counterpart of this local model.
     */
    fun toData(): DataModel
}
