package app.entity

import app.entity2.toAdvancedOptionEntity
import app.model3.toAccidentStatusView
import app.model3.toPaymentType
import app.model4.CarInfoModifyParam
import app.vehicle.spec.toTransmission

/**
 * A null field stays null because each conversion runs only through ?. when a value is present.
 * Lists are mapped element by element and keep their order. The plural source accidents fills the
 * entity's accident, and the remaining fields are copied unchanged.
 */
fun CarInfoModifyParam.toCarInfoModifyParam():CarInfoModifyParamEntity= CarInfoModifyParamEntity(
    transmission=this.transmission?.toTransmission(),              // 변속기 정보
    color=this.color,                    // 색상
    locationId=this.locationId,                   // 차량 위치 ID
    options=this.options?.map { it.toAdvancedOptionEntity() },                  // 선택된 옵션 리스트
    optionDescription=this.optionDescription,            // 추가 옵션 설명
    accident=this.accidents?.map { it.mapToEntity() },                   // 사고/수리 이력
    condition=this.condition?.mapInfo(),                  // 차량 상태 정보
    imageIds=this.imageIds,                     // 이미지 ID 리스트
    mileage=this.mileage,                        // 주행거리
    payment=this.payment?.toPaymentType(),                      // 결제 방식
    accidentType=this.accidentType?.toAccidentStatusView(),                  // 사고/수리 상태 유형
    accidentDescription=this.accidentDescription,           // 사고 설명
    inputName=this.inputName,
    carNumber=this.carNumber,                      // 차량 번호
    description=this.description
)
