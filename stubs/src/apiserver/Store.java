package apiserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in: its state, in memory. Every request runs under the Store's lock,
 * so nothing here needs its own synchronisation. Control's reset/ builds a fresh state.
 */
final class Store {
    final Seed seed;
    /** http://127.0.0.1:port/ */
    final String root;
    private final SecureRandom random = new SecureRandom();

    // settings the control interface changes
    /** The app version below which check_version/ answers "required"; null = no update. */
    String requiredVersion;
    /** The app version below which check_version/ answers "recommended" (when not required); null = none. */
    String recommendedVersion;
    /** A fixed "now" (millis) for runs and tests that need one; null = the clock. */
    Long fixedNow;
    /** Whether the zero auction (an inspector's visit) takes new cars: available, pending or unavailable. */
    String zeroPolicy = "available";
    /** Whether the app asks the owner to consent to handing their data to the dealer before choosing one (po.p23p). */
    boolean p23p;
    /** Whether App info offers drop out (po.do) and notices (po.nt). */
    boolean dropOutOpen = true, noticeOpen = true;

    final Map<String, User> usersByName = new HashMap<>();
    final Map<String, User> usersByHash = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Car> cars = new LinkedHashMap<>();
    final Map<String, Bid> bids = new HashMap<>();
    final Map<Integer, Image> images = new HashMap<>();
    final Map<String, Image> imagesByName = new HashMap<>();
    /** Reviews users wrote through the app, by hash id. */
    final Map<String, Map<String, Object>> reviews = new LinkedHashMap<>();
    /** The times current_time/ handed out, for the Api-Token check. */
    final Map<String, Long> issuedTimes = new HashMap<>();
    /** Posts of the logging endpoints, reports, questions, kept in order. */
    final List<Map<String, Object>> logs = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> questions = new ArrayList<>();
    String lastVerificationCode;
    private int sequence;
    /** The key pair of the home-tax lookup: the app encrypts the owner's home-tax login with its public key. */
    final KeyPair zalriraKeys = rsaKeys();
    /** Its public key as the app reads it (PEM). */
    final String zalriraPublicKey = "-----BEGIN PUBLIC KEY-----\n"
            + java.util.Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(zalriraKeys.getPublic().getEncoded())
            + "\n-----END PUBLIC KEY-----";

    Store(Seed seed, String root) {
        this.seed = seed;
        this.root = root;
    }

    void reset() {
        requiredVersion = null;
        recommendedVersion = null;
        fixedNow = null;
        zeroPolicy = "available";
        p23p = false;
        dropOutOpen = noticeOpen = true;
        usersByName.clear();
        usersByHash.clear();
        tokens.clear();
        cars.clear();
        bids.clear();
        images.clear();
        imagesByName.clear();
        reviews.clear();
        issuedTimes.clear();
        logs.clear();
        reports.clear();
        questions.clear();
        lastVerificationCode = null;
    }

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    long now() {
        return fixedNow != null ? fixedNow : System.currentTimeMillis();
    }

    /** A new hash id: the prefix and a counter, then random letters so ids are not guessable. */
    String newHash(String prefix) {
        return prefix + Integer.toString(++sequence, 36) + token(3);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder text = new StringBuilder();
        for (byte x : b) text.append(String.format("%02x", x));
        return text.toString();
    }

    int randomDigits(int count) {
        int bound = (int) Math.pow(10, count);
        return bound / 10 + random.nextInt(bound - bound / 10);
    }

    /** A seed picture (relative path) or an absolute URL as the app gets it. */
    String url(String path) {
        return path == null || path.startsWith("http") || path.startsWith("market:") ? path : root + path;
    }

