/*
 * Accumulates printer lines in a JSON array. Each addText appends an object holding the alignment
 * code, font code and text, and returns this builder so calls can be chained. getData returns the
 * same live array, not a copy.
 */
package com.mk.hanyu.printer;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextBuilder {

    private JSONArray jsonArray;

    public TextBuilder() {
        this.jsonArray = new JSONArray();
    }

    public TextBuilder addText(Align align, Font size, String text){
        JSONObject json = new JSONObject();
        try {
            json.put("align", align.getValue());
            json.put("font", size.getValue());
            json.put("data", text);
            jsonArray.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONArray getData(){
        return jsonArray;
    }
}
