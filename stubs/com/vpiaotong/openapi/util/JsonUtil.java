// Stand-in for the vpiaotong open-API util (com.vpiaotong.openapi.util, not served by Maven Central): JSON object
// to a Map<String, String> through Gson, keys kept in the order of the text.
package com.vpiaotong.openapi.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil {

    public static Map<String, String> json2Map(String json) {
        return new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }
}
