package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The API server stand-in's own rules, over HTTP as the app calls it. */
public class ApiServerTest {
    private ApiServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String url, String form, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .method(method, form == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(form));
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) request.header("Authorization", "JWT " + token);
        for (int i = 0; i < headers.length; i += 2) request.header(headers[i], headers[i + 1]);
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject api(String method, String path, String form) throws Exception {
        HttpResponse<String> response = call(method, server.baseUrl() + path, form);
        assertTrue(path + " -> " + response.statusCode() + " " + response.body(), response.statusCode() < 300);
        JsonElement json = JsonParser.parseString(response.body());
        return json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    private JsonObject control(String path, String form) throws Exception {
        return JsonParser.parseString(call("POST", server.controlUrl() + path, form).body()).getAsJsonObject();
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** The Api-Token header as the app's AuthRemoteDataSourceImpl builds it. */
    private String apiToken(String deviceId) throws Exception {
        String time = call("GET", server.baseUrl() + "current_time/", null).body();
        String gaRid = api("GET", "initialize_app/", null).get("ga_rid").getAsString();
        String b64 = Base64.getEncoder().encodeToString(time.getBytes(StandardCharsets.UTF_8));
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update((gaRid + deviceId).getBytes(StandardCharsets.UTF_8));
        sha.update(b64.getBytes(StandardCharsets.UTF_8));
        return b64 + "." + String.format("%064x", new java.math.BigInteger(1, sha.digest()));
    }

    private String signUpAndLogIn(String deviceId) throws Exception {
        String form = "username=" + deviceId + "&password=" + deviceId + "&attestation=jws";
        assertEquals(201, call("POST", server.baseUrl() + "sign_up/", form, "Api-Token", apiToken(deviceId)).statusCode());
        JsonObject auth = api("POST", "login/", form);
        token = auth.get("token").getAsString();
        return auth.getAsJsonObject("user").get("hash_id").getAsString();
    }

    @Test
    public void signUpLoginThenAuthorizedCalls() throws Exception {
        String form = "username=dev-1&password=dev-1&attestation=jws";
        assertEquals(403, call("POST", server.baseUrl() + "sign_up/", form, "Api-Token", "bm93.0000").statusCode());
        assertEquals(404, call("POST", server.baseUrl() + "login/", form).statusCode());
        assertEquals(401, call("GET", server.baseUrl() + "main_car/", null).statusCode());

        String userHash = signUpAndLogIn("dev-1");
        assertEquals(409, call("POST", server.baseUrl() + "sign_up/", form, "Api-Token", apiToken("dev-1")).statusCode());
        assertEquals(userHash, api("GET", "users/" + userHash + "/", null).get("hash_id").getAsString());
        token = "not-a-token";
        assertEquals(401, call("GET", server.baseUrl() + "users/" + userHash + "/", null).statusCode());
    }

    @Test
    public void estimatedPriceIsComputedFromSeedGradeYearAndMileage() throws Exception {
        control("settings", "now=" + enc("2024-06-01 12:00:00"));
        signUpAndLogIn("dev-2");
        assertEquals(404, call("POST", server.baseUrl() + "cars/", "car_number=" + enc("99허9999")).statusCode());
        String car = api("POST", "cars/", "car_number=" + enc("12가3456")).get("hash_id").getAsString();

        assertFalse(api("POST", "cars/" + car + "/check_owner_name/", "owner_name=" + enc("홍길동") + "&owner_category=person")
                .get("is_passed").getAsBoolean());
        assertEquals("owner_name", register(car).get("price_step").getAsString());
        api("POST", "cars/" + car + "/check_owner_name/", "owner_name=" + enc("김민수") + "&owner_category=person");
        api("POST", "cars/" + car + "/car_spec/", null);
        assertEquals("estimate_mileage", register(car).get("price_step").getAsString());
        api("PATCH", "cars/" + car + "/", "mileage_for_price_chart=60000");

        // grade 2.0 premium 24,890,000 won, model year 2020, 4 years old, 60,000 km as expected:
        // 24,890,000 x 0.88^4 = 14,930,000; 5% either side
        JsonObject register = register(car);
        assertEquals("completed", register.get("price_step").getAsString());
        JsonObject priceItem = register.getAsJsonArray("car_info_sections").get(1).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("1,418만원 ~ 1,568만원", priceItem.getAsJsonArray("values").get(0).getAsString());
    }

    private JsonObject register(String car) throws Exception {
        return api("GET", "cars/" + car + "/messages/", null).getAsJsonObject("car").getAsJsonObject("register");
    }

    @Test
    public void verificationCodeMustMatchTheOneTheServerMade() throws Exception {
        String userHash = signUpAndLogIn("dev-3");
        api("POST", "verification_code/", "name=" + enc("홍길동") + "&contact=01012345678");
        String code = JsonParser.parseString(call("GET", server.controlUrl() + "verification_code", null).body())
                .getAsJsonObject().get("code").getAsString();
        String wrong = code.equals("123456") ? "654321" : "123456";

        assertEquals(400, call("POST", server.baseUrl() + "verify/", "verification_code=" + wrong).statusCode());
        assertFalse(api("GET", "users/" + userHash + "/", null).get("is_verified").getAsBoolean());
        api("POST", "verify/", "verification_code=" + code);
        assertTrue(api("GET", "users/" + userHash + "/", null).get("is_verified").getAsBoolean());
    }

    @Test
    public void aBidCanBeSelectedOnlyAfterTheAuctionAtItsPrice() throws Exception {
        signUpAndLogIn("dev-4");
        String car = api("POST", "cars/", "car_number=" + enc("34나5678")).get("hash_id").getAsString();
        control("cars/" + car + "/status", "status=approved");
        String bid = control("cars/" + car + "/bids", "dealer=dl_yoon&price=21000000").get("hash_id").getAsString();

        // Bids are made in won and shown in 만원, the unit the app sends back.
        assertEquals(400, call("POST", server.baseUrl() + "bids/" + bid + "/select/", "price=2100").statusCode());
        control("cars/" + car + "/status", "status=ended");
        assertEquals(400, call("POST", server.baseUrl() + "bids/" + bid + "/select/", "price=21000000").statusCode());
        api("POST", "bids/" + bid + "/select/", "price=2100");

        JsonObject trade = api("GET", "cars/" + car + "/", null);
        assertEquals("selected", trade.get("status").getAsString());
        assertEquals(2100, trade.getAsJsonObject("auction").getAsJsonObject("selected_bid").get("price").getAsInt());
    }
}
