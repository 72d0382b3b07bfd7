package app.entity

import app.entity2.ToDomainMapper
import app.model3.ProcessStatusView
import app.model4.CarProgress

data class CarProgressEntity(val stages: List<Stage>) : ToDomainMapper<CarProgress> {
    override fun toDomainModel(): CarProgress {
        // map keeps stage order and count, so an empty stage list yields a CarProgress with no
        // stages.
        return CarProgress(
            stages = stages.map { it.toDomainModel() },
        )
    }

    data class Stage(
        val description: String,
        val status: ProcessStatusView,
        val title: String,
    ) : ToDomainMapper<CarProgress.CarProgressStage> {
        override fun toDomainModel(): CarProgress.CarProgressStage {
            return CarProgress.CarProgressStage(
                description = description,
                status = status.toDomainModel(),
                title = title,
            )
        }
    }
}
