/*
 * The pair is set only by the constructor and is not checked, so a null passed in replaces the
 * empty-string default.
 */
package com.meldemex.bluewayaqua.server;

/**
 * One form field of a POST, as serverThread's getQuery reads it: name and value are URL-encoded
 * there, so pass them unencoded.
 */
public class serverKeyValue {

    private String mName = "";
    private String mValue = "";

    public serverKeyValue(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
