package apiserver;

import static apiserver.ApiServer.error;
import static apiserver.Json.obj;

import com.google.gson.JsonObject;
import java.util.stream.Collectors;

/**
 * Part of the API server stand-in: the control interface under /_control/ (a path the app never
 * calls), for what the real server does by itself over time and for runs and tests to read what
 * the app can't show. Parameters go as form fields or query parameters.
 * <pre>
 * POST /_control/reset                          forget every user, car and post
 * POST /_control/settings   required_version=1.2.3 (empty: no update) recommended_version=1.2.3 (empty: none) now=yyyy-MM-dd HH:mm:ss (empty: the clock)
 *                           zero_policy=available|pending|unavailable   whether the zero auction takes new cars
 *                           p23p=true|false   whether the app asks for consent to hand the owner's data to the dealer before choosing one
 *                           do=true|false nt=true|false   whether App info offers drop out and notices (po.do, po.nt)
 * GET  /_control/verification_code              the last code verification_code/ made
 * GET  /_control/cars/{hash}/documents          what the owner handed in: id_card_images, owner_registration_images, zalrira, mortgage_confirmed, consignment
 * GET  /_control/cars                           every car: hash_id, user, car_number, status, bids, id_card_images, expected_schedule
 * POST /_control/cars/{hash}/status   status=approved|ended|selected|scheduled|traded|... (CarStatusResponse)
 * POST /_control/cars/{hash}/missing_fields  fields=payment,options   answers a reviewer sends back for re-input
 * POST /_control/cars/{hash}/ab_test  inspector_profile=b ...   the A/B test groups the car is in (etc.ab_test of its trade and its price screen's detail)
 * POST /_control/cars/{hash}/bids     dealer=dl_kang price=19800000   a dealer bids (in won) while the auction runs;
 *                                     answered with the bid as the app gets it (price in 만원)
 * GET  /_control/cars/{hash}/trade             the car's trade as the app gets it, with the answers kept on the car
 *                                               (fields: mileage, selling_schedule, ...; survey_answers; gifticon)
 * POST /_control/cars/{hash}/trade  what the real server decides after the auction: inspection_questionnaire=true|false (the
 *                                   owner is asked the inspection questions until answered), reduction_review=under_review|
 *                                   under_report_review|completed (empty: none), reduction_review_manager=true|false,
 *                                   registration_image=true|false (the registration paper's image is kept)
 * GET  /_control/logs                           posts of the logging endpoints, reports, questions
 * GET  /_control/users                          every signed-up user: hash_id, username, promotions
 * POST /_control/tokens/expire                  every token login/ gave out stops working (the next call answers 401)
 * </pre>
 */
final class Control {
    private Control() {
    }

