/*
 * Defines fixed analytics event names, each an EventName pair of a Korean label and an English key
 * that the trackers send. FacebookTracker checks events against registerCompleteEvent with ==.
 * RegisterStep ties each RegisterStepModel to a label and a suffix and builds its event on
 * request. findByApiKey maps an api key string back to a step.
 */
package app.analytics2

import app.analytics.EventName
import kr.mimevik.heydealer.enums.RegisterStepModel

object AnalyticsEvents {
    val signUpEvent = EventName("회원가입", "signup")
    @JvmField
    val chatEvent = EventName("채팅상담", "chat")
    @JvmField
    val tradeResultDetailEvent = EventName("경매결과_상세보기", "trade_result_detail")

    val ownerNameCheckStartEvent =
        EventName("소유자명_조회_로딩_시작", "owner_name_check_start")
    val ownerNameCheckCompleteEvent =
        EventName("소유자명_조회_로딩_완료", "owner_name_check_complete")

    // 견적요청 단계별 진입 이벤트
    object RegisterStepEvents {
        val registerStep1Event = EventName("견적요청_1단계", "register_step_1")
        @JvmField
        val registerStep2Event = EventName("견적요청_2단계", "register_step_2")
        @JvmField
        val registerStep3Event = EventName("견적요청_3단계", "register_step_3")
        @JvmField
        val registerCompleteEvent = EventName("견적요청_완료", "register_step_complete")
    }

    // 견적요청 단계별 진입 이벤트
    enum class RegisterStep(model: RegisterStepModel, label: String, eventSuffix: String) {
        MILEAGE(RegisterStepModel.MILEAGE, "주행거리", "mileage"),
        TRANSMISSION(RegisterStepModel.TRANSMISSION, "변속기", "transmission"),
        OPTIONS(RegisterStepModel.OPTIONS, "옵션", "option"),
        COLOR(RegisterStepModel.COLOR, "색상", "color"),
        LOCATION(RegisterStepModel.LOCATION_SECOND_PART, "판매지역", "location"),
        PAYMENT_TYPE(RegisterStepModel.PAYMENT, "구매방식", "payment"),
        ACCIDENT_DESCRIPTION(RegisterStepModel.ACCIDENT_DESCRIPTION, "사고설명", "accident_description"),
        DESCRIPTION(RegisterStepModel.DESCRIPTION, "장단점", "description");

        /**
         * Copied from the model when each constant is built, so lookups never touch the model
         * again.
         */
        val apiKey = model.apiKey
        private val label = label
        private val eventSuffix = eventSuffix

        /**
         * Builds a new EventName on each call; for example, COLOR gives "견적요청_단계_색상" and
         * "register_step_color".
         */
        fun createEvent(): EventName {
            return EventName("견적요청_단계_$label", "register_step_$eventSuffix")
        }

        companion object Lookup {
            /**
             * Scans the constants in declaration order and returns the first whose apiKey matches,
             * or null when none does.
             */
            fun findByApiKey(targetStep: String): RegisterStep? {
                return values().find { it.apiKey == targetStep }
            }
        }
    }

    // 딜러 선택 페이지 이벤트
    object DealerSelectEvents {
        @JvmField
        val popupEvent = EventName("딜러선택_팝업", "dealer_select_popup")
        @JvmField
        val completeEvent = EventName("딜러선택_완료", "dealer_select_complete")
    }
}
