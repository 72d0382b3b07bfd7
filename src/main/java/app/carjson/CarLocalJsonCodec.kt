/*
 * Turns each local car model into a JSON string through JsonUtils and back again through the
 * shared JsonUtils.gson, and turns the status enum to and from its constant name. Serializers and
 * parsers come in pairs per type, and the nullable pairs pass null straight through, so an absent
 * value stays null in both directions. Each JSON parser catches whatever Gson throws, reports it
 * to ErrorHandler wrapped in an IllegalArgumentException, and returns null instead of throwing.
 * The status parser is the exception to this: valueOf throws on a name that matches no constant.
 */
package app.carjson

import app.binding.adapter.JsonUtils
import app.util2.ErrorHandler
import kr.mimevik.heydealer.local.enums.CarStatusLocal
import kr.mimevik.heydealer.local.model.AuctionLocal
import kr.mimevik.heydealer.local.model.CarDetailLocal
import kr.mimevik.heydealer.local.model.CarEtcLocal
import kr.mimevik.heydealer.local.model.CarProgressLocal
import kr.mimevik.heydealer.local.model.CarTradeLocal
import kr.mimevik.heydealer.local.model.CarUserLocal
import kr.mimevik.heydealer.local.model.DealerLocal
import kr.mimevik.heydealer.local.model.PreInspectionLocal

/**
 * Has no fields; every result depends only on the argument and the JsonUtils helpers, so call
 * order does not matter.
 */
class CarLocalJsonCodec {
    /**
     * AuctionLocal -> Json
     */
    fun serializeAuction(auction: AuctionLocal) = JsonUtils.toJson(auction)

    /**
     * CarDetailLocal -> Json
     */
    fun serializeCarDetail(carDetail: CarDetailLocal) = JsonUtils.toJson(carDetail)

    /**
     * CarEtcLocal -> Json
     */
    fun serializeCarEtc(carEtc: CarEtcLocal) = JsonUtils.toJson(carEtc)

    /**
     * CarProgressLocal -> Json
     */
    fun serializeCarProgress(carProgress: CarProgressLocal?) = carProgress?.let { JsonUtils.toJson(it) }

    /**
     * CarStatusLocal -> String (enum name)
     */
    fun serializeCarStatus(carStatus: CarStatusLocal) = carStatus.name

    /**
     * CarTradeLocal -> Json
     */
    fun serializeCarTrade(carTrade: CarTradeLocal) = JsonUtils.toJson(carTrade)

    /**
     * CarUserLocal -> Json
     */
    fun serializeCarUser(carUser: CarUserLocal) = JsonUtils.toJson(carUser)

    /**
     * DealerLocal.Badge -> Json
     */
    fun serializeBadge(badge: DealerLocal.Badge?) = badge?.let { JsonUtils.toJson(it) }

    /**
     * DealerLocal.BrandManager -> Json
     */
    fun serializeBrandManager(brandManager: DealerLocal.BrandManager?) = brandManager?.let { JsonUtils.toJson(it) }

    /**
     * PreInspectionLocal -> Json
     */
    fun serializePreInspection(preInspection: PreInspectionLocal?) = preInspection?.let { JsonUtils.toJson(it) }

    /**
     * DealerLocal.ReductionReview -> Json
     */
    fun serializeReductionReview(reductionReview: DealerLocal.ReductionReview?) = reductionReview?.let { JsonUtils.toJson(it) }

    /**
     * Json -> AuctionLocal
     */
    fun parseAuction(json: String) = json.runCatching {
        // Gson returns null rather than throwing for an empty string, so an empty input gives null
        // without any report.
        JsonUtils.gson.fromJson(json, AuctionLocal::class.java)
    }.onFailure {
        // The report carries the target class name, the Gson message and the whole raw JSON, so
        // large payloads appear in full.
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${AuctionLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }.getOrNull()

    /**
     * Json -> CarDetailLocal
     */
    fun parseCarDetail(json: String) = json.runCatching {
        JsonUtils.gson.fromJson(json, CarDetailLocal::class.java)
    }.onFailure {
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${CarDetailLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }.getOrNull()

    /**
     * Json -> CarProgressLocal
     */
    fun parseCarProgress(json: String?) = json?.runCatching {
        // Because of json?, a null input skips both parsing and reporting and yields null
        // directly.
        JsonUtils.gson.fromJson(json, CarProgressLocal::class.java)
    }?.onFailure {
        // onFailure hands back the same Result, so getOrNull still sees the failure and returns
        // null; handleError's own result is discarded.
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${CarProgressLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }?.getOrNull()

    /**
     * String -> CarStatusLocal
     */
    fun parseCarStatus(name: String) = CarStatusLocal.valueOf(name)

    /**
     * Json -> CarTradeLocal
     */
    fun parseCarTrade(json: String) = json.runCatching {
        // Example: for the input "{", Gson throws here, the report ends with " : {", and
        // parseCarTrade returns null.
        JsonUtils.gson.fromJson(json, CarTradeLocal::class.java)
    }.onFailure {
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${CarTradeLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }.getOrNull()

    /**
     * Json -> CarUserLocal
     */
    fun parseCarUser(json: String) = json.runCatching {
        JsonUtils.gson.fromJson(json, CarUserLocal::class.java)
    }.onFailure {
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${CarUserLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }.getOrNull()

    /**
     * Json -> CarEtcLocal
     */
    fun parseCarEtc(json: String) = json.runCatching {
        JsonUtils.gson.fromJson(json, CarEtcLocal::class.java)
    }.onFailure {
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${CarEtcLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }.getOrNull()

    /**
     * Json -> DealerLocal.Badge
     */
    fun parseBadge(json: String?) = json?.runCatching {
        JsonUtils.gson.fromJson(json, DealerLocal.Badge::class.java)
    }?.onFailure {
        // For a nested class, java name is the binary name with a dollar sign before Badge, so the
        // report names it that way.
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${DealerLocal.Badge::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }?.getOrNull()

    /**
     * Json -> DealerLocal.BrandManager
     */
    fun parseBrandManager(json: String?) = json?.runCatching {
        JsonUtils.gson.fromJson(json, DealerLocal.BrandManager::class.java)
    }?.onFailure {
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${DealerLocal.BrandManager::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }?.getOrNull()

    /**
     * Json -> PreInspectionLocal
     */
    fun parsePreInspection(json: String?) = json?.runCatching {
        JsonUtils.gson.fromJson(json, PreInspectionLocal::class.java)
    }?.onFailure {
        // Only a non-null string that fails to parse reaches this report; a successful parse skips
        // it.
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${PreInspectionLocal::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }?.getOrNull()

    /**
     * Json -> DealerLocal.ReductionReview
     */
    fun parseReductionReview(json: String?) = json?.runCatching {
        JsonUtils.gson.fromJson(json, DealerLocal.ReductionReview::class.java)
    }?.onFailure {
        // Same reporting path as the other nullable parsers; the only difference is the target
        // class named in the message.
        ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "[${DealerLocal.ReductionReview::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json"))
    }?.getOrNull()
}
