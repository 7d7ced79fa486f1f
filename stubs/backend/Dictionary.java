// Part of the backend stand-in (see Backend.java): the code lists (GetTypeCodeList) and the
// province / city / district tree (GetProvince, GetCity, GetArea), read from codes.json and
// areas.json beside this file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.answer;

public final class Dictionary {
    private final JsonObject codes = (JsonObject) read("codes.json");
    private final JsonArray areas = (JsonArray) read("areas.json");

    Dictionary(Backend backend) {
        backend.get("api/Company/GetTypeCodeList", r -> {
            JsonElement list = codes.get(r.q("CodeTypeId"));
            return list == null ? answer(0, "没有此类代码") : answer(1, "", "data", items(list.getAsJsonArray()));
        });
        backend.get("api/Company/GetProvince", r -> answer(1, "", "data", items(areas)));
        backend.get("api/Company/GetCity", r -> answer(1, "", "data", items(children(areas, r.q("province")))));
        backend.get("api/Company/GetArea", r -> {
            for (JsonElement province : areas) {
                JsonArray districts = children(province.getAsJsonArray().get(2).getAsJsonArray(), r.q("city"));
                if (districts.size() > 0) {
                    return answer(1, "", "data", items(districts));
                }
            }
            return answer(1, "", "data", new ArrayList<>());
        });
    }

    /** The name of a code of one list ("" when unknown). */
    public String codeName(String codeTypeId, String code) {
        JsonElement list = codes.get(codeTypeId);
        for (JsonElement item : list == null ? new JsonArray() : list.getAsJsonArray()) {
            if (item.getAsJsonArray().get(0).getAsString().equals(code)) {
                return item.getAsJsonArray().get(1).getAsString();
            }
        }
        return "";
    }

    /** "省  市  区" for a district, city or province code ("" when unknown). */
    public String placeName(String code) {
        for (JsonElement p : areas) {
            JsonArray province = p.getAsJsonArray();
            if (province.get(0).getAsString().equals(code)) {
                return province.get(1).getAsString();
            }
            for (JsonElement c : province.get(2).getAsJsonArray()) {
                JsonArray city = c.getAsJsonArray();
                String prefix = province.get(1).getAsString() + "  " + city.get(1).getAsString();
                if (city.get(0).getAsString().equals(code)) {
                    return prefix;
                }
                for (JsonElement d : city.get(2).getAsJsonArray()) {
                    if (d.getAsJsonArray().get(0).getAsString().equals(code)) {
                        return prefix + "  " + d.getAsJsonArray().get(1).getAsString();
                    }
                }
            }
        }
        return "";
    }

    /** The children of the entry whose code or name is `key`. */
    private static JsonArray children(JsonArray level, String key) {
        for (JsonElement e : level) {
            JsonArray entry = e.getAsJsonArray();
            if (entry.get(0).getAsString().equals(key) || entry.get(1).getAsString().equals(key)) {
                return entry.get(2).getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    /** [code, name, ...] entries as {id, code, name} (LocationBean / CarTypeBean DataBean). */
    private static List<Map<String, Object>> items(JsonArray list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : list) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", out.size() + 1);
            item.put("code", e.getAsJsonArray().get(0).getAsString());
            item.put("name", e.getAsJsonArray().get(1).getAsString());
            out.add(item);
        }
        return out;
    }

    private static JsonElement read(String name) {
        return JsonParser.parseReader(new InputStreamReader(
                Dictionary.class.getResourceAsStream(name), StandardCharsets.UTF_8));
    }
}
