package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Part of the API server stand-in: small helpers to build and read JSON and the app's date format. */
final class Json {
    private Json() {
    }

    /** A 1x1 grey PNG, the picture behind every seed image URL. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGPYAAAAsgCxVQroKgAAAABJRU5ErkJggg==");

    /** Keys and values in turn; null values are left out, as the server leaves out absent fields. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long l(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The date format of the app's Gson (app/binding/adapter/JsonUtils.kt). */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.KOREA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        return format;
    }

    static String date(long millis) {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String display(long millis) {
        return format("yyyy.MM.dd").format(new Date(millis));
    }

    static long parse(String date) {
        try {
            return format(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw ApiServer.error(400, "invalid_date", "날짜 형식이 아닙니다: " + date);
        }
    }

    static int year(long millis) {
        return Integer.parseInt(format("yyyy").format(new Date(millis)));
    }

    /** 14930000 -> "1,493만원". */
    static String manwon(long won) {
        return String.format(Locale.KOREA, "%,d만원", won / 10000);
    }

    static String km(int km) {
        return String.format(Locale.KOREA, "%,dkm", km);
    }
}
