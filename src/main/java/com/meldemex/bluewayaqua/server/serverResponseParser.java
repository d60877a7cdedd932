/*
 * Reads typed values from a JSONObject by key and returns a fixed default instead of throwing when
 * the key is absent or its value cannot be read as the requested type. Each helper prints the key
 * and the value it returns to standard output.
 */
package com.meldemex.bluewayaqua.server;

import org.json.JSONException;
import org.json.JSONObject;

public class serverResponseParser {

    // ********************************************
    // get string key value from json object
    public static String getkeyValue_Str(JSONObject json, String key) {
        // Returned when the key is missing or getString throws, so callers cannot tell an absent
        // key from an empty value.
        String mKeyValue = "";

        if (json.has(key)) {
            try {
                // Leading and trailing whitespace is trimmed, so " 42 " comes back as "42".
                mKeyValue = json.getString(key).trim();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println(key + "=====" + mKeyValue);
        return mKeyValue;
    }

    // ********************************************
    // get int key value from json object
    public static int getkeyValue_Int(JSONObject json, String key) {
        // Zero is the result both for a missing key and for a value that cannot be read as an int.
        int i_keyValue = 0;

        if (json.has(key)) {
            try {
                i_keyValue = json.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println(key + "=====" + i_keyValue);
        return i_keyValue;
    }

    //******************************************
    // get Double key value from json object
    public static double getkeyValue_Double(JSONObject json, String key) {
        double mKeyValue = 0.0;

        if (json.has(key)) {
            try {
                mKeyValue = json.getDouble(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println(key + "=====" + mKeyValue);
        return mKeyValue;
    }

    //******************************************
    // get Boolean key value from json object
    public static boolean getkeyValue_bool(JSONObject json, String key) {
        // False is returned both for a missing key and for a value that cannot be read as a
        // boolean.
        boolean mKeyValue = false;

        if (json.has(key)) {
            try {
                mKeyValue = json.getBoolean(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println(key + "=====" + mKeyValue);
        return mKeyValue;
    }

}
