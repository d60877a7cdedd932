/*
 * Runs one HTTP request on an AsyncTask background thread and hands the raw response text to a
 * serverResultListener. The constructor fixes the URL, the form pairs, the method and the
 * listener. doInBackground then picks GET or POST, stores the body in server_result and calls the
 * listener directly. Failures are caught and logged, leaving server_result null, and the listener
 * still receives that null.
 */
package com.meldemex.bluewayaqua.server;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class serverThread extends AsyncTask<Object, String, Void> {

    private serverResultListener mListener = null;
    private String server_result = null;
    private String mUrl = null;
    /**
     * Read only for POST. A GET request sends no body and ignores these pairs.
     */
    private ArrayList<serverKeyValue> mKeyValuePair = null;
    private boolean isMethodPost = false;

    public serverThread(String url, ArrayList<serverKeyValue> keyValuePair, boolean isPost, serverResultListener listener) {
        mUrl = url;
        mKeyValuePair = keyValuePair;
        mListener = listener;
        isMethodPost = isPost;
    }

    @Override
    protected Void doInBackground(Object... data) {
        // getServerResult always returns true, so the listener is called after every attempt, with
        // null if the request failed.
        if (getServerResult()) {
            // This calls the no-argument onPostExecute defined below, not AsyncTask's
            // onPostExecute(Void), so the listener runs on the background thread. Anything the
            // listener touches must tolerate being called off the main thread.
            onPostExecute();
        }

        return null;
    }

    protected void onPreExecute() {
    }

    protected void onProgressUpdate(String value) {

    }

    protected void onPostExecute() {
        mListener.onComplete(server_result);
    }

    /**
     * Exceptions from either call are printed and swallowed here. Both helpers also catch
     * internally and return null.
     */
    private boolean getServerResult() {
        try {
            if (isMethodPost) {
                server_result = webserviceCallingWithPost(mUrl, mKeyValuePair);
            } else {
                server_result = webserviceCallingWithGet(mUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * No timeouts are set on this GET connection, so it waits as long as the platform defaults
     * allow.
     */
    private String webserviceCallingWithGet(String wsURL) {
        String result = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(wsURL);
            System.out.println("url+++++++"+url);
            urlConnection = (HttpURLConnection) url.openConnection();
            InputStream is = urlConnection.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));

            String line;
            StringBuffer response = new StringBuffer();

            // readLine strips line breaks, so a multi-line body is joined into one line. For
            // example, "a\nb" becomes "ab", and the result is then trimmed.
            while ((line = rd.readLine()) != null) {
                response.append(line);
            }
            result = response.toString().trim();
            rd.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    private String webserviceCallingWithPost(String WS, ArrayList<serverKeyValue> keyValue) throws IOException {
        String result = null;
        InputStream inputStream = null;
        HttpURLConnection conn = null;

        try {
            URL url = new URL(WS);
            conn = (HttpURLConnection) url.openConnection();
            // The read timeout is 10000 ms and the connect timeout is 15000 ms. Exceeding either
            // throws, the exception is logged below, and the method returns null.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Getting the output stream opens the connection, so the later connect() call has no
            // further effect. The body must be fully written before getInputStream sends the
            // request and reads the reply.
            OutputStream os = conn.getOutputStream();
            // The body is written as UTF-8, the same charset getQuery uses to percent-encode names
            // and values.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getQuery(keyValue));
            writer.flush();
            writer.close();
            os.close();
            conn.connect();
            inputStream = conn.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuffer response = new StringBuffer();
            while ((line = bufferedReader.readLine()) != null) {
                response.append(line);
            }
            result = response.toString().trim();
            bufferedReader.close();

        } catch (Exception e) {
            Log.d("Exception while fetching data", e.toString());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            conn.disconnect();
        }

        return result;
    }

    // builds a URL-encoded form body from the key/value pairs
    private String getQuery(List<serverKeyValue> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        // Pairs are joined in list order with '&' only between them, and an empty list gives an
        // empty body.
        for (serverKeyValue pair : params) {
            if (first)
                first = false;
            else
                result.append("&");

            // Names and values are form-encoded. For example, name "q" with value "a b&c" becomes
            // "q=a+b%26c".
            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));

        }
        // Prints the full encoded body, including every value sent, to standard output.
        System.out.println("string++++++"+ result.toString() );
        return result.toString();
    }

}