    static void register(ApiServer s) {
        Store store = s.store;
        Cars cars = new Cars(store);
        s.control("POST", "reset", r -> {
            store.reset();
            return obj("reset", true);
        });
        s.control("POST", "settings", r -> {
            if (r.param("required_version") != null) {
                store.requiredVersion = r.param("required_version").isEmpty() ? null : r.param("required_version");
            }
            if (r.param("recommended_version") != null) {
                store.recommendedVersion = r.param("recommended_version").isEmpty() ? null : r.param("recommended_version");
            }
            if (r.param("now") != null) store.fixedNow = r.param("now").isEmpty() ? null : Json.parse(r.param("now"));
            if (r.param("zero_policy") != null) store.zeroPolicy = r.param("zero_policy");
            if (r.param("p23p") != null) store.p23p = Boolean.parseBoolean(r.param("p23p"));
            if (r.param("do") != null) store.dropOutOpen = Boolean.parseBoolean(r.param("do"));
            if (r.param("nt") != null) store.noticeOpen = Boolean.parseBoolean(r.param("nt"));
            return obj("required_version", store.requiredVersion, "recommended_version", store.recommendedVersion, "now", Json.date(store.now()),
                    "zero_policy", store.zeroPolicy, "p23p", store.p23p, "do", store.dropOutOpen, "nt", store.noticeOpen);
        });
        s.control("GET", "verification_code", r -> obj("code", store.lastVerificationCode));
        s.control("GET", "cars", r -> store.cars.values().stream().map(c -> obj("hash_id", c.hashId, "user", c.userHash,
                "car_number", c.carNumber, "status", c.status, "deleted", c.deleted, "id_card_images", c.idCardImageIds, "expected_schedule", c.expectedSchedule,
                "bids", c.bids.stream().map(b -> cars.bid(b, c)).collect(Collectors.toList()))).collect(Collectors.toList()));
        s.control("POST", "cars/{}/status", r -> {
            Store.Car car = car(store, r.var(0));
            cars.moveTo(car, r.required("status"));
            return obj("hash_id", car.hashId, "status", car.status);
        });
        s.control("POST", "cars/{}/missing_fields", r -> {
            Store.Car car = car(store, r.var(0));
            car.missingFields.clear();
            for (String field : r.required("fields").split(",")) car.missingFields.add(field.trim());
            return obj("hash_id", car.hashId, "missing_fields", car.missingFields);
        });
        s.control("POST", "cars/{}/ab_test", r -> {
            Store.Car car = car(store, r.var(0));
            r.form.forEach((test, groups) -> car.abTest.put(test, groups.get(0)));
            return obj("hash_id", car.hashId, "ab_test", car.abTest);
        });
        s.control("POST", "cars/{}/bids", r -> {
            Store.Car car = car(store, r.var(0));
            if (!car.status.equals("approved")) throw error(400, "auction_not_running", "경매 중인 차량이 아닙니다: " + car.status);
            JsonObject dealer = store.seed.dealers.get(r.required("dealer"));
            if (dealer == null) throw error(404, "not_found", "없는 딜러입니다: " + r.param("dealer"));
            int price = r.intParam("price", 0);
            if (price <= 0) throw error(400, "invalid_price", "입찰 금액이 필요합니다.");
            Store.Bid bid = car.bids.stream().filter(b -> b.dealer == dealer).findFirst().orElseGet(Store.Bid::new);
            if (bid.hashId == null) {
                bid.hashId = store.newHash("b");
                bid.carHash = car.hashId;
                bid.dealer = dealer;
                car.bids.add(bid);
                store.bids.put(bid.hashId, bid);
            }
            bid.price = price;
            bid.createdAt = store.now();
            car.statusChanged = true;
            return cars.bid(bid, car);
        });
        s.control("GET", "users", r -> store.usersByHash.values().stream().map(u -> obj("hash_id", u.hashId,
                "username", u.username, "promotions", u.promotions.keySet())).collect(Collectors.toList()));
        s.control("POST", "tokens/expire", r -> {
            int expired = store.tokens.size();
            store.tokens.clear();
            return obj("expired", expired);
        });
        s.control("GET", "cars/{}/trade", r -> {
            Store.Car car = car(store, r.var(0));
            return obj("trade", cars.tradeCar(car), "fields", car.fields, "survey_answers", car.surveyAnswers, "gifticon", car.gifticon);
        });
        s.control("POST", "cars/{}/trade", r -> {
            Store.Car car = car(store, r.var(0));
            if (r.param("inspection_questionnaire") != null) car.inspectionQuestionnaireAsked = Boolean.parseBoolean(r.param("inspection_questionnaire"));
            if (r.param("reduction_review") != null) {
                String status = r.param("reduction_review");
                if (!status.isEmpty() && !Cars.REDUCTION_REVIEW_STATUS.containsKey(status)) throw error(400, "invalid_status", "없는 심사 상태입니다: " + status);
                car.reductionReviewStatus = status.isEmpty() ? null : status;
            }
            if (r.param("reduction_review_manager") != null) car.reductionReviewManager = Boolean.parseBoolean(r.param("reduction_review_manager"));
            if (r.param("registration_image") != null) car.registrationImage = Boolean.parseBoolean(r.param("registration_image"));
            return obj("trade", cars.tradeCar(car));
        });
        s.control("GET", "cars/{}/documents", r -> {
            Store.Car car = car(store, r.var(0));
            return obj("id_card_images", car.idCardImageIds, "owner_registration_images", car.ownerRegistrationImageIds,
                    "zalrira", car.zalriraAuth, "zalrira_popup_hidden", car.zalriraPopupHidden, "mortgage_confirmed", car.mortgageConfirmed,
                    "consignment", car.consignment);
        });
        s.control("GET", "logs", r -> obj("logs", store.logs, "reports", store.reports, "questions", store.questions));
    }

    private static Store.Car car(Store store, String hash) {
        Store.Car car = store.cars.get(hash);
        if (car == null) throw error(404, "not_found", "없는 차량입니다: " + hash);
        return car;
    }
}