    /** The user of "Authorization: JWT token"; 401 otherwise, which makes the app log in again. */
    User authenticate(String authorization) {
        User user = null;
        if (authorization != null && authorization.startsWith("JWT ")) {
            user = tokens.get(authorization.substring(4).trim());
        }
        if (user == null) {
            throw ApiServer.error(401, "not_authenticated", "로그인이 필요합니다.");
        }
        return user;
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new java.math.BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the Api-Token header of sign_up/ as app/promotion/remote/AuthRemoteDataSourceImpl.kt
     * builds it: "<base64 of a time current_time/ gave out>.<sha256 hex of payload + that base64>",
     * payload = ga_rid (initialize_app/) + device id (the username), plus the app's fixed suffix when
     * at_opt is 1. The time must have come from current_time/ in the last 10 minutes.
     */
    boolean apiTokenValid(String apiToken, String deviceId) {
        if (apiToken == null || apiToken.indexOf('.') < 0) return false;
        String b64 = apiToken.substring(0, apiToken.indexOf('.'));
        String sha = apiToken.substring(apiToken.indexOf('.') + 1);
        String time;
        try {
            time = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        Long issuedAt = issuedTimes.get(time);
        if (issuedAt == null || now() - issuedAt > 10 * 60 * 1000L) return false;
        String payload = Json.s(seed.app, "ga_rid") + deviceId
                + (Json.i(seed.app, "at_opt") == 1 ? "YOUR_API_TOKEN_SECRET" : "");
        return sha256Hex(payload + b64).equals(sha);
    }

    static final class User {
        String hashId;
        String username;
        String password;
        long installedAt;
        long updatedAt;
        boolean verified;
        String name;
        String phoneNumber;
        String pendingContact;
        String verificationCode;
        long verificationExpiresAt;
        String registrationToken;
        JsonObject prediction;
        /** Promotion codes the user registered, with the time. */
        final Map<String, Long> promotions = new LinkedHashMap<>();
        /** Models the user looked up prices of, most recent first. */
        final LinkedList<String> recentModels = new LinkedList<>();
        final List<String> carHashes = new ArrayList<>();
    }

    static final class Image {
        int id;
        String name;
        String contentType;
        byte[] bytes;
        String type;
    }

    static final class Bid {
        String hashId;
        String carHash;
        JsonObject dealer;
        int price;
        long createdAt;
    }

    /** A car a user registered, with its registration answers and its trade. */
    static final class Car {
        String hashId;
        String userHash;
        String carNumber;
        JsonObject vehicle;
        long createdAt;
        String status = "temp";
        boolean statusChanged;
        boolean deleted;
        String linkToken;

        // price steps
        boolean ownerChecked;
        String ownerName;
        String ownerCategory;
        boolean specLoaded;
        /** The chosen or registry meta: brand, model_group, model, grade, detail hash ids. */
        final Map<String, String> meta = new HashMap<>();
        Integer mileageForPriceChart;
        boolean mileageEstimated;

        // registration answers, by field name (transmission, mileage, color, ...)
        final Map<String, String> fields = new LinkedHashMap<>();
        boolean registerStarted;
        /** Answers a reviewer sent back for re-input (RegisterStepResponse names), until the app answers them again. */
        final List<String> missingFields = new ArrayList<>();
        final List<Integer> imageIds = new ArrayList<>();
        final List<Integer> idCardImageIds = new ArrayList<>();
        final List<Integer> ownerRegistrationImageIds = new ArrayList<>();

        // trade
        final List<Bid> bids = new ArrayList<>();
        Bid selected;
        Long approvedAt;
        Long endedAt;
        Long expiredAt;
        Long selectedAt;
        Long scheduledAt;
        Long tradedAt;
        Map<String, Object> preInspection;
        int preInspectionRevision;
        Map<String, Object> consignment;
        String expectedSchedule;
        String expectedScheduleDate;
        String expectedScheduleReason;
        boolean zalriraPopupHidden;
        JsonObject zalriraAuth;
        /** The Kakao authentication kakao_auth/ started for the home-tax lookup, if any. */
        String zalriraKakaoAuth;
        boolean mortgageConfirmed;
        boolean giftCouponChecked;
        String inspectionQuestionnaire;
        /**
         * What the real server decides once the dealer is chosen (set through the control interface):
         * whether the owner is asked the inspection questions, the reduction review's status
         * (ReductionReviewStatusResponse, null: none), whether its manager is shown, and whether the
         * registration paper's image is kept.
         */
        boolean inspectionQuestionnaireAsked;
        String reductionReviewStatus;
        boolean reductionReviewManager;
        boolean registrationImage;
        String reviewHash;
        Map<String, Object> gifticon;
        /** The A/B test groups the server put the car in (CarAbTestResponse: test name to group). */
        final Map<String, String> abTest = new LinkedHashMap<>();
        /** Survey answers by question hash id. */
        final Map<String, String> surveyAnswers = new LinkedHashMap<>();
        int retries;
    }
}
