/*
 * Registers the car-selling app's HTTP routes on the ApiServer and answers each one from the
 * shared mutable Store (users, tokens, cars, bids, images, reviews, logs) and the read-only Seed
 * data, with the Cars helper building the car and trade JSON. The routes are grouped by area, and
 * each group is wired in turn by register. Handlers added with s.open never read r.user, while
 * those added with s.on do. Failures are thrown as error(status, code, message) rather than
 * returned, and prices kept in won are answered divided by 10,000. State changes such as a car's
 * status, bids or review carry over between requests through the Store until Control's reset.
 */
package apiserver;

import static apiserver.ApiServer.error;
import static apiserver.Json.list;
import static apiserver.Json.obj;

import apiserver.ApiServer.Req;
import apiserver.ApiServer.Res;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Part of the API server stand-in: the app's endpoints (api/CarService.kt, api/AuthApi.kt, UpdateApi). */
final class Endpoints {
    private final Store store;
    private final Seed seed;
    private final Cars cars;

    private Endpoints(Store store) {
        this.store = store;
        this.seed = store.seed;
        this.cars = new Cars(store);
    }

    static void register(ApiServer s) {
        Endpoints e = new Endpoints(s.store);
        e.auth(s);
        e.bootstrap(s);
        e.carMeta(s);
        e.myCar(s);
        e.trade(s);
        e.reviews(s);
        e.price(s);
        e.logging(s);
        e.misc(s);
        // last: it matches any cars/{id}/{segment}/
        s.on("POST", "cars/{}/{}/", e::uploadImages);
    }

    private static final Map<String, Object> OK = null;

    private static Res created(Object body) {
        return new Res(201, body);
    }

    private static Res noContent() {
        return new Res(204, null);
    }

    /** A page's body, with the X-Pagination-Count (all items) and Link headers app/util2/PaginationHeaders.kt reads. */
    private static Res paged(Req r, int total, int size, Object body) {
        int page = Math.max(1, r.intParam("page", 1));
        Res res = new Res(200, body).header("X-Pagination-Count", String.valueOf(total));
        if ((long) page * size < total) res.header("Link", "<" + r.path + "?page=" + (page + 1) + ">; rel=\"next\"");
        return res;
    }

