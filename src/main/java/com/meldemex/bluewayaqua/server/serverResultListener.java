/*
 * Callback that receives one request's raw response text, which may be null.
 */
package com.meldemex.bluewayaqua.server;

public interface serverResultListener {
    public	void onComplete(String status); 
}
