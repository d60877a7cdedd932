/*
 * Pins how serverResponseParser's four typed getters read a JSONObject. A present key gives its
 * value, and strings are trimmed of surrounding spaces. A missing key, or a value that can't be
 * converted, gives a default of "", 0, 0.0 or false instead of throwing.
 */
package com.meldemex.bluewayaqua.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerResponseParserTest {

    @Test
    public void readsPresentKeysAndTrimsStrings() throws Exception {
        // Id, Rate and Active are a JSON number, a number and a boolean, so each getter is
        // exercised on its native type, while Name's padding exercises the trim.
        JSONObject json = new JSONObject("{\"Name\":\"  Ravi Kumar \",\"Id\":42,\"Rate\":12.5,\"Active\":true}");

        assertEquals("Ravi Kumar", serverResponseParser.getkeyValue_Str(json, "Name"));
        assertEquals(42, serverResponseParser.getkeyValue_Int(json, "Id"));
        // A delta of 0.0 demands an exact match, which holds because 12.5 is exact in binary.
        assertEquals(12.5, serverResponseParser.getkeyValue_Double(json, "Rate"), 0.0);
        assertTrue(serverResponseParser.getkeyValue_bool(json, "Active"));
    }

    @Test
    public void missingKeyGivesDefault() throws Exception {
        JSONObject json = new JSONObject("{\"Other\":\"x\"}");

        assertEquals("", serverResponseParser.getkeyValue_Str(json, "Name"));
        assertEquals(0, serverResponseParser.getkeyValue_Int(json, "Id"));
        assertEquals(0.0, serverResponseParser.getkeyValue_Double(json, "Rate"), 0.0);
        assertFalse(serverResponseParser.getkeyValue_bool(json, "Active"));
    }

    @Test
    public void unconvertibleValueGivesDefault() throws Exception {
        // All three hold the string "abc", which neither the numeric getters nor the boolean
        // getter can convert.
        JSONObject json = new JSONObject("{\"Id\":\"abc\",\"Rate\":\"abc\",\"Active\":\"abc\"}");

        assertEquals(0, serverResponseParser.getkeyValue_Int(json, "Id"));
        assertEquals(0.0, serverResponseParser.getkeyValue_Double(json, "Rate"), 0.0);
        assertFalse(serverResponseParser.getkeyValue_bool(json, "Active"));
    }
}