    private static <T> List<T> page(Req r, List<T> all, int size) {
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Store.User me(Req r, String hash) {
        if (!r.user.hashId.equals(hash)) throw error(404, "not_found", "사용자를 찾을 수 없습니다.");
        return r.user;
    }

    private JsonObject parseJson(String name, String text, boolean array) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (array ? element.isJsonArray() : element.isJsonObject()) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("value", element);
                return wrapper;
            }
        } catch (JsonSyntaxException ignored) {
            // answered below
        }
        throw error(400, "invalid", name + " 값의 형식이 맞지 않습니다.");
    }

    // ---- documents of the trade -------------------------------------------------------------------

    /** zalrira_lookup/kakao_auth/: a Kakao authentication request to the owner's phone, for the home-tax lookup. */
    private Object zalriraKakaoAuth(Req r) {
        Store.Car car = cars.own(r.user, r.var(0));
        if (!r.required("phone_number").replaceAll("\\D", "").matches("01[016789]\\d{7,8}")) {
            throw error(400, "invalid_phone_number", "휴대폰 번호를 다시 확인해주세요.");
        }
        car.zalriraKakaoAuth = store.newHash("ka");
        return obj("hash_id", car.zalriraKakaoAuth, "timeout", 300);
    }

    /**
     * zalrira_lookup/: the owner's home-tax login, basic (username and password encrypted with the
     * public key zalrira_info handed out) or the Kakao authentication kakao_auth/ started for this car.
     */
    private Object zalriraLookup(Req r) {
        Store.Car car = cars.own(r.user, r.var(0));
        if (car.selected == null) throw error(400, "not_available", "딜러를 선택한 뒤 홈택스 정보를 입력할 수 있습니다.");
        String method = r.json == null ? null : Json.s(r.json, "auth_method");
        JsonObject auth = new JsonObject();
        auth.addProperty("auth_method", method);
        if ("basic".equals(method)) {
            auth.addProperty("username", decryptZalrira(Json.s(r.json, "username")));
            decryptZalrira(Json.s(r.json, "password"));
        } else if ("kakao".equals(method)) {
            String kakao = Json.s(r.json, "kakao_auth");
            if (kakao == null || !kakao.equals(car.zalriraKakaoAuth)) throw error(400, "invalid_kakao_auth", "카카오 인증을 다시 진행해주세요.");
            auth.addProperty("kakao_auth", kakao);
        } else {
            throw error(400, "required", "auth_method 값이 필요합니다.");
        }
        car.zalriraAuth = auth;
        return OK;
    }

    private String decryptZalrira(String encrypted) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, store.zalriraKeys.getPrivate());
            String plain = new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(encrypted)), java.nio.charset.StandardCharsets.UTF_8);
            if (!plain.isBlank()) return plain;
        } catch (java.security.GeneralSecurityException | IllegalArgumentException | NullPointerException ignored) {
            // answered below
        }
        throw error(400, "invalid_credential", "홈택스 아이디와 비밀번호를 다시 확인해주세요.");
    }

    // ---- auth and account ----------------------------------------------------------------------

    private Map<String, Object> userJson(Store.User u) {
        JsonObject event = seed.app.getAsJsonObject("gift_coupon_event");
        return obj("hash_id", u.hashId, "installed_at", Json.date(u.installedAt), "updated_at", Json.date(u.updatedAt),
                "ab_test", obj(), "is_verified", u.verified, "channelio_member_id", u.hashId,
                "gift_coupon_event", obj("is_visible", giftEventActive(), "info_url", Json.s(event, "url"),
                        "description", Json.s(event.getAsJsonObject("popup"), "description")));
    }

    private void auth(ApiServer s) {
        s.open("GET", "current_time/", r -> {
            String time = String.valueOf(store.now());
            store.issuedTimes.put(time, store.now());
            return time;
        });
        s.open("POST", "sign_up/", r -> {
            String username = r.required("username");
            String password = r.required("password");
            if (!store.apiTokenValid(r.header("Api-Token"), username)) {
                throw error(403, "invalid_api_token", "잘못된 요청입니다.");
            }
            if (store.usersByName.containsKey(username)) throw error(409, "conflict", "이미 가입된 기기입니다.");
            Store.User u = new Store.User();
            u.hashId = store.newHash("u");
            u.username = username;
            u.password = password;
            u.installedAt = u.updatedAt = store.now();
            store.usersByName.put(username, u);
            store.usersByHash.put(u.hashId, u);
            return created(OK);
        });
        s.open("POST", "login/", r -> {
            Store.User u = store.usersByName.get(r.required("username"));
            if (u == null) throw error(404, "user_not_found", "가입되지 않은 사용자입니다.");
            if (!u.password.equals(r.param("password"))) throw error(400, "invalid_password", "로그인 정보가 맞지 않습니다.");
            String token = store.token(20);
            store.tokens.put(token, u);
            return obj("token", token, "user", userJson(u));
        });
        s.on("POST", "verification_code/", r -> {
            Store.User u = r.user;
            u.name = r.required("name");
            u.pendingContact = r.required("contact");
            u.verificationCode = String.valueOf(store.randomDigits(6));
            u.verificationExpiresAt = store.now() + 180 * 1000L;
            store.lastVerificationCode = u.verificationCode;
            System.out.println("[apiserver] verification code for " + u.name + " / " + u.pendingContact + ": " + u.verificationCode);
            return obj("verification_code_valid_time", 180);
        });
        s.on("POST", "verify/", r -> {
            Store.User u = r.user;
            String code = r.required("verification_code");
            if (u.verificationCode == null || !u.verificationCode.equals(code)) {
                throw error(400, "invalid_verification_code", "인증번호가 맞지 않습니다.");
            }
            if (store.now() > u.verificationExpiresAt) throw error(400, "expired_verification_code", "인증 시간이 지났습니다.");
            u.verified = true;
            u.phoneNumber = u.pendingContact;
            u.verificationCode = null;
            return OK;
        });
        s.on("GET", "users/{}/", r -> userJson(me(r, r.var(0))));
        s.on("PATCH", "users/{}/", r -> {
            Store.User u = me(r, r.var(0));
            if (r.json != null && r.json.has("firebase_prediction")) u.prediction = r.json.getAsJsonObject("firebase_prediction");
            if (r.param("registration_token") != null) u.registrationToken = r.param("registration_token");
            if (r.param("phone_number") != null) u.phoneNumber = r.param("phone_number");
            u.updatedAt = store.now();
            return OK;
        });
        s.on("POST", "drop_out/", r -> {
            Store.User u = r.user;
            store.usersByName.remove(u.username);
            store.usersByHash.remove(u.hashId);
            store.tokens.values().removeIf(t -> t == u);
            for (String hash : u.carHashes) store.cars.get(hash).deleted = true;
            return OK;
        });
        s.open("GET", "splash/", r -> obj("splash_types", seed.app.get("splash_types")));
    }

    // ---- bootstrap ----------------------------------------------------------------------------

    /**
     * "required" when a required version is set and the app's version (App-Version header) is below it or unknown,
     * else "recommended" likewise for the recommended version, else "none".
     */
    private String updateType(Req r) {
        String version = r.header("App-Version");
        if (below(version, store.requiredVersion)) return "required";
        return below(version, store.recommendedVersion) ? "recommended" : "none";
    }

    private String updateMessage(Req r) {
        switch (updateType(r)) {
            case "required": return "새 버전으로 업데이트해주세요.";
            case "recommended": return "새 버전이 나왔습니다. 업데이트하시겠어요?";
            default: return null;
        }
    }

    private static boolean below(String version, String wanted) {
        return wanted != null && (version == null || compareVersions(version, wanted) < 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private List<Object> withUrls(String key, String... urlFields) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : Json.objects(seed.app.getAsJsonArray(key))) {
            Map<String, Object> m = new LinkedHashMap<>();
            o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            for (String f : urlFields) m.put(f, store.url((String) m.get(f)));
            out.add(m);
        }
        return out;
    }

    private void bootstrap(ApiServer s) {
        s.open("GET", "initialize_app/", r -> obj(
                "app_information", obj("banners", withUrls("banners", "image_url"), "contents", seed.app.get("contents")),
                "update_information", obj("update", updateType(r), "message", updateMessage(r)),
                "user_guides", withUrls("user_guides", "icon_url"), "webviews", seed.app.get("webviews"),
                "menu_items", seed.app.get("menu_items"), "po", obj("p23p", store.p23p, "do", store.dropOutOpen, "nt", store.noticeOpen),
                "is_question_menu_enabled", true, "is_tesla_promotion_enabled", false,
                "ga_fid", Json.s(seed.app, "ga_fid"), "ga_rid", Json.s(seed.app, "ga_rid"), "at_opt", Json.i(seed.app, "at_opt")));
        s.open("GET", "check_version/", r -> obj("update", updateType(r),
                "message", updateMessage(r),
                "update_url", Json.s(seed.app, "update_url")));
        s.on("GET", "main_car/", r -> {
            Store.Car car = userCars(r.user).stream().findFirst().orElse(null);
            return car == null ? obj() : obj("hash_id", car.hashId, "status", car.status);
        });
    }

    /** The user's cars, newest first. */
    private List<Store.Car> userCars(Store.User u) {
        return u.carHashes.stream().map(store.cars::get).filter(c -> !c.deleted)
                .sorted(Comparator.comparingLong((Store.Car c) -> c.createdAt).reversed()).collect(Collectors.toList());
    }

    // ---- car meta -----------------------------------------------------------------------------

    /** Traded seed cars under a meta node (for the price lookup's counts). */
    private int tradedCount(String hash) {
        int n = 0;
        for (JsonObject t : seed.list("traded_cars")) {
            for (String h = Json.s(t, "grade"); h != null; h = seed.parent.get(h)) if (h.equals(hash)) n++;
        }
        return n;
    }

    private Map<String, Object> metaJson(JsonObject node, boolean counted) {
        String hash = Json.s(node, "hash_id");
        Integer count = counted ? tradedCount(hash) : null;
        switch (seed.level.get(hash)) {
            case "brand":
                return obj("hash_id", hash, "name", Json.s(node, "name"), "is_domestic", node.get("is_domestic").getAsBoolean(),
                        "image_url", store.url(Json.s(node, "image_url")), "count", count);
            case "model":
                return obj("hash_id", hash, "name", Json.s(node, "name"), "start_date", Json.s(node, "start_date"),
                        "end_date", Json.s(node, "end_date"), "count", count);
            case "grade":
                return obj("hash_id", hash, "name", Json.s(node, "name"), "fuel_display", Seed.fuelDisplay(Json.s(node, "fuel")),
                        "fuel_color_code", Seed.fuelColor(Json.s(node, "fuel")), "count", count);
            case "detail":
                return obj("hash_id", hash, "name", Json.s(node, "name"),
                        "full_name", Json.s(seed.meta.get(seed.parent.get(hash)), "name") + " " + Json.s(node, "name"));
            default:
                return obj("hash_id", hash, "name", Json.s(node, "name"), "count", count);
        }
    }

    /** The children of a node; for a car (?car=), only models made in the car's year. */
    private List<Object> metaChildren(Req r, String hash, String level, boolean counted) {
        Integer year = null;
        if (r.param("car") != null && !r.param("car").isEmpty()) year = Json.i(cars.own(r.user, r.param("car")).vehicle, "year");
        List<Object> out = new ArrayList<>();
        for (JsonObject child : seed.children(seed.node(hash, level))) {
            if (year != null && seed.level.get(Json.s(child, "hash_id")).equals("model")) {
                int start = Integer.parseInt(Json.s(child, "start_date").substring(0, 4));
                String end = Json.s(child, "end_date");
                if (year < start || (end != null && year > Integer.parseInt(end.substring(0, 4)))) continue;
            }
            out.add(metaJson(child, counted));
        }
        return out;
    }

    private void carMeta(ApiServer s) {
        s.on("GET", "price/car_meta/brands/", r -> seed.list("brands").stream().map(b -> metaJson(b, true)).collect(Collectors.toList()));
        s.on("GET", "car_meta/brands/", r -> seed.list("brands").stream().map(b -> metaJson(b, false)).collect(Collectors.toList()));
        String[][] levels = {{"brands", "brand", "model_groups"}, {"model_groups", "model_group", "models"}, {"models", "model", "grades"}};
        for (String[] l : levels) {
            s.on("GET", "price/car_meta/" + l[0] + "/{}/", r -> obj(l[2], metaChildren(r, r.var(0), l[1], true)));
            s.on("GET", "car_meta/" + l[0] + "/{}/", r -> obj(l[2], metaChildren(r, r.var(0), l[1], false)));
        }
        s.on("GET", "car_meta/grades/{}/", r -> obj("details", metaChildren(r, r.var(0), "grade", false)));
    }

    // ---- my car and its registration ------------------------------------------------------------

    private static final List<String> TEXT_FIELDS = Arrays.asList("transmission", "color", "location_second_part", "payment",
            "categorized_accident", "accident_description", "undecided_accident_description", "description", "option_description",
            "lease_company", "tax_invoice_limit", "is_full_tax_invoice", "is_plate_included_sale", "is_rental_company_employee",
            "owner_type", "owner_description", "input_name");

    /** Fields the app reads back as enums: only their wire values are kept. */
    private static final Map<String, List<String>> CHOICES = Map.of(
            "transmission", Arrays.asList("auto", "manual"),
            "payment", Arrays.asList("cash", "rent", "operating_lease", "finance_lease"),
            "categorized_accident", Arrays.asList("accident", "none", "uncertain"));

    /** PATCH cars/{id}/ and the modification request: each field the app sends, checked and kept. */
    private void applyField(Store.Car car, String key, String value) {
        switch (key) {
            case "brand": case "model_group": case "model": case "grade": case "detail":
                cars.chooseMeta(car, key, value);
                return;
            case "mileage_for_price_chart":
                car.mileageForPriceChart = mileage(value);
                return;
            case "mileage":
                car.fields.put("mileage", String.valueOf(mileage(value)));
                break;
            case "advanced_options":
            case "options":
                parseJson(key, value, true);
                car.fields.put("options", value);
                break;
            case "accident_repairs":
                parseJson(key, value, true);
                car.fields.put(key, value);
                return;
            case "condition":
                parseJson(key, value, false);
                car.fields.put(key, value);
                break;
            case "images":
                car.imageIds.clear();
                car.imageIds.addAll(imageIds(car, value.replaceAll("[\\[\\]\\s]", "").split(",")));
                // A car waiting for its photos has its registration complete with them: it goes to review.
                if (car.status.equals("image_pending")) car.status = "pending";
                return;
            case "inspection_questionnaire_description":
                car.inspectionQuestionnaire = value;
                return;
            default:
                if (!TEXT_FIELDS.contains(key)) throw error(400, "invalid_field", "수정할 수 없는 항목입니다: " + key);
                if (CHOICES.containsKey(key) && !CHOICES.get(key).contains(value)
                        || key.equals("location_second_part") && cars.locationName(value).equals(value)) {
                    throw error(400, "invalid", key + " 값이 맞지 않습니다: " + value);
                }
                car.fields.put(key, value);
        }
        if (Cars.STEPS.contains(key) || key.equals("advanced_options")) car.registerStarted = true;
        car.missingFields.remove(key.equals("advanced_options") ? "options" : key);
        if (car.status.equals("temp") && cars.steps(car).stream().allMatch(step -> car.fields.get(step) != null)) {
            car.status = "pending";
        }
    }

    private static int mileage(String value) {
        try {
            int km = Integer.parseInt(value.trim());
            if (km >= 0 && km <= 1000000) return km;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw error(400, "invalid_mileage", "주행거리를 다시 확인해주세요.");
    }

    /** Ids of images uploaded for this car. */
    private List<Integer> imageIds(Store.Car car, List<String> ids) {
        List<Integer> out = new ArrayList<>();
        for (String id : ids) {
            if (id.isEmpty()) continue;
            Store.Image image = store.images.get(Integer.valueOf(id));
            if (image == null || !image.name.startsWith(car.hashId + "/")) throw error(400, "invalid_image", "없는 사진입니다: " + id);
            out.add(image.id);
        }
        return out;
    }

    private List<Integer> imageIds(Store.Car car, String[] ids) {
        return imageIds(car, Arrays.asList(ids));
    }

    private Object uploadImages(Req r) {
        Store.Car car = cars.own(r.user, r.var(0));
        if (!Arrays.asList("images", "car_images").contains(r.var(1))) throw error(404, "not_found", "없는 주소입니다: " + r.path);
        List<Object> out = new ArrayList<>();
        for (ApiServer.Part part : r.files) {
            Store.Image image = new Store.Image();
            image.id = store.images.size() + 1;
            String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
            image.name = car.hashId + "/" + image.id + ext;
            image.contentType = part.contentType;
            image.bytes = part.bytes;
            image.type = r.param("type") == null ? "" : r.param("type");
            store.images.put(image.id, image);
            store.imagesByName.put(image.name, image);
            out.add(obj("id", image.id, "url", cars.imageUrl(image.id)));
        }
        if (out.isEmpty()) throw error(400, "required", "사진이 없습니다.");
        return out;
    }

    private boolean namesMatch(String registered, String given) {
        String a = registered.replaceAll("\\(주\\)|주식회사|\\s", ""), b = given.replaceAll("\\(주\\)|주식회사|\\s", "");
        return !a.isEmpty() && a.equals(b);
    }

    private Map<String, Object> panel(Store.Car car, JsonObject panel) {
        Map<String, String> repairs = new LinkedHashMap<>();
        String stored = car.fields.get("accident_repairs");
        if (stored != null) {
            for (JsonObject rep : Json.objects(JsonParser.parseString(stored).getAsJsonArray())) repairs.put(Json.s(rep, "part"), Json.s(rep, "repair"));
        }
        List<Object> parts = new ArrayList<>();
        for (JsonElement p : panel.getAsJsonArray("parts")) {
            String part = p.getAsJsonArray().get(0).getAsString();
            String repair = repairs.getOrDefault(part, "none");
            parts.add(obj("category", Json.s(panel, "type"), "part", part, "part_display", p.getAsJsonArray().get(1).getAsString(),
                    "repair", repair, "repair_display", repairDisplay(repair),
                    "position", list(p.getAsJsonArray().get(2).getAsInt(), p.getAsJsonArray().get(3).getAsInt())));
        }
        return obj("accident_repairs", parts, "image_url", store.url(Json.s(panel, "image_url")), "type", Json.s(panel, "type"),
                "image_width", Json.i(panel, "image_width"));
    }

    private static String repairDisplay(String repair) {
        switch (repair) {
            case "exchange": return "교환";
            case "weld": return "용접";
            case "painted": return "판금/도색";
            default: return "이상 없음";
        }
    }

    /** The accident repairs kept for the car, as SelreNixResponse items. */
    private List<Object> repairsOf(Store.Car car) {
        List<Object> out = new ArrayList<>();
        for (JsonObject panel : seed.list("panels")) {
            for (Object part : (List<?>) panel(car, panel).get("accident_repairs")) {
                if (!"none".equals(((Map<?, ?>) part).get("repair"))) out.add(part);
            }
        }
        return out;
    }

    private void applyModification(Store.Car car, JsonObject json) {
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getValue().isJsonNull() || e.getKey().equals("car_number")) continue;
            String key = e.getKey().equals("accident") ? "categorized_accident" : e.getKey();
            if (key.equals("images")) {
                List<String> ids = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
                car.imageIds.clear();
                car.imageIds.addAll(imageIds(car, ids));
            } else {
                applyField(car, key, e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
    }

    private void myCar(ApiServer s) {
        s.on("POST", "cars/", r -> {
            String plate = Seed.plate(r.required("car_number"));
            if (!plate.matches("\\d{2,3}[가-힣]\\d{4}")) throw error(400, "invalid_car_number", "차량번호 형식이 맞지 않습니다.");
            JsonObject vehicle = seed.vehicles.get(plate);
            if (vehicle == null) {
                throw error(404, "not_exist_car_number", "조회되지 않는 차량번호입니다.")
                        .popup("조회되지 않는 차량번호입니다", "차량번호를 다시 확인해주세요.");
            }
            for (Store.Car c : userCars(r.user)) if (c.carNumber.equals(plate)) return obj("hash_id", c.hashId);
            Store.Car car = new Store.Car();
            car.hashId = store.newHash("c");
            car.userHash = r.user.hashId;
            car.carNumber = plate;
            car.vehicle = vehicle;
            car.createdAt = store.now();
            car.linkToken = store.token(8);
            store.cars.put(car.hashId, car);
            r.user.carHashes.add(car.hashId);
            return created(obj("hash_id", car.hashId));
        });
        s.on("POST", "cars/{}/link/", r -> {
            Store.Car car = store.cars.get(r.var(0));
            if (car == null || car.deleted || !car.linkToken.equals(r.param("token"))) throw error(400, "invalid_token", "연결할 수 없는 차량입니다.");
            if (!r.user.carHashes.contains(car.hashId)) r.user.carHashes.add(car.hashId);
            return OK;
        });
        s.on("GET", "cars/{}/", r -> {
            // Anyone may read a car a review is about: a traded seed car, or a user's car with a public review.
            Store.Car seedCar = cars.seedCar(r.var(0));
            if (seedCar != null) return cars.tradeCar(seedCar);
            if (!r.user.carHashes.contains(r.var(0)) && store.reviews.values().stream()
                    .anyMatch(m -> r.var(0).equals(m.get("car")) && !Boolean.TRUE.equals(m.get("is_private")))) {
                return cars.tradeCar(store.cars.get(r.var(0)));
            }
            Store.Car car = cars.own(r.user, r.var(0));
            Map<String, Object> json = cars.tradeCar(car);
            car.statusChanged = false;
            return json;
        });
        s.on("GET", "cars/{}/messages/", r -> cars.registerDetail(cars.own(r.user, r.var(0))));
        s.on("GET", "cars/{}/car_info_sections/", r -> cars.myCarPrice(cars.own(r.user, r.var(0))));
        s.on("POST", "cars/{}/check_is_mileage_valid/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            int km = r.intParam("mileage", -1);
            int recent = Json.i(car.vehicle, "recent_mileage");
            if (km < 0 || km > 1000000) return obj("is_valid", false, "message", "주행거리를 다시 확인해주세요.");
            if (km < recent) return obj("is_valid", false, "message", "최근 검사 때 주행거리(" + Json.km(recent) + ")보다 적습니다.");
            return obj("is_valid", true);
        });
        s.on("POST", "cars/{}/estimate_mileage/", r -> {
            // Estimate: the registry's last inspection mileage plus 15,000 km a year since then, to 1,000 km.
            Store.Car car = cars.own(r.user, r.var(0));
            long days = Math.max(0, (store.now() - Json.parse(Json.s(car.vehicle, "inspection_date"))) / (24 * 3600 * 1000L));
            car.mileageForPriceChart = (int) Math.round((Json.i(car.vehicle, "recent_mileage") + days * Seed.KM_PER_YEAR / 365.0) / 1000) * 1000;
            car.mileageEstimated = true;
            return OK;
        });
        s.on("POST", "cars/{}/car_spec/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (!car.ownerChecked) throw error(400, "owner_name_required", "소유자 이름을 먼저 확인해주세요.");
            cars.loadSpec(car);
            return OK;
        });
        s.on("PATCH", "cars/{}/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            for (Map.Entry<String, List<String>> e : r.form.entrySet()) {
                if (e.getKey().equals("owner_registration_images")) {
                    car.ownerRegistrationImageIds.clear();
                    car.ownerRegistrationImageIds.addAll(imageIds(car, e.getValue()));
                } else {
                    // The app's accident step sends its category as "accident", as the modification request does.
                    applyField(car, e.getKey().equals("accident") ? "categorized_accident" : e.getKey(), e.getValue().get(0));
                }
            }
            return OK;
        });
        s.on("DELETE", "cars/{}/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (!cars.deletable(car)) throw error(400, "not_deletable", "거래 중인 차량은 삭제할 수 없습니다.");
            car.deleted = true;
            return noContent();
        });
        s.on("GET", "check_has_status_changed_car/", r ->
                obj("has_status_changed_car", userCars(r.user).stream().anyMatch(c -> c.statusChanged)));
        s.on("GET", "accident_repairs/", r -> {
            Store.Car car = cars.own(r.user, r.required("car"));
            return seed.list("panels").stream().map(p -> panel(car, p)).collect(Collectors.toList());
        });
        s.on("GET", "parts/", r -> {
            cars.own(r.user, r.required("car"));
            return obj("image_urls", seed.list("panels").stream().map(p -> store.url(Json.s(p, "image_url"))).collect(Collectors.toList()));
        });
        s.on("GET", "cars/{}/carhistory/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            List<Object> accidents = new ArrayList<>();
            for (JsonObject a : Json.objects(car.vehicle.getAsJsonArray("accidents"))) {
                // Amounts kept in won, served in 만원 as the app's car history formats them.
                accidents.add(obj("accident_date", Json.s(a, "accident_date"), "accident_type", "내차 피해",
                        "component", Json.i(a, "component") / 10000, "insurance_money", Json.i(a, "insurance_money") / 10000,
                        "painting", Json.i(a, "painting") / 10000, "wage", Json.i(a, "wage") / 10000, "insurance_amount", Json.i(a, "insurance_money") / 10000,
                        "is_severe_accident", Json.i(a, "insurance_money") >= 5000000));
            }
            int owners = car.vehicle.getAsJsonArray("owner_changes").size();
            return obj("car_information_changed_list", list(), "car_number_changed_count", 0, "car_number", car.carNumber,
                    "my_car_accident_list", accidents, "other_car_accident_list", list(),
                    "owner_changed_list", car.vehicle.get("owner_changes"), "flooded_count", 0,
                    "has_public_use_record", false, "has_rent_use_record", !"person".equals(Json.s(car.vehicle, "owner_category")),
                    "has_business_use_record", false, "stolen_count", 0, "total_loss_count", 0, "loss_count", 0,
                    "my_car_accident_count", accidents.size(), "other_car_accident_count", 0, "owner_changed_count", owners - 1,
                    "record_display", accidents.isEmpty() ? "사고 이력 없음" : "내차 피해 " + accidents.size() + "건");
        });
        s.on("POST", "cars/{}/car_modification_request/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (!cars.modifiable(car)) throw error(400, "not_modifiable", "지금은 차량 정보를 수정할 수 없습니다.");
            if (r.json != null) applyModification(car, r.json);
            return obj("dialog_message", "차량 정보가 수정되었습니다.");
        });
        s.on("GET", "cars/{}/check_car_modification_request_is_available/", r ->
                obj("is_available", cars.modifiable(cars.own(r.user, r.var(0)))));
        s.on("POST", "cars/{}/accident_description/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (r.json != null) applyModification(car, r.json);
            return obj("accident_repairs", repairsOf(car));
        });
        s.on("POST", "cars/{}/check_owner_name/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            String name = r.required("owner_name");
            String category = r.required("owner_category");
            boolean person = "person".equals(Json.s(car.vehicle, "owner_category"));
            boolean passed = namesMatch(Json.s(car.vehicle, "owner_name"), name) && person == category.equals("person");
            if (passed) {
                car.ownerChecked = true;
                car.ownerName = name;
                car.ownerCategory = category;
            }
            return obj("is_passed", passed);
        });
        s.on("GET", "cars/{}/share_price_result/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            Long price = cars.price(car);
            if (price == null) throw error(400, "price_not_ready", "예상 시세를 먼저 확인해주세요.");
            return obj("url", "https://page.carmarket.example/share/" + car.hashId + "?token=" + car.linkToken,
                    "content", cars.modelName(car) + " 예상 시세 " + Json.manwon(price));
        });
        s.on("GET", "users/{}/cars/", r -> {
            List<Store.Car> list = userCars(me(r, r.var(0)));
            if ("true".equals(r.param("meta_only"))) return paged(r, list.size(), 10, obj());
            if ("preview".equals(r.param("type"))) return list.stream().limit(3).map(cars::tradeCar).collect(Collectors.toList());
            return paged(r, list.size(), 10, page(r, list, 10).stream().map(cars::tradeCar).collect(Collectors.toList()));
        });
        s.on("GET", "cars/{}/similar_cars/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            String model = Json.s(car.vehicle, "model");
            List<Object> out = tradedCars(t -> model.equals(Json.s(seed.up(Json.s(t, "grade"), "model"), "hash_id")), "recent")
                    .stream().map(t -> {
                        Map<String, Object> p = priceCar(t);
                        Map<?, ?> a = (Map<?, ?>) p.get("auction");
                        Map<?, ?> d = (Map<?, ?>) p.get("detail");
                        return obj("hash_id", p.get("hash_id"), "auction", obj("ended_at", Json.s(t, "ended_at"),
                                        "ended_at_display", a.get("ended_at_display"), "bids_count", a.get("bids_count"),
                                        "highest_bid_price", ((Map<?, ?>) a.get("highest_bid")).get("price")),
                                "detail", obj("accident_summary_display", d.get("accident_display"), "grade_part_name", d.get("grade_part_name"),
                                        "main_image_url", d.get("main_image_url"), "mileage_display", Json.km(Json.i(t, "mileage")),
                                        "option_display", "-", "year", Json.i(t, "year")));
                    }).collect(Collectors.toList());
            return obj("cars", out);
        });
        s.on("POST", "cars/{}/retry/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (!cars.retryAvailable(car)) {
                throw error(400, "retry_unavailable", "다시 경매를 진행할 수 없습니다.");
            }
            if (r.json != null && r.json.has("mileage") && !r.json.get("mileage").isJsonNull()) {
                applyField(car, "mileage", r.json.get("mileage").getAsString());
            }
            cars.keepRetryInfo(car, r.json);
            car.bids.clear();
            car.selected = null;
            car.approvedAt = car.endedAt = car.expiredAt = car.selectedAt = null;
            car.retries++;
            car.status = "pending";
            return obj("hash_id", car.hashId);
        });
        s.on("GET", "location_first_parts/", r -> seed.root.get("locations"));
    }

    // ---- the trade ----------------------------------------------------------------------------

    /** Reservation days: the next 7 days, 10:00-17:00 on the hour; a slot is taken when another car holds it. */
    private List<Object> calendar(Predicate<Long> taken) {
        long day = 24 * 3600 * 1000L;
        long today = Json.parse(Json.date(store.now()).substring(0, 10));
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            long date = today + d * day;
            List<Object> times = new ArrayList<>();
            for (int h = 10; h <= 17; h++) {
                long time = date + h * 3600 * 1000L;
                times.add(obj("time", Json.date(time), "is_available", !taken.test(time)));
            }
            days.add(obj("date", Json.date(date), "timetable", times));
        }
        return days;
    }

    private boolean preInspectionTaken(long time, String exceptCar) {
        return store.cars.values().stream().anyMatch(c -> !c.deleted && c.preInspection != null && !c.hashId.equals(exceptCar)
                && Json.parse((String) c.preInspection.get("reserve_at")) == time);
    }

    private Map<String, Object> inspectorJson(JsonObject in) {
        List<JsonObject> reviews = Json.objects(in.getAsJsonArray("reviews"));
        float n = Math.max(1, reviews.size());
        return obj("hash_id", Json.s(in, "hash_id"), "name", Json.s(in, "name"), "phone_number", Json.s(in, "phone_number"),
                "profile_image_url", store.url(Json.s(in, "profile_image_url")),
                "background_image_url", store.url(Json.s(in, "background_image_url")),
                "description", Json.s(in, "description"), "heydealer_comment", Json.s(in, "heydealer_comment"),
                "inspection_start_date", Json.s(in, "inspection_start_date"), "show_review_info", !reviews.isEmpty(),
                "reviews_count", reviews.size(),
                "good_review_rate", reviews.stream().filter(x -> "good".equals(Json.s(x, "satisfaction"))).count() / n,
                "fair_review_rate", reviews.stream().filter(x -> "fair".equals(Json.s(x, "satisfaction"))).count() / n,
                "poor_review_rate", reviews.stream().filter(x -> "poor".equals(Json.s(x, "satisfaction"))).count() / n);
    }

    private long reserveAt(Req r, String exceptCar) {
        long time = Json.parse(r.required("reserve_at"));
        if (time <= store.now()) throw error(400, "invalid_schedule", "지난 시간은 예약할 수 없습니다.");
        if (preInspectionTaken(time, exceptCar)) throw error(409, "unavailable_schedule", "이미 예약된 시간입니다.");
        return time;
    }

    private Store.Car carOfBid(Req r) {
        Store.Bid bid = store.bids.get(r.var(0));
        if (bid == null) throw error(404, "not_found", "입찰을 찾을 수 없습니다.");
        return cars.own(r.user, bid.carHash);
    }

    private boolean giftEventActive() {
        return Json.parse(Json.s(seed.app.getAsJsonObject("gift_coupon_event"), "end_at")) > store.now();
    }

    private Store.Car carOfGifticon(Req r) {
        return userCars(r.user).stream().filter(c -> c.gifticon != null && c.gifticon.get("hash_id").equals(r.var(0)))
                .findFirst().orElseThrow(() -> error(404, "not_found", "기프티콘을 찾을 수 없습니다."));
    }

    private void trade(ApiServer s) {
        s.on("POST", "cars/{}/pre_inspection/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (!Arrays.asList("temp", "pending").contains(car.status)) throw error(400, "not_available", "평가사 방문을 신청할 수 없는 상태입니다.");
            long time = reserveAt(r, car.hashId);
            JsonObject inspector = seed.inspectors.values().iterator().next();
            car.preInspectionRevision = 0;
            car.preInspection = obj("address", r.required("address"), "reserve_at", Json.date(time), "inspector", inspectorJson(inspector),
                    "status", "reservation_confirmed", "status_display", "방문 예약 완료", "can_change_schedule", true,
                    "schedule_change_note", "방문 하루 전까지 변경할 수 있습니다.",
                    "schedule_change_unavailable_message", "방문 하루 전부터는 변경할 수 없습니다.",
                    "revision", 0, "raw_address", r.required("raw_address"),
                    "schedule_change_address_note", "주소를 바꾸면 방문 시간이 달라질 수 있습니다.",
                    "schedule_change_address_note_popup", "주소 변경 시 평가사가 바뀔 수 있습니다.");
            car.status = "pre_inspecting";
            return OK;
        });
        s.on("PATCH", "cars/{}/pre_inspection/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (car.preInspection == null) throw error(404, "not_found", "예약된 방문이 없습니다.");
            if (r.intParam("revision", -1) != car.preInspectionRevision) throw error(409, "conflict", "예약 정보가 바뀌었습니다. 다시 확인해주세요.");
            car.preInspection.put("reserve_at", Json.date(reserveAt(r, car.hashId)));
            car.preInspection.put("address", r.required("address"));
            car.preInspection.put("raw_address", r.required("raw_address"));
            car.preInspection.put("revision", ++car.preInspectionRevision);
            return OK;
        });
        s.on("GET", "pre_inspection_calendar/", r -> {
            String except = r.param("excluded_car") != null ? r.param("excluded_car") : r.param("car");
            return calendar(t -> preInspectionTaken(t, except));
        });
        s.on("GET", "cars/{}/consignment_calendar/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            return calendar(t -> store.cars.values().stream().anyMatch(c -> c != car && c.consignment != null
                    && Json.parse((String) c.consignment.get("reserve_at")) == t));
        });
        s.on("POST", "cars/{}/consignment/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (car.selected == null) throw error(400, "not_available", "딜러를 선택한 뒤 탁송을 신청할 수 있습니다.");
            long time = Json.parse(r.required("reserve_at"));
            String code = r.required("account_bank");
            JsonObject bank = seed.list("banks").stream().filter(b -> code.equals(Json.s(b, "code")) || code.equals(Json.s(b, "name")))
                    .findFirst().orElseThrow(() -> error(400, "invalid_bank", "없는 은행입니다."));
            car.consignment = obj("address", r.required("address"), "reserve_at", Json.date(time), "status_display", "탁송 예약 완료",
                    "account_number", r.required("account_number"), "account_bank", obj("name", Json.s(bank, "name"),
                            "code", Json.s(bank, "code"), "logo_image_url", store.url(Json.s(bank, "logo_image_url"))));
            car.scheduledAt = time;
            car.status = "scheduled";
            return OK;
        });
        s.on("POST", "cars/{}/expected_schedule/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (r.param("expected_schedule") != null) {
                car.expectedSchedule = r.param("expected_schedule");
            } else {
                car.expectedScheduleDate = Json.date(Json.parse(r.required("expected_schedule_date")));
                car.expectedScheduleReason = r.param("expected_schedule_reason");
            }
            return OK;
        });
        s.on("POST", "cars/{}/hide_zalrira_popup/", r -> {
            cars.own(r.user, r.var(0)).zalriraPopupHidden = true;
            return OK;
        });
        s.on("POST", "cars/{}/zalrira_lookup/kakao_auth/", this::zalriraKakaoAuth);
        s.on("POST", "cars/{}/zalrira_lookup/", this::zalriraLookup);
        s.on("POST", "bids/{}/select/", r -> {
            Store.Car car = carOfBid(r);
            Store.Bid bid = store.bids.get(r.var(0));
            if (!car.status.equals("ended")) throw error(400, "not_selectable", "지금은 딜러를 선택할 수 없습니다.");
            // The app sends back the price it was shown, in 만원.
            if (r.intParam("price", -1) != bid.price / 10000) throw error(400, "price_mismatch", "입찰 금액이 바뀌었습니다. 다시 확인해주세요.");
            car.selected = bid;
            car.selectedAt = store.now();
            car.status = "selected";
            return OK;
        });
        s.on("POST", "cars/{}/confirm_mortgage_and_attachment/", r -> {
            cars.own(r.user, r.var(0)).mortgageConfirmed = true;
            return OK;
        });
        s.on("PATCH", "cars/{}/id_card_images/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            List<Integer> ids = imageIds(car, r.params("id_card_images"));
            car.idCardImageIds.clear();
            car.idCardImageIds.addAll(ids);
            return OK;
        });
        s.on("GET", "banks/", r -> seed.list("banks").stream().map(b -> obj("name", Json.s(b, "name"), "code", Json.s(b, "code"),
                "logo_image_url", store.url(Json.s(b, "logo_image_url")))).collect(Collectors.toList()));
        s.on("GET", "cars/{}/gift_coupon_event/check/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            if (!giftEventActive()) throw error(404, "not_found", "진행 중인 이벤트가 없습니다.");
            car.giftCouponChecked = true;
            return OK;
        });
        s.on("GET", "cars/{}/gift_coupon_event/", r -> {
            cars.own(r.user, r.var(0));
            if (!giftEventActive()) return obj();
            JsonObject e = seed.app.getAsJsonObject("gift_coupon_event");
            JsonObject popup = e.getAsJsonObject("popup"), banner = e.getAsJsonObject("banner");
            return obj("gift_coupon_event", obj("url", Json.s(e, "url"), "end_at", Json.s(e, "end_at"),
                    "popup", obj("title", Json.s(popup, "title"), "image_url", store.url(Json.s(popup, "image_url")),
                            "button_name", Json.s(popup, "button_name"), "description", Json.s(popup, "description")),
                    "banner", obj("title", Json.s(banner, "title"), "image_url", store.url(Json.s(banner, "image_url")),
                            "description", Json.s(banner, "description"))));
        });
        s.on("GET", "gifticons/{}/", r -> cars.gifticon(carOfGifticon(r)));
        s.on("POST", "gifticons/{}/open/", r -> {
            carOfGifticon(r).gifticon.put("opened", true);
            return OK;
        });
        s.on("GET", "surveys/{}/", r -> cars.survey(cars.own(r.user, r.var(0).replaceFirst("^sv", ""))));
        s.on("POST", "surveys/{}/answer/", r -> {
            Store.Car car = cars.own(r.user, r.var(0).replaceFirst("^sv", ""));
            Map<?, ?> current = (Map<?, ?>) cars.survey(car).get("current_question");
            String question = r.required("question");
            if (current == null || !question.equals(current.get("hash_id"))) throw error(400, "invalid_question", "이미 답한 질문입니다.");
            String answer = r.form.entrySet().stream().filter(e -> !e.getKey().equals("question"))
                    .map(e -> e.getValue().get(0)).findFirst().orElse("");
            car.surveyAnswers.put(question, answer);
            return OK;
        });
        s.on("POST", "cars/{}/questions/", r -> {
            Store.Car car = cars.own(r.user, r.var(0));
            store.reports.add(obj("car", car.hashId, "user", r.user.hashId, "type", r.required("type"), "content", r.required("content"),
                    "created_at", Json.date(store.now())));
            return created(OK);
        });
    }

    // ---- reviews ------------------------------------------------------------------------------

    /** Seed reviews and users' public reviews of a type, newest first, as plain maps. */
    private List<Map<String, Object>> reviewList(String type, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : seed.list("reviews")) out.add(cars.seedReview(o));
        for (Map<String, Object> m : store.reviews.values()) if (!Boolean.TRUE.equals(m.get("is_private"))) out.add(m);
        return out.stream().filter(m -> type == null || type.equals(m.get("type"))).filter(filter)
                .sorted(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("created_at")).reversed())
                .collect(Collectors.toList());
    }

    private Predicate<Map<String, Object>> sameModel(Req r) {
        if (!"true".equals(r.param("same_model")) || r.param("car") == null) return m -> true;
        String model = Json.s(cars.own(r.user, r.param("car")).vehicle, "model");
        return m -> model.equals(m.get("model"));
    }

    /** A price kept in won, as the app reads prices: in units of 10,000 won (만원). */
    private static Object manwon(Object won) {
        return won == null ? null : ((Number) won).intValue() / 10000;
    }

    private String image(Map<String, Object> review) {
        return store.url((String) review.get("image_url"));
    }

    private Map<String, Object> selfReview(Map<String, Object> m) {
        JsonObject model = seed.meta.get((String) m.get("model"));
        return obj("hash_id", m.get("hash_id"), "title", m.get("title"), "content", m.get("content"), "image_url", image(m),
                "created_at_display", Json.display((Long) m.get("created_at")), "rating", m.get("rating"),
                "car", obj("hash_id", m.get("car"),
                        "auction", obj("average_bid_diff", manwon(m.get("average_bid_diff")), "selected_bid", obj("price", manwon(m.get("traded_price")))),
                        "detail", obj("main_image_url", store.url("media/car.png"), "model_part_name", Json.s(model, "name"),
                                "year", String.valueOf(m.get("year"))),
                        "trade", obj("inspection_images", list(), "reductions_for_review", list(), "traded_price", manwon(m.get("traded_price")),
                                "is_categorized_reduction_enabled", false)));
    }

    private Map<String, Object> zeroReview(Map<String, Object> m) {
        JsonObject inspector = seed.inspectors.get((String) m.get("inspector"));
        return obj("hash_id", m.get("hash_id"), "title", m.get("title"), "content", m.get("content"),
                "image_url", m.get("image_url") == null ? store.url("media/car.png") : image(m),
                "created_at_display", Json.display((Long) m.get("created_at")), "rating", m.get("rating"),
                "car", obj("traded_price", manwon(m.get("traded_price")), "inspector", obj("name", Json.s(inspector, "name"),
                        "profile_image_url", store.url(Json.s(inspector, "profile_image_url")))));
    }

    private Map<String, Object> reviewOf(Req r, String hash) {
        Map<String, Object> review = reviewList(null, m -> hash.equals(m.get("hash_id"))).stream().findFirst().orElse(null);
        if (review == null) throw error(404, "not_found", "후기를 찾을 수 없습니다.");
        return review;
    }

    private void reviews(ApiServer s) {
        s.on("POST", "reviews/", r -> {
            Store.Car car = cars.own(r.user, r.required("car"));
            if (!Arrays.asList("traded", "completed").contains(car.status)) throw error(400, "review_unavailable", "거래를 마친 뒤 후기를 남길 수 있습니다.");
            int rating = r.intParam("rating", 0);
            if (rating < 1 || rating > 5) throw error(400, "invalid_rating", "별점을 선택해주세요.");
            // The app edits a review by writing it again: the car's review takes the new version under its hash.
            if (car.reviewHash != null) {
                Map<String, Object> old = store.reviews.get(car.reviewHash);
                old.put("rating", rating);
                old.put("content", r.required("content"));
                old.put("is_private", Boolean.parseBoolean(r.param("is_private")));
                return created(OK);
            }
            int average = (int) car.bids.stream().mapToInt(b -> b.price).average().orElse(car.selected.price);
            Map<String, Object> review = obj("hash_id", store.newHash("rv"), "type", car.preInspection != null ? "zero" : "self",
                    "dealer", Json.s(car.selected.dealer, "hash_id"), "inspector", car.preInspection != null
                            ? ((Map<?, ?>) car.preInspection.get("inspector")).get("hash_id") : null,
                    "car", car.hashId, "user", r.user.hashId, "model", Json.s(car.vehicle, "model"), "year", Json.i(car.vehicle, "year"),
                    "traded_price", car.selected.price, "average_bid_diff", car.selected.price - average, "rating", rating,
                    "title", cars.modelName(car) + " 판매 후기", "content", r.required("content"),
                    "is_private", Boolean.parseBoolean(r.param("is_private")), "created_at", store.now());
            store.reviews.put((String) review.get("hash_id"), review);
            car.reviewHash = (String) review.get("hash_id");
            return created(OK);
        });
        s.on("DELETE", "reviews/{}/", r -> {
            Map<String, Object> review = store.reviews.get(r.var(0));
            if (review == null || !r.user.hashId.equals(review.get("user"))) throw error(404, "not_found", "후기를 찾을 수 없습니다.");
            store.reviews.remove(r.var(0));
            store.cars.get((String) review.get("car")).reviewHash = null;
            return noContent();
        });
        s.on("GET", "reviews/", r -> {
            List<Map<String, Object>> all = reviewList("self", sameModel(r));
            if ("preview".equals(r.param("type"))) {
                return obj("title", "실제 판매 후기", "results", all.stream().limit(3).map(m -> obj("hash_id", m.get("hash_id"),
                        "image_url", image(m), "rating", m.get("rating"), "title", m.get("title"), "content", m.get("content"),
                        "created_at_display", Json.display((Long) m.get("created_at")))).collect(Collectors.toList()));
            }
            if (r.param("page") == null) {
                return obj("title", "내차 판매 후기", "results", all.stream().limit(r.intParam("page_size", 10)).map(this::selfReview).collect(Collectors.toList()));
            }
            return paged(r, all.size(), 10, obj("title", "내차 판매 후기", "results", page(r, all, 10).stream().map(this::selfReview).collect(Collectors.toList())));
        });
        s.on("GET", "zero_reviews/", r -> {
            List<Map<String, Object>> all = reviewList("zero", sameModel(r));
            if (r.param("page") == null) {
                return obj("title", "평가사 방문 판매 후기", "results", all.stream().limit(r.intParam("page_size", 10)).map(this::zeroReview).collect(Collectors.toList()));
            }
            return paged(r, all.size(), 10, obj("title", "평가사 방문 판매 후기", "results", page(r, all, 10).stream().map(this::zeroReview).collect(Collectors.toList())));
        });
        for (String kind : new String[]{"reviews", "zero_reviews"}) {
            s.on("POST", kind + "/{}/report/", r -> {
                reviewOf(r, r.var(0));
                store.reports.add(obj("review", r.var(0), "user", r.user.hashId, "content", r.required("content"), "created_at", Json.date(store.now())));
                return created(OK);
            });
        }
        s.on("GET", "users/{}/reviews/", r -> {
            JsonObject dealer = dealer(r.var(0));
            boolean photo = "photo".equals(r.param("type"));
            List<Map<String, Object>> all = reviewList(null, m -> Json.s(dealer, "hash_id").equals(m.get("dealer"))
                    && (!photo || m.get("image_url") != null));
            return paged(r, all.size(), 10, page(r, all, 10).stream().map(this::selfReview).collect(Collectors.toList()));
        });
        s.on("GET", "users/{}/profile/", r -> {
            JsonObject d = dealer(r.var(0));
            double[] rating = cars.dealerRating(r.var(0));
            return obj("basic_information", obj("background_image_url", store.url(Json.s(d, "background_image_url")),
                            "full_name", Json.s(d, "full_name"), "description", Json.s(d, "description"),
                            "introduction", Json.s(d, "introduction"), "office_display", Json.s(d, "office_display"),
                            "profile_image_url", store.url(Json.s(d, "profile_image_url")), "ratings", (float) rating[0],
                            "traded_cars_count", Json.i(d, "traded_cars_count")),
                    "reviews", obj("reviews_count", (int) rating[1]));
        });
        s.on("POST", "users/{}/profile/log/", r -> {
            dealer(r.var(0));
            return log(r);
        });
        s.on("GET", "inspectors/{}/reviews/", r -> {
            JsonObject inspector = seed.inspectors.get(r.var(0));
            if (inspector == null) throw error(404, "not_found", "평가사를 찾을 수 없습니다.");
            return inspector.get("reviews");
        });
    }

    private JsonObject dealer(String hash) {
        JsonObject d = seed.dealers.get(hash);
        if (d == null) throw error(404, "not_found", "딜러를 찾을 수 없습니다.");
        return d;
    }

    // ---- price lookup (prices kept in won, served in units of 10,000 won as the app reads them) --

    /** Traded seed cars that pass the filter, in the order the app asks for (recent, price, mileage, year). */
    private List<JsonObject> tradedCars(Predicate<JsonObject> filter, String order) {
        Comparator<JsonObject> by;
        switch (order == null ? "recent" : order) {
            case "price": by = Comparator.comparingInt((JsonObject t) -> highest(t)).reversed(); break;
            case "mileage": by = Comparator.comparingInt(t -> Json.i(t, "mileage")); break;
            case "year": by = Comparator.comparingInt((JsonObject t) -> Json.i(t, "year")).reversed(); break;
            default: by = Comparator.comparing((JsonObject t) -> Json.s(t, "ended_at")).reversed();
        }
        return seed.list("traded_cars").stream().filter(filter).sorted(by).collect(Collectors.toList());
    }

    private static double averageBid(JsonObject traded) {
        return Json.objects(traded.getAsJsonArray("bids")).stream().mapToInt(b -> Json.i(b, "price")).average().orElse(0);
    }

    private static int highest(JsonObject traded) {
        return Json.objects(traded.getAsJsonArray("bids")).stream().mapToInt(b -> Json.i(b, "price")).max().orElse(0);
    }

    /** The price filter of PriceFilterInfoRequest: model, grade, years, mileage_groups (a: -60,000 km, b: -150,000 km, c: more). */
    private Predicate<JsonObject> priceFilter(Req r) {
        String model = r.param("model"), grade = r.param("grade");
        List<String> years = r.params("years"), groups = r.params("mileage_groups");
        return t -> {
            String g = Json.s(t, "grade");
            int km = Json.i(t, "mileage");
            String group = km < 60000 ? "a" : km < 150000 ? "b" : "c";
            return (model == null || model.equals(Json.s(seed.up(g, "model"), "hash_id"))) && (grade == null || grade.equals(g))
                    && (years.isEmpty() || years.contains(String.valueOf(Json.i(t, "year"))))
                    && (groups.isEmpty() || groups.contains(group));
        };
    }

    private Map<String, Object> priceCar(JsonObject t) {
        List<JsonObject> bidList = Json.objects(t.getAsJsonArray("bids"));
        bidList.sort(Comparator.comparingInt((JsonObject b) -> Json.i(b, "price")).reversed());
        List<Object> bids = new ArrayList<>();
        for (JsonObject b : bidList) bids.add(obj("anonymous_full_name", Json.s(seed.dealers.get(Json.s(b, "dealer")), "anonymous_full_name"), "price", Json.i(b, "price") / 10000));
        int average = (int) averageBid(t);
        String grade = Json.s(t, "grade");
        String accident = Json.s(t, "accident");
        return obj("hash_id", Json.s(t, "hash_id"),
                "auction", obj("average_bid_diff", (highest(t) - average) / 10000, "average_bids_price", average / 10000, "bids", bids,
                        "bids_count", bids.size(), "ended_at_display", Json.display(Json.parse(Json.s(t, "ended_at"))), "highest_bid", bids.get(0)),
                "detail", obj("accident", accident, "accident_display", "none".equals(accident) ? "무사고" : "accident".equals(accident) ? "사고" : "확인 필요",
                        "carhistory", obj("record_display", "none".equals(accident) ? "보험 이력 없음" : "보험 이력 있음"),
                        "fuel_display", Seed.fuelDisplay(Json.s(seed.meta.get(grade), "fuel")), "grade_part_name", Json.s(seed.meta.get(grade), "name"),
                        "main_image_url", store.url("media/car.png"), "mileage", Json.i(t, "mileage"),
                        "model_part_name", Json.s(seed.up(grade, "model"), "name"), "year", String.valueOf(Json.i(t, "year"))));
    }

    private void price(ApiServer s) {
        s.on("GET", "price/cars/", r -> {
            List<JsonObject> found = tradedCars(priceFilter(r), r.param("order"));
            if ("true".equals(r.param("meta_only"))) return paged(r, found.size(), found.size(), obj());
            String model = r.param("model");
            if (model != null) {
                r.user.recentModels.remove(model);
                r.user.recentModels.addFirst(model);
                while (r.user.recentModels.size() > 5) r.user.recentModels.removeLast();
            }
            return found.stream().map(this::priceCar).collect(Collectors.toList());
        });
        s.on("GET", "price/cars_count/", r -> {
            Map<String, Integer> byModel = new LinkedHashMap<>();
            for (JsonObject t : seed.list("traded_cars")) byModel.merge(Json.s(seed.up(Json.s(t, "grade"), "model"), "hash_id"), 1, Integer::sum);
            List<Object> popular = byModel.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(5)
                    .map(e -> obj("hash_id", e.getKey(), "name", Json.s(seed.meta.get(e.getKey()), "name"))).collect(Collectors.toList());
            List<Object> recent = r.user.recentModels.stream().map(h -> obj("hash_id", h, "name", Json.s(seed.meta.get(h), "name"))).collect(Collectors.toList());
            return obj("cars_count", seed.list("traded_cars").size(), "search", obj("popular", popular, "recent", recent));
        });
        s.on("GET", "price/", r -> {
            List<JsonObject> found = tradedCars(priceFilter(r), "recent");
            String model = r.param("model");
            JsonObject node = model != null ? seed.node(model, "model") : null;
            double diff = found.stream().mapToDouble(t -> highest(t) - averageBid(t)).average().orElse(0);
            IntSummaryStatistics prices = found.stream().mapToInt(Endpoints::highest).summaryStatistics();
            List<Integer> years = seed.list("traded_cars").stream()
                    .filter(t -> model == null || model.equals(Json.s(seed.up(Json.s(t, "grade"), "model"), "hash_id")))
                    .map(t -> Json.i(t, "year")).distinct().sorted().collect(Collectors.toList());
            return obj("model", obj("name", node == null ? "전체" : Json.s(node, "name"), "average_bid_diff", diff / 10000),
                    "price", obj("min_price", found.isEmpty() ? null : prices.getMin() / 10000, "max_price", found.isEmpty() ? null : prices.getMax() / 10000),
                    "years", years);
        });
    }

    // ---- logging and misc ---------------------------------------------------------------------

    private Object log(Req r) {
        Map<String, Object> entry = obj("path", r.path, "user", r.user.hashId, "at", Json.date(store.now()));
        r.form.forEach((k, v) -> entry.put(k, v.size() == 1 ? v.get(0) : v));
        store.logs.add(entry);
        return created(OK);
    }

    private void logging(ApiServer s) {
        for (String path : new String[]{"access/", "log/car_detail/", "log/customer_action/", "log/install/", "log/permission/",
                "log/dealer_selection_popup/", "log/guide_video_watch/", "log/guide_video_access/", "log/faq/", "read_push/",
                "notifications/{}/read/", "bluetooth/"}) {
            s.on("POST", path, this::log);
        }
    }

    private void misc(ApiServer s) {
        s.on("GET", "search_address/", r -> {
            String query = r.required("query").replaceAll("\\s", "");
            List<Object> found = seed.list("addresses").stream()
                    .filter(a -> Json.s(a, "road_address").replaceAll("\\s", "").contains(query) || Json.s(a, "number_address").replaceAll("\\s", "").contains(query))
                    .map(a -> obj("number_address", Json.s(a, "number_address"), "road_address", Json.s(a, "road_address"), "raw_address", a))
                    .collect(Collectors.toList());
            return obj("query_type", query.matches(".*(로|길)\\d.*") ? "road_address" : "number_address", "addresses", found);
        });
        s.on("GET", "autocomplete_corporate_name/", r -> {
            String text = r.required("text");
            return seed.list("corporates").stream().filter(c -> Json.s(c, "name").contains(text)).collect(Collectors.toList());
        });
        s.on("POST", "questions/", r -> {
            store.questions.add(obj("user", r.user.hashId, "type", r.required("type"), "contact", r.required("contact"),
                    "content", r.required("content"), "created_at", Json.date(store.now())));
            return created(OK);
        });
        s.on("GET", "promotions/", r -> r.user.promotions.entrySet().stream().map(e -> {
            JsonObject p = promotion(e.getKey());
            return obj("code", e.getKey(), "description", Json.s(p, "description"), "start_date", Json.s(p, "start_date"),
                    "expiration_date", Json.s(p, "expiration_date"), "registered_at", Json.date(e.getValue()));
        }).collect(Collectors.toList()));
        s.on("POST", "promotions/validate/", r -> obj("is_valid", promotionValid(r.user, r.required("code"))));
        s.on("POST", "promotions/", r -> {
            String code = r.required("code");
            if (r.user.promotions.containsKey(code)) throw error(409, "conflict", "이미 등록한 코드입니다.");
            if (!promotionValid(r.user, code)) throw error(400, "invalid_promotion", "사용할 수 없는 코드입니다.");
            r.user.promotions.put(Json.s(promotion(code), "code"), store.now());
            return created(OK);
        });
        s.on("GET", "post_categories/{}/posts/", r -> {
            JsonElement posts = seed.root.getAsJsonObject("post_categories").get(r.var(0));
            if (posts == null) throw error(404, "not_found", "없는 게시판입니다.");
            return posts;
        });
    }

    private JsonObject promotion(String code) {
        return seed.list("promotions").stream().filter(p -> code.equalsIgnoreCase(Json.s(p, "code"))).findFirst().orElse(null);
    }

    /** A code is valid when the seed has it, it is running now and the user has not registered it. */
    private boolean promotionValid(Store.User user, String code) {
        JsonObject p = promotion(code);
        long now = store.now();
        return p != null && !user.promotions.containsKey(Json.s(p, "code"))
                && Json.parse(Json.s(p, "start_date")) <= now && now <= Json.parse(Json.s(p, "expiration_date"));
    }
}
