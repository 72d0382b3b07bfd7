package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in: the seed data (stubs/data/seed.json) with its indexes: the car
 * meta tree brand -> model group -> model -> grade -> detail, the vehicle registry by plate number,
 * dealers, inspectors, traded cars; and the estimated-price rule.
 */
final class Seed {
    final JsonObject root;
    final JsonObject app;
    /** Every meta node (brand, model group, model, grade, detail) by hash id. */
    final Map<String, JsonObject> meta = new LinkedHashMap<>();
    /** The level of each meta node: brand, model_group, model, grade, detail. */
    final Map<String, String> level = new HashMap<>();
    final Map<String, String> parent = new HashMap<>();
    final Map<String, JsonObject> vehicles = new HashMap<>();
    final Map<String, JsonObject> dealers = new LinkedHashMap<>();
    final Map<String, JsonObject> inspectors = new LinkedHashMap<>();
    final Map<String, JsonObject> tradedCars = new LinkedHashMap<>();

    private static final String[] LEVELS = {"brand", "model_group", "model", "grade", "detail"};
    private static final String[] CHILDREN = {"model_groups", "models", "grades", "details"};

    private Seed(JsonObject root) {
        this.root = root;
        this.app = root.getAsJsonObject("app");
        for (JsonObject brand : list("brands")) index(brand, 0, null);
        for (JsonObject v : list("vehicles")) vehicles.put(plate(Json.s(v, "car_number")), v);
        for (JsonObject d : list("dealers")) dealers.put(Json.s(d, "hash_id"), d);
        for (JsonObject i : list("inspectors")) inspectors.put(Json.s(i, "hash_id"), i);
        for (JsonObject t : list("traded_cars")) tradedCars.put(Json.s(t, "hash_id"), t);
    }

    static Seed load(Path file) {
        try {
            return new Seed(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("API server seed data not readable: " + file.toAbsolutePath(), e);
        }
    }

    private void index(JsonObject node, int depth, String parentHash) {
        String hash = Json.s(node, "hash_id");
        meta.put(hash, node);
        level.put(hash, LEVELS[depth]);
        if (parentHash != null) parent.put(hash, parentHash);
        if (depth < CHILDREN.length) for (JsonObject child : children(node)) index(child, depth + 1, hash);
    }

    List<JsonObject> list(String key) {
        return Json.objects(root.getAsJsonArray(key));
    }

    /** The children of a meta node (model groups of a brand, models of a group, ...). */
    List<JsonObject> children(JsonObject node) {
        int depth = java.util.Arrays.asList(LEVELS).indexOf(level.getOrDefault(Json.s(node, "hash_id"), "brand"));
        return depth < CHILDREN.length ? Json.objects(node.getAsJsonArray(CHILDREN[depth])) : java.util.Collections.emptyList();
    }

    JsonObject node(String hash, String expectedLevel) {
        JsonObject node = hash == null ? null : meta.get(hash);
        if (node == null || !level.get(hash).equals(expectedLevel)) {
            throw ApiServer.error(404, "not_found", "차량 정보를 찾을 수 없습니다: " + hash);
        }
        return node;
    }

    /** The ancestor (or the node itself) of a meta node at the given level, or null. */
    JsonObject up(String hash, String wanted) {
        for (String h = hash; h != null; h = parent.get(h)) {
            if (level.get(h).equals(wanted)) return meta.get(h);
        }
        return null;
    }

    JsonArray survey() {
        return root.getAsJsonArray("survey");
    }

    /** Plate numbers are compared without spaces. */
    static String plate(String carNumber) {
        return carNumber == null ? "" : carNumber.replaceAll("\\s", "");
    }

    static String fuelDisplay(String fuel) {
        switch (fuel == null ? "" : fuel) {
            case "gasoline": return "가솔린";
            case "diesel": return "디젤";
            case "hybrid": return "하이브리드";
            case "electric": return "전기";
            case "lpg": return "LPG";
            default: return "기타";
        }
    }

    static String fuelColor(String fuel) {
        switch (fuel == null ? "" : fuel) {
            case "diesel": return "#4A90E2";
            case "hybrid": return "#27AE60";
            case "electric": return "#00B8D9";
            default: return "#F5A623";
        }
    }

    /** Expected yearly mileage the price rule and the mileage estimate assume. */
    static final int KM_PER_YEAR = 15000;

    /**
     * The estimated price of a car, in won. Rule: the grade's new-car price, less 12% for each year
     * of age (compounded; age = this year - model year, at least 0); then 2% off for every 10,000 km
     * driven above the expected mileage (15,000 km per year of age, at least one year), or 2% on for
     * every 10,000 km below it, the mileage factor kept between 0.6 and 1.1; rounded to 10,000 won.
     * Example: 24,890,000 won, 4 years old, 60,000 km -> 24,890,000 x 0.88^4 = 14,926,...; factor 1
     * -> 14,930,000 won.
     */
    static long estimatePrice(long gradePrice, int modelYear, int mileage, int thisYear) {
        int age = Math.max(0, thisYear - modelYear);
        double value = gradePrice * Math.pow(0.88, age);
        double excess = (mileage - (double) KM_PER_YEAR * Math.max(age, 1)) / 10000.0;
        double factor = Math.max(0.6, Math.min(1.1, 1 - 0.02 * excess));
        return Math.round(value * factor / 10000.0) * 10000L;
    }

    /** The low and high ends of the estimated price's range: 5% either side, rounded to 10,000 won. */
    static long[] priceRange(long price) {
        return new long[]{Math.round(price * 0.95 / 10000.0) * 10000L, Math.round(price * 1.05 / 10000.0) * 10000L};
    }
}
