package apiserver;

import static apiserver.Json.list;
import static apiserver.Json.obj;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in: the rules of a user's car (price steps, registration questions,
 * trade statuses) and its JSON views in the shapes of the app's RegisterDetailResponse,
 * TradeCarResponse / SummaryCarResponse and MyCarPriceResponse.
 */
final class Cars {
    private final Store store;
    private final Seed seed;

    Cars(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    /** The self-registration questions every car is asked, in the order they are asked (RegisterStepResponse names). */
    static final List<String> STEPS = Arrays.asList("transmission", "mileage", "color", "location_second_part",
            "options", "payment", "categorized_accident", "condition", "description");

    /**
     * The questions this car is asked: STEPS, with a truck asked whether its (business) plate is sold
     * with it and a business's car whether it takes a full tax invoice, both after the payment.
     */
    List<String> steps(Store.Car car) {
        List<String> steps = new ArrayList<>(STEPS);
        int after = steps.indexOf("payment") + 1;
        if (car.vehicle != null && car.vehicle.has("truck") && car.vehicle.get("truck").getAsBoolean()) steps.add(after++, "is_plate_included_sale");
        if (car.ownerCategory != null && !"person".equals(car.ownerCategory)) steps.add(after, "is_full_tax_invoice");
        return steps;
    }

    private static String question(String step) {
        switch (step) {
            case "transmission": return "변속기 종류를 알려주세요.";
            case "mileage": return "현재 주행거리를 알려주세요.";
            case "color": return "차량 색상을 알려주세요.";
            case "location_second_part": return "차량이 있는 지역을 선택해주세요.";
            case "options": return "차량에 있는 옵션을 선택해주세요.";
            case "payment": return "차량을 어떻게 구매하셨나요?";
            case "categorized_accident": return "사고 이력이 있나요?";
            case "condition": return "차량 상태를 알려주세요.";
            case "is_plate_included_sale": return "번호판도 함께 판매하시나요?";
            case "is_full_tax_invoice": return "세금계산서를 차량 가격 전액으로 발행하시나요?";
            default: return "딜러에게 전할 말을 남겨주세요.";
        }
    }

    /** The zero auction's policy the app shows before an inspector's visit is booked (HTML). */
    static final String ZERO_POLICY_NOTE = "평가사 방문 진단은 무료예요.<br>예약한 시간에 차량이 있는 곳으로 평가사가 찾아가요.<br>"
            + "진단 후 딜러들의 입찰이 시작돼요.";

    static final List<String> TRADE_STATUSES = Arrays.asList("temp", "pre_inspecting", "image_pending", "pending",
            "postpone", "refused", "approved", "ended", "expired", "selected", "absence", "contacted", "scheduled",
            "traded", "completed", "failed");

    static String statusDisplay(String status) {
        switch (status) {
            case "temp": return "견적 작성 중";
            case "pre_inspecting": return "평가사 방문 예정";
            case "image_pending": return "사진 등록 대기";
            case "pending": return "경매 검토 중";
            case "postpone": return "경매 보류";
            case "refused": return "경매 거절";
            case "approved": return "경매 진행 중";
            case "ended": return "딜러 선택 대기";
            case "expired": return "선택 기간 만료";
            case "selected": return "딜러 선택 완료";
            case "absence": return "딜러 연락 부재";
            case "contacted": return "딜러 연락 완료";
            case "scheduled": return "거래 예정";
            case "traded": return "거래 완료";
            case "completed": return "판매 완료";
            default: return "거래 실패";
        }
    }

    // ---- lookups ------------------------------------------------------------------------------

    /** The user's own car; 404 for another's or a deleted one. */
    Store.Car own(Store.User user, String hash) {
        Store.Car car = store.cars.get(hash);
        if (car == null || car.deleted || !user.carHashes.contains(hash)) {
            throw ApiServer.error(404, "not_found", "차량을 찾을 수 없습니다.");
        }
        return car;
    }

    JsonObject metaNode(Store.Car car, String level) {
        String hash = car.meta.get(level);
        return hash == null ? null : seed.meta.get(hash);
    }

    /** The grade's details the car still has to choose from (none once one is chosen). */
    private boolean needsDetail(Store.Car car) {
        JsonObject grade = metaNode(car, "grade");
        return grade != null && car.meta.get("detail") == null && !seed.children(grade).isEmpty();
    }

    /** The mileage the price uses: the registered mileage, else the one given or estimated for the price. */
    Integer priceMileage(Store.Car car) {
        String mileage = car.fields.get("mileage");
        return mileage != null ? Integer.valueOf(mileage) : car.mileageForPriceChart;
    }

    /** The next price step (PriceStepResponse): owner name, then spec lookup, meta, mileage, done. */
    String priceStep(Store.Car car) {
        if (!car.ownerChecked) return "owner_name";
        if (!car.specLoaded) return "car_spec";
        if (metaNode(car, "grade") == null || needsDetail(car)) return "car_meta";
        if (priceMileage(car) == null) return "estimate_mileage";
        return "completed";
    }

    /** The car's estimated price (Seed.estimatePrice), or null before its price steps are done. */
    Long price(Store.Car car) {
        if (!priceStep(car).equals("completed")) return null;
        return Seed.estimatePrice(Json.l(metaNode(car, "grade"), "price"), Json.i(car.vehicle, "year"),
                priceMileage(car), Json.year(store.now()));
    }

    /** Sets one level of the car's meta and clears the levels below it; it must sit under the levels above. */
    void chooseMeta(Store.Car car, String level, String hash) {
        seed.node(hash, level);
        List<String> levels = Arrays.asList("brand", "model_group", "model", "grade", "detail");
        int depth = levels.indexOf(level);
        if (depth > 0) {
            String above = car.meta.get(levels.get(depth - 1));
            if (above != null && !above.equals(seed.parent.get(hash))) {
                throw ApiServer.error(400, "invalid_car_meta", "선택한 차량 정보가 맞지 않습니다.");
            }
        }
        for (int i = depth; i < levels.size(); i++) car.meta.remove(levels.get(i));
        for (String h = hash; h != null; h = seed.parent.get(h)) car.meta.put(seed.level.get(h), h);
        JsonObject grade = metaNode(car, "grade");
        if (grade != null) car.fields.put("transmission", Json.s(grade, "transmission"));
    }

    /** car_spec/: the registry's spec of the plate fills the meta it knows, the colour and the transmission. */
    void loadSpec(Store.Car car) {
        car.specLoaded = true;
        String deepest = null;
        for (String level : new String[]{"model", "grade", "detail"}) {
            if (Json.s(car.vehicle, level) != null) deepest = Json.s(car.vehicle, level);
        }
        chooseMeta(car, seed.level.get(deepest), deepest);
        car.fields.put("color", Json.s(car.vehicle, "color"));
    }

    /** Moves the trade to a status and stamps its times, as the real server does over time. */
    void moveTo(Store.Car car, String status) {
        if (!TRADE_STATUSES.contains(status)) throw ApiServer.error(400, "invalid_status", "없는 상태입니다: " + status);
        long now = store.now();
        switch (status) {
            case "approved": car.approvedAt = now; inspected(car); break;
            case "ended": car.endedAt = now; break;
            case "expired": car.expiredAt = now; break;
            case "selected":
                if (car.selected == null) {
                    car.selected = car.bids.stream().max(Comparator.comparingInt(b -> b.price))
                            .orElseThrow(() -> ApiServer.error(400, "no_bids", "선택할 입찰이 없습니다."));
                }
                car.selectedAt = now;
                break;
            case "scheduled": car.scheduledAt = now + 24 * 3600 * 1000L; break;
            case "traded":
            case "completed":
                if (car.selected == null) throw ApiServer.error(400, "no_selected_bid", "선택된 딜러가 없습니다.");
                if (car.tradedAt == null) car.tradedAt = now;
                if (car.gifticon == null) car.gifticon = obj("hash_id", "gf" + car.hashId, "opened", false);
                break;
            default:
        }
        car.status = status;
        car.statusChanged = true;
    }

    boolean deletable(Store.Car car) {
        return Arrays.asList("temp", "pending", "postpone", "refused", "expired", "failed", "completed").contains(car.status);
    }

    boolean modifiable(Store.Car car) {
        return Arrays.asList("temp", "pre_inspecting", "image_pending", "pending", "postpone").contains(car.status);
    }

    // ---- names --------------------------------------------------------------------------------

    String name(Store.Car car, String level) {
        JsonObject node = metaNode(car, level);
        return node == null ? null : Json.s(node, "name");
    }

    String modelName(Store.Car car) {
        String model = name(car, "model");
        return model != null ? model : Json.s(seed.meta.get(Json.s(car.vehicle, "model")), "name");
    }

    String gradeName(Store.Car car) {
        String grade = name(car, "grade");
        String detail = name(car, "detail");
        return grade == null ? null : detail == null ? grade : grade + " " + detail;
    }

    String fullName(Store.Car car) {
        String brand = name(car, "brand");
        String grade = gradeName(car);
        return (brand == null ? "" : brand + " ") + modelName(car) + (grade == null ? "" : " " + grade);
    }

    String fuel(Store.Car car) {
        JsonObject grade = metaNode(car, "grade");
        return grade == null ? null : Json.s(grade, "fuel");
    }

    String mainImage(Store.Car car) {
        return car.imageIds.isEmpty() ? store.url("media/car.png") : imageUrl(car.imageIds.get(0));
    }

    String imageUrl(int id) {
        return store.url("media/" + store.images.get(id).name);
    }

    private String answerText(Store.Car car, String step) {
        String value = car.fields.get(step);
        switch (step) {
            case "transmission": return "manual".equals(value) ? "수동" : "오토";
            case "mileage": return Json.km(Integer.parseInt(value));
            case "location_second_part": return locationName(value);
            case "options": return "옵션 선택 완료";
            case "payment": return paymentDisplay(value);
            case "categorized_accident": return "none".equals(value) ? "무사고" : "accident".equals(value) ? "사고 있음" : "잘 모르겠어요";
            case "condition": return "상태 입력 완료";
            case "is_plate_included_sale": return "true".equals(value) ? "번호판 포함" : "차량만";
            case "is_full_tax_invoice": return "true".equals(value) ? "100% 발행" : "기타";
            default: return value;
        }
    }

    String locationName(String id) {
        for (JsonObject first : seed.list("locations")) {
            for (JsonObject second : Json.objects(first.getAsJsonArray("location_second_parts"))) {
                if (String.valueOf(Json.i(second, "id")).equals(id)) return Json.s(second, "full_name");
            }
        }
        return id;
    }

    static String paymentDisplay(String payment) {
        switch (payment == null ? "cash" : payment) {
            case "rent": return "렌트";
            case "operating_lease": return "운용리스";
            case "finance_lease": return "금융리스";
            default: return "일시불/할부";
        }
    }

    // ---- views --------------------------------------------------------------------------------

    /** car_info_sections: what the price screen lists about the car, with the estimated price once known.
     * The app reads a key on every label and a key and thumbnail on every message (CarInfoSectionEntity). */
    List<Object> infoSections(Store.Car car) {
        List<Object> items = list(
                label("차량번호", "car_number", car.carNumber),
                label("모델", "car_meta", fullName(car)),
                label("연식", "year", Json.i(car.vehicle, "year") + "년식"));
        Integer mileage = priceMileage(car);
        if (mileage != null) items.add(label("주행거리", "mileage", Json.km(mileage)));
        if (fuel(car) != null) items.add(label("연료", "fuel", Seed.fuelDisplay(fuel(car))));
        List<Object> sections = list(obj("name", "차량 정보", "items", items));
        Long price = price(car);
        if (price != null) {
            long[] range = Seed.priceRange(price);
            sections.add(obj("name", "예상 시세", "items", list(
                    label("예상 시세", "price", Json.manwon(range[0]) + " ~ " + Json.manwon(range[1])),
                    obj("type", "message", "key", "price_notice", "values", list(), "content", "등록된 차량 정보와 주행거리로 계산한 예상 가격입니다.",
                            "thumbnail_image_url", store.url("media/manager.png")))));
        }
        return sections;
    }

    private static Map<String, Object> label(String label, String key, String value) {
        return obj("label", label, "type", "labeled_text", "key", key, "values", list(value));
    }

    /** MyCarPriceResponse */
    Map<String, Object> myCarPrice(Store.Car car) {
        return obj("car_number", car.carNumber, "fuel", fuel(car), "car_info_sections", infoSections(car));
    }

    private boolean answered(Store.Car car, String step) {
        return car.fields.get(step) != null;
    }

    /** RegisterDetailResponse: the car, the question-and-answer messages so far and the next question. */
    Map<String, Object> registerDetail(Store.Car car) {
        List<Object> messages = new ArrayList<>();
        List<Object> inputted = new ArrayList<>();
        List<String> steps = steps(car);
        for (String step : steps) {
            if (answered(car, step)) inputted.add(step);
        }
        for (String step : steps) {
            messages.add(obj("type", "question", "field", step, "content", question(step), "delay", 0.5));
            if (!answered(car, step)) break;
            messages.add(obj("type", "answer", "field", step, "content", answerText(car, step), "delay", 0.0));
        }
        List<Object> attributes = new ArrayList<>();
        for (String step : steps) {
            attributes.add(obj("field", step, "attribute", obj("autofocus", step.equals("mileage") || step.equals("description"),
                    "placeholder", step.equals("mileage") ? "예) 35,000" : null, "question_text", question(step))));
        }
        boolean completed = inputted.size() == steps.size();
        Map<String, Object> register = obj(
                "input_attributes", attributes,
                "matching_car_meta", matchingMeta(car),
                "message_data", obj("example_car_image_url", store.url("media/example_car.png"),
                        "my_car_current_owner_accident_list", accidents(car),
                        "mileage_info", obj("recent", Json.i(car.vehicle, "recent_mileage"), "inspection_date", Json.s(car.vehicle, "inspection_date")),
                        "payments", list("cash", "rent", "operating_lease", "finance_lease")),
                // missing_fields lists answers a reviewer sent back for re-input (the app then asks
                // them again one by one), held on the car until answered (control: cars/{hash}/missing_fields).
                "missing_fields", new ArrayList<>(car.missingFields),
                "step", obj("current", inputted.size(), "total", steps.size()),
                "car_info_sections", infoSections(car),
                "price_step", priceStep(car),
                "is_etc", false,
                "is_completed", completed,
                "is_started", car.registerStarted);
        Map<String, Object> carJson = obj("hash_id", car.hashId, "detail", registerCarDetail(car), "register", register,
                "etc", obj("faqs", list(obj("hash_id", "faq1", "title", "경매는 얼마나 걸리나요?", "content", "경매는 승인 후 48시간 동안 진행됩니다.")),
                        "zero_policy", obj("availability", store.zeroPolicy, "note_popup", ZERO_POLICY_NOTE),
                        "register_car_profile", obj("name", "내차 판매 매니저", "image_url", store.url("media/manager.png"),
                                "background_image_url", store.url("media/manager_bg.png")),
                        "mortgage_and_attachment_info", mortgageInfo(car),
                        "ab_test", car.abTest,
                        "review_count", obj("zero", count("zero"), "self", count("self"))),
                "status", car.status);
        return obj("car", carJson, "messages", messages,
                "complete_messages", list(obj("type", "question", "field", "description",
                        "content", "견적 요청이 완료되었습니다. 검토가 끝나면 경매가 시작됩니다.", "delay", 0.5)),
                "inputted_fields", inputted);
    }

    private int count(String type) {
        int n = 0;
        for (JsonObject review : seed.list("reviews")) if (type.equals(Json.s(review, "type"))) n++;
        for (Map<String, Object> review : store.reviews.values()) if (type.equals(review.get("type"))) n++;
        return n;
    }

    private Map<String, Object> matchingMeta(Store.Car car) {
        Map<String, Object> below = null;
        String[] levels = {"detail", "grade", "model", "model_group", "brand"};
        for (String level : levels) {
            JsonObject node = metaNode(car, level);
            if (node == null) continue;
            Map<String, Object> here = obj("hash_id", Json.s(node, "hash_id"), "name", Json.s(node, "name"));
            if (below != null) here.put(childKey(level), below);
            below = here;
        }
        return below == null ? null : obj("brand", below);
    }

    private static String childKey(String level) {
        switch (level) {
            case "brand": return "model_group";
            case "model_group": return "model";
            case "model": return "grade";
            default: return "detail";
        }
    }

    private List<Object> accidents(Store.Car car) {
        List<Object> list = new ArrayList<>();
        for (JsonObject a : Json.objects(car.vehicle.getAsJsonArray("accidents"))) {
            int component = Json.i(a, "component"), wage = Json.i(a, "wage"), painting = Json.i(a, "painting");
            // Amounts kept in won, served in 만원 as the app's accident rows format them.
            list.add(obj("accident_date", Json.s(a, "accident_date"), "insurance_money_display", Json.manwon(Json.i(a, "insurance_money")),
                    "is_severe_accident", Json.i(a, "insurance_money") >= 5000000,
                    "repair_estimate_amount", (component + wage + painting) / 10000, "insurance_amount", Json.i(a, "insurance_money") / 10000,
                    "component", component / 10000, "wage", wage / 10000, "painting", painting / 10000));
        }
        return list;
    }

    private Map<String, Object> mortgageInfo(Store.Car car) {
        return obj("attachment_count", 0, "mortgage_count", 0, "webview_url", "https://page.carmarket.example/mortgage",
                "show_popup", !car.mortgageConfirmed, "show_banner", !car.mortgageConfirmed);
    }

    List<Object> options(Store.Car car) {
        List<String> chosen = new ArrayList<>();
        String answer = car.fields.get("options");
        if (answer != null) {
            for (JsonObject o : Json.objects(com.google.gson.JsonParser.parseString(answer).getAsJsonArray())) {
                if ("loaded".equals(Json.s(o, "choice")) || "loaded_aftermarket".equals(Json.s(o, "choice"))) chosen.add(Json.s(o, "hash_id"));
            }
        }
        List<Object> options = new ArrayList<>();
        for (JsonObject o : seed.list("options")) {
            String hash = Json.s(o, "hash_id");
            options.add(obj("availability", "available", "availability_for_display", "available", "category", Json.s(o, "category"),
                    "choice", answer == null ? null : chosen.contains(hash) ? "loaded" : "absent",
                    "choices", list("loaded", "absent", "loaded_aftermarket"),
                    "hash_id", hash, "is_auto_choice", false, "is_preview", true, "is_user_selectable", true,
                    "key", Json.s(o, "key"), "name", Json.s(o, "name")));
        }
        return options;
    }

    private Object condition(Store.Car car) {
        String condition = car.fields.get("condition");
        JsonObject json = condition == null ? new JsonObject() : com.google.gson.JsonParser.parseString(condition).getAsJsonObject();
        json.add("editable_items", ApiServer.GSON.toJsonTree(list("aux_key", "tire", "wheel_scratch", "outer_panel_scratch", "corrosion", "maintenance", "pros")));
        return json;
    }

    private Object accidentRepairs(Store.Car car) {
        String repairs = car.fields.get("accident_repairs");
        return repairs == null ? null : com.google.gson.JsonParser.parseString(repairs);
    }

    /** RegisterCarDetailResponse */
    private Map<String, Object> registerCarDetail(Store.Car car) {
        Map<String, String> f = car.fields;
        return obj("accident", f.get("categorized_accident"), "accident_description", f.get("accident_description"),
                "advanced_options", options(car), "car_number", car.carNumber, "color", f.get("color"),
                "description", f.get("description"), "fuel", fuel(car), "full_name", fullName(car),
                "is_advanced_options", true, "location", f.get("location_second_part") == null ? null : locationName(f.get("location_second_part")),
                "mileage", f.get("mileage") == null ? null : Integer.valueOf(f.get("mileage")),
                "mileage_for_price_chart", car.mileageForPriceChart, "option_description", f.get("option_description"),
                "owner_category", car.ownerCategory, "owner_name", car.ownerName, "payment", f.get("payment"),
                // The condition step's input needs the items to ask for before any is answered.
                "transmission", f.get("transmission"), "condition", condition(car),
                "accident_repairs", accidentRepairs(car),
                "car_tax_refund_info", obj("min_price", 0, "max_price", 0, "is_visible", false, "is_success", false));
    }

    // ---- the trade ------------------------------------------------------------------------------

    /** A bid; its price kept in won, served in 만원 as the app reads every trade price. */
    Map<String, Object> bid(Store.Bid bid, Store.Car car) {
        boolean selected = bid == car.selected;
        double[] rating = dealerRating(Json.s(bid.dealer, "hash_id"));
        return obj("hash_id", bid.hashId, "user_hash_id", Json.s(bid.dealer, "hash_id"), "price", bid.price / 10000,
                "profile_image_url", store.url(Json.s(bid.dealer, "profile_image_url")),
                "full_name", Json.s(bid.dealer, "full_name"), "anonymous_full_name", Json.s(bid.dealer, "anonymous_full_name"),
                "phone_number", selected ? Json.s(bid.dealer, "phone_number") : null, "is_selected", selected,
                "ratings", rating[1] > 0 ? (float) rating[0] : null, "reviews_count", (int) rating[1],
                "created_at", Json.date(bid.createdAt));
    }

    /** The average rating and the number of reviews of a dealer (seed reviews and users' reviews). */
    double[] dealerRating(String dealerHash) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : seed.list("reviews")) {
            if (dealerHash.equals(Json.s(r, "dealer"))) { sum += Json.i(r, "rating"); n++; }
        }
        for (Map<String, Object> r : store.reviews.values()) {
            if (dealerHash.equals(r.get("dealer"))) { sum += (Integer) r.get("rating"); n++; }
        }
        return new double[]{n == 0 ? 0 : sum / n, n};
    }

    boolean retryAvailable(Store.Car car) {
        return Arrays.asList("expired", "failed", "postpone").contains(car.status)
                || ("ended".equals(car.status) && car.bids.isEmpty());
    }

    private Map<String, Object> auction(Store.Car car) {
        List<Store.Bid> sorted = new ArrayList<>(car.bids);
        sorted.sort(Comparator.comparingInt((Store.Bid b) -> b.price).reversed());
        List<Object> bids = new ArrayList<>();
        long sum = 0;
        for (Store.Bid b : sorted) { bids.add(bid(b, car)); sum += b.price; }
        long hour = 3600 * 1000L;
        boolean retry = retryAvailable(car);
        return obj("end_at", car.approvedAt == null ? null : Json.date(car.approvedAt + 48 * hour),
                "expire_at", car.endedAt == null ? null : Json.date(car.endedAt + 72 * hour),
                "ended_at", car.endedAt == null ? null : Json.date(car.endedAt),
                "expired_at", car.expiredAt == null ? null : Json.date(car.expiredAt),
                "selected_at", car.selectedAt == null ? null : Json.date(car.selectedAt),
                "status_message", statusDisplay(car.status),
                "selected_bid", car.selected == null ? null : bid(car.selected, car),
                "highest_bid", sorted.isEmpty() ? null : bid(sorted.get(0), car),
                "bids", bids, "bids_count", bids.size(),
                "average_bids_price", bids.isEmpty() ? null : (int) (sum / bids.size() / 10000),
                "max_visible_bids_count", 10, "is_retry_available", retry,
                "retry_requirements", retry ? list("mileage", "selling_information") : list(),
                "approved_at", car.approvedAt == null ? null : Json.date(car.approvedAt),
                "expected_schedule", car.expectedSchedule,
                "expected_schedule_date", car.expectedScheduleDate,
                "scheduled_at", car.scheduledAt == null ? null : Json.date(car.scheduledAt),
                "traded_at", car.tradedAt == null ? null : Json.date(car.tradedAt),
                "consignment", car.consignment,
                // SummaryCarResponse.Auction
                "status_message_summary", statusDisplay(car.status));
    }

    private Map<String, Object> carDetail(Store.Car car) {
        Map<String, String> f = car.fields;
        String location = f.get("location_second_part");
        String locationName = location == null ? "" : locationName(location);
        Integer mileage = priceMileage(car);
        List<Object> images = new ArrayList<>();
        for (int id : car.imageIds) images.add(obj("id", id, "url", imageUrl(id)));
        return obj("accident", f.get("categorized_accident"), "accident_description", f.get("accident_description"),
                "accident_display", f.get("categorized_accident") == null ? null : answerText(car, "categorized_accident"),
                "accident_repairs", accidentRepairs(car),
                "advanced_options", options(car),
                "car_description", Json.i(car.vehicle, "year") + "년식 · " + (mileage == null ? "-" : Json.km(mileage)),
                "car_number", car.carNumber, "color", f.get("color") == null ? "" : f.get("color"),
                "condition", f.get("condition") == null ? null : condition(car),
                "condition_description", f.get("condition") == null ? "" : "상태 입력 완료",
                "description", f.get("description"), "detail_hash_id", car.meta.get("detail"),
                "fuel_display", Seed.fuelDisplay(fuel(car)), "full_name", fullName(car), "grade_part_name", gradeName(car),
                "images", images,
                "initial_registration_date_display", Json.s(car.vehicle, "initial_registration_date"),
                "is_advanced_options", true, "location", locationName,
                "location_second_part", location == null ? 0 : Integer.parseInt(location),
                "main_image_url", mainImage(car), "mileage", mileage == null ? 0 : mileage,
                "model_part_name", modelName(car), "option_description", f.get("option_description"),
                "payment", f.get("payment") == null ? "cash" : f.get("payment"), "payment_display", paymentDisplay(f.get("payment")),
                "short_location", locationName.contains(" ") ? locationName.substring(locationName.indexOf(' ') + 1) : locationName,
                "transmission", f.get("transmission") == null ? "auto" : f.get("transmission"),
                "transmission_display", answerText(car, "transmission"),
                "year", String.valueOf(Json.i(car.vehicle, "year")),
                "is_categorized_accident_enabled", true, "is_car_meta_autocompleted", Json.s(car.vehicle, "grade") != null,
                "is_pre_inspected", car.preInspection != null && "completed".equals(car.preInspection.get("status")));
    }

    private Map<String, Object> stage(String title, String description, String status) {
        return obj("title", title, "description", description, "status", status);
    }

    private Map<String, Object> progress(Store.Car car) {
        int at = TRADE_STATUSES.indexOf(car.status);
        int approved = TRADE_STATUSES.indexOf("approved"), selected = TRADE_STATUSES.indexOf("selected");
        boolean failed = car.status.equals("failed"), refused = car.status.equals("refused");
        return obj("stages", list(
                stage("견적 요청", "차량 정보를 입력합니다.", car.status.equals("temp") ? "proceeding" : "completed"),
                stage("경매", "딜러들이 48시간 동안 입찰합니다.", refused ? "cancelled" : at > approved ? "completed" : at == approved ? "proceeding" : "pending"),
                stage("딜러 선택", "원하는 딜러를 선택합니다.", at >= selected && !failed ? "completed" : car.status.equals("ended") ? "proceeding" : "pending"),
                stage("거래", "딜러와 만나 거래를 마칩니다.", failed ? "cancelled"
                        : car.status.equals("traded") || car.status.equals("completed") ? "completed" : at > selected ? "proceeding" : "pending")));
    }

    private Map<String, Object> trade(Store.Car car) {
        Map<String, Object> review = car.reviewHash == null ? null : review(car.reviewHash);
        boolean traded = car.status.equals("traded") || car.status.equals("completed");
        String tradeStatus = traded ? "traded" : car.status.equals("failed") ? "failed" : car.status.equals("postpone") ? "postpone" : null;
        return obj("is_inspection_records_reported", false, "is_registration_reported", false,
                "review", review == null ? null : obj("content", review.get("content"), "hash_id", review.get("hash_id"),
                        "image_url", store.url((String) review.get("image_url")),
                        "is_inputted", true, "inputted_at_display", Json.display((Long) review.get("created_at")),
                        "rating", review.get("rating"), "is_private", review.get("is_private")),
                "trade_status", tradeStatus, "traded_price", traded ? car.selected.price / 10000 : null,
                "reductions", traded ? list() : null, "is_trade_result_reported", false,
                "review_available_days_left", traded && review == null ? 7 : null,
                "selected_user", car.selected == null ? null : obj("dealer_category", dealerCategory(car),
                        "seal_certificate_info", needsIdCard(car) ? null : obj("name", Json.s(car.selected.dealer, "full_name"),
                                "identity_number", "800101-1******", "address", Json.s(car.selected.dealer, "office_display"))),
                "id_card", obj("is_uploaded", !car.idCardImageIds.isEmpty()),
                "is_categorized_reduction_enabled", false,
                "reduction_review", car.reductionReviewStatus == null ? null : obj("comment", "성능점검 결과를 검토했어요.",
                        "manager", reductionManager(), "status", car.reductionReviewStatus,
                        "status_display", REDUCTION_REVIEW_STATUS.get(car.reductionReviewStatus)),
                "reduction_review_manager", car.reductionReviewManager ? reductionManager() : null,
                "registration_image_url", car.registrationImage ? store.url("media/registration.png") : null);
    }

    /** The reduction review's statuses and their display. */
    static final Map<String, String> REDUCTION_REVIEW_STATUS = Map.of("under_review", "감가 심사 중",
            "under_report_review", "재검토 중", "completed", "심사 완료");

    /** The manager who reviews the dealer's reductions. */
    private Map<String, Object> reductionManager() {
        return obj("name", "김심사", "thumbnail_image_url", store.url("media/manager.png"));
    }

    // ---- reviews and the traded seed cars they are about ------------------------------------------

    /**
     * A seed review as a plain map, as users' reviews are kept (created_at in millis); a self review's
     * model, year, traded price and difference from the average bid come from the traded seed car it
     * names, at its dealer's bid.
     */
    Map<String, Object> seedReview(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().isJsonNull() ? null
                : e.getValue().getAsJsonPrimitive().isNumber() ? (Object) e.getValue().getAsInt() : e.getValue().getAsString()));
        m.put("created_at", Json.parse((String) m.get("created_at")));
        JsonObject traded = seed.tradedCars.get((String) m.get("car"));
        if (traded != null) {
            List<JsonObject> bids = Json.objects(traded.getAsJsonArray("bids"));
            int price = bids.stream().filter(b -> Json.s(b, "dealer").equals(m.get("dealer"))).mapToInt(b -> Json.i(b, "price")).findFirst().orElse(0);
            int average = (int) bids.stream().mapToInt(b -> Json.i(b, "price")).average().orElse(price);
            m.put("model", Json.s(seed.up(Json.s(traded, "grade"), "model"), "hash_id"));
            m.put("year", Json.i(traded, "year"));
            m.put("traded_price", price);
            m.put("average_bid_diff", price - average);
        }
        return m;
    }

    /** A user's review or a seed review by hash id, or null. */
    Map<String, Object> review(String hash) {
        if (store.reviews.containsKey(hash)) return store.reviews.get(hash);
        return seed.list("reviews").stream().filter(o -> hash.equals(Json.s(o, "hash_id"))).findFirst().map(this::seedReview).orElse(null);
    }

    /**
     * A traded seed car (traded_cars) as a completed trade, for whoever reads a review of it: sold to
     * the dealer of the self review about it (else to the highest bidder) when its auction ended.
     * Null for an id that is not one.
     */
    Store.Car seedCar(String hash) {
        JsonObject traded = seed.tradedCars.get(hash);
        if (traded == null) return null;
        Store.Car car = new Store.Car();
        car.hashId = hash;
        car.userHash = "";
        car.carNumber = "";
        String grade = Json.s(traded, "grade");
        car.vehicle = new JsonObject();
        car.vehicle.addProperty("year", Json.i(traded, "year"));
        car.vehicle.addProperty("model", Json.s(seed.up(grade, "model"), "hash_id"));
        car.vehicle.addProperty("grade", grade);
        chooseMeta(car, "grade", grade);
        car.fields.put("mileage", String.valueOf(Json.i(traded, "mileage")));
        car.fields.put("categorized_accident", Json.s(traded, "accident"));
        long ended = Json.parse(Json.s(traded, "ended_at"));
        car.createdAt = ended - 72 * 3600 * 1000L;
        car.approvedAt = ended - 48 * 3600 * 1000L;
        car.endedAt = car.selectedAt = car.tradedAt = ended;
        JsonObject review = seed.list("reviews").stream().filter(o -> hash.equals(Json.s(o, "car"))).findFirst().orElse(null);
        for (JsonObject b : Json.objects(traded.getAsJsonArray("bids"))) {
            Store.Bid bid = new Store.Bid();
            bid.hashId = hash + "_" + Json.s(b, "dealer");
            bid.carHash = hash;
            bid.dealer = seed.dealers.get(Json.s(b, "dealer"));
            bid.price = Json.i(b, "price");
            bid.createdAt = car.approvedAt;
            car.bids.add(bid);
            if (review != null && Json.s(b, "dealer").equals(Json.s(review, "dealer"))) car.selected = bid;
        }
        if (car.selected == null) car.selected = car.bids.stream().max(Comparator.comparingInt(b -> b.price)).orElse(null);
        car.reviewHash = review == null ? null : Json.s(review, "hash_id");
        car.status = "completed";
        return car;
    }

    Map<String, Object> gifticon(Store.Car car) {
        JsonObject product = seed.app.getAsJsonObject("gifticon_product");
        return obj("hash_id", car.gifticon.get("hash_id"),
                "product", obj("name", Json.s(product, "name"), "image_url", store.url(Json.s(product, "image_url"))),
                "is_opened", car.gifticon.get("opened"), "barcode_image_url", store.url("media/barcode.png"),
                "message", Json.s(car.selected.dealer, "full_name") + " 딜러님이 감사의 선물을 보냈어요.",
                "information", list(obj("title", "유효기간", "content", "발급일로부터 90일")));
    }

    /** SurveyResponse: the first question not answered yet. */
    Map<String, Object> survey(Store.Car car) {
        for (JsonObject q : Json.objects(seed.survey())) {
            if (car.surveyAnswers.containsKey(Json.s(q, "hash_id"))) continue;
            List<Object> choices = new ArrayList<>();
            for (JsonObject c : Json.objects(q.getAsJsonArray("choices"))) choices.add(obj("hash_id", Json.s(c, "hash_id"), "text", Json.s(c, "text")));
            return obj("hash_id", "sv" + car.hashId, "is_completed", false, "current_question", obj("hash_id", Json.s(q, "hash_id"),
                    "type", Json.s(q, "type"), "title", Json.s(q, "title"), "description", Json.s(q, "description"),
                    "placeholder", Json.s(q, "placeholder"), "choices", choices));
        }
        return obj("hash_id", "sv" + car.hashId, "is_completed", true);
    }

    /** cars/{id}/: TradeCarResponse, with the SummaryCarResponse fields the same path also serves. */
    Map<String, Object> tradeCar(Store.Car car) {
        boolean traded = car.status.equals("traded") || car.status.equals("completed");
        Map<String, Object> etc = obj("customer_center_message", Json.s(seed.app, "customer_center_message"),
                "gifticon", car.gifticon == null ? null : gifticon(car),
                "survey", traded ? survey(car) : null,
                "is_induce_review", traded && car.reviewHash == null, "ab_test", car.abTest,
                "consignment_policy", obj("is_required", false, "address_note", "차량이 있는 주소를 입력해주세요.",
                        "account_number_note", "판매 대금을 받을 계좌를 입력해주세요."),
                "inspection_questionnaire", obj("is_required", car.inspectionQuestionnaireAsked && car.inspectionQuestionnaire == null,
                        "show_extended_warranty", false),
                "faq_url", Json.s(seed.app, "faq_url"),
                "zalrira_info", car.selected == null ? null : zalriraInfo(car),
                "is_my_car_price_enabled", true, "can_report_trade_result", traded, "show_reviews", true,
                // a car owned by a business: its sale carries VAT
                "show_vat_guide", car.ownerCategory != null && !"person".equals(car.ownerCategory),
                "mortgage_and_attachment_info", car.selected == null ? null : mortgageInfo(car),
                "owner_registration_info", car.selected == null ? null : obj("show_banner", car.ownerRegistrationImageIds.isEmpty(),
                        "show_popup", false, "reissue_url", "https://page.carmarket.example/reissue"),
                "banners", banners(car),
                // SummaryCarResponse.Etc
                "deletion_info", obj("is_deletable", deletable(car), "confirmation_popup", deletable(car)
                        ? obj("title", "차량을 삭제할까요?", "content", "삭제한 차량은 되돌릴 수 없습니다.") : null),
                "is_status_changed", car.statusChanged);
        afterAuction(car, etc);
        Map<String, Object> json = obj("hash_id", car.hashId, "auction", auction(car), "detail", carDetail(car), "etc", etc,
                "trade", trade(car), "user", obj("hash_id", car.userHash), "status", car.status,
                "status_display", statusDisplay(car.status), "progress", progress(car),
                "pre_inspection", car.preInspection,
                "register", obj("step", obj("current", (int) steps(car).stream().filter(s -> answered(car, s)).count(), "total", steps(car).size())));
        return json;
    }

    // ---- after the auction: the untact sale, the guide video, a re-auction's selling information ----

    /** A car whose pre-inspection the inspector has done: its auction is a zero (untact) auction. */
    static boolean zero(Store.Car car) {
        return car.preInspection != null && "completed".equals(car.preInspection.get("status"));
    }

    /** The inspector's visit is done once the auction starts. */
    private static void inspected(Store.Car car) {
        if (car.preInspection == null) return;
        car.preInspection.put("status", "completed");
        car.preInspection.put("status_display", "점검 완료");
        car.preInspection.put("can_change_schedule", false);
    }

    /**
     * What the trade offers after the auction: the guide video on how dealers are chosen and, once an
     * untact sale was requested, its confirmation until the consignment is booked.
     */
    private void afterAuction(Store.Car car, Map<String, Object> etc) {
        JsonObject video = seed.app.getAsJsonObject("guide_video");
        JsonObject footer = video.getAsJsonObject("footer");
        etc.put("guide_video", obj("url", Json.s(video, "url"), "thumbnail_url", store.url(Json.s(video, "thumbnail_url")),
                "title", Json.s(video, "title"), "length_seconds", Json.i(video, "length_seconds"),
                "footer", obj("title", Json.s(footer, "title"), "description", Json.s(footer, "description")),
                "streaming_url", Json.s(video, "streaming_url")));
        if (zero(car) && "selected".equals(car.status) && car.consignment == null) {
            etc.put("bid_confirmation_popup", obj("title", Json.s(car.selected.dealer, "full_name") + " 딜러에게 판매를 요청했어요",
                    "content", "탁송 받을 주소와 판매 대금을 받을 계좌를 알려주세요.", "show_register_info_button", true, "can_close", true));
        }
    }

    /** A re-auction keeps the selling information the user gave (RetryRequirementInfoRequest). */
    void keepRetryInfo(Store.Car car, JsonObject info) {
        if (info == null) return;
        for (String key : new String[]{"selling_schedule", "selling_reason"}) {
            if (info.has(key) && !info.get(key).isJsonNull()) car.fields.put(key, info.get(key).getAsString());
        }
    }

    // ---- documents the trade asks for ------------------------------------------------------------

    /** The selected dealer's category (DealerCategoryResponse): scrap and export dealers take an ID card, not a seal certificate. */
    String dealerCategory(Store.Car car) {
        String category = Json.s(car.selected.dealer, "category");
        return category == null ? "normal" : category;
    }

    boolean needsIdCard(Store.Car car) {
        return car.selected != null && Arrays.asList("export", "scrap").contains(dealerCategory(car));
    }

    /** While the dealer is chosen and the car not handed over yet, the owner hands in documents. */
    boolean collectsDocuments(Store.Car car) {
        return car.selected != null && Arrays.asList("selected", "absence", "contacted", "scheduled").contains(car.status);
    }

    /**
     * ZalriRaInfoResponse: the home-tax lookup is required until the owner gave their home-tax login
     * (basic: encrypted with public_key) or a Kakao authentication; completed after. Its name is the
     * registered owner's, whom the Kakao authentication asks.
     */
    Map<String, Object> zalriraInfo(Store.Car car) {
        boolean required = car.zalriraAuth == null && collectsDocuments(car);
        return obj("status", required ? "required" : car.zalriraAuth != null ? "completed" : "not_required",
                "name", java.util.Objects.requireNonNullElse(Json.s(car.vehicle, "owner_name"), ""), "public_key", required ? store.zalriraPublicKey : null,
                "kakaotalk_share", obj("image_url", store.url("media/manager.png"), "image_width", 800, "image_height", 400,
                        "title", "홈택스 정보 입력을 부탁드려요", "description", car.carNumber + " 차량 판매에 필요한 홈택스 정보입니다.",
                        "button_text", "정보 입력하기", "link_url", store.url("zalrira/" + car.hashId), "server_callback_args", obj("car", car.hashId)));
    }

    /** The trade's document banners (TradeBannerResponse), one for each document still owed. */
    List<Object> banners(Store.Car car) {
        List<Object> banners = new ArrayList<>();
        if (!collectsDocuments(car)) return banners;
        if (!car.mortgageConfirmed) banners.add(banner("압류/저당 정보를 확인해주세요", "압류·저당이 있으면 거래 전에 해제해야 해요.", "mortgage_and_attachment"));
        if (car.zalriraAuth == null || !car.zalriraPopupHidden) banners.add(banner("홈택스 정보", "판매에 필요한 서류를 홈택스에서 조회해요.", "zalrira"));
        if (needsIdCard(car)) {
            if (car.idCardImageIds.isEmpty()) banners.add(banner("신분증을 등록해주세요", "수출/폐차 딜러에게 판매할 때 필요해요.", "id_card_image"));
        } else {
            banners.add(banner("인감증명서 발급 정보", "딜러 정보로 매도용 인감증명서를 발급받아주세요.", "seal_certification_info"));
        }
        if (car.ownerRegistrationImageIds.isEmpty()) banners.add(banner("자동차 등록증을 올려주세요", "등록증 사진이 있으면 거래가 빨라져요.", "registration_image"));
        return banners;
    }

    private static Map<String, Object> banner(String title, String description, String type) {
        return obj("title", title, "description", description, "type", type);
    }
}
