/*
 * Drives serverThread end to end against a fresh WebServiceStub, started before each test and
 * stopped after it. The helper call starts a thread as the app does and blocks on a latch until
 * its listener runs, failing if that takes over 30 seconds, then returns the string the listener
 * got. The tests cover a GET whose query the stub echoes, a POST whose values hold characters that
 * need form encoding, and the null the listener receives when the service answers 404 or cannot be
 * reached.
 */
package com.meldemex.bluewayaqua.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.WebServiceStub;

@RunWith(RobolectricTestRunner.class)
public class ServerThreadTest {

    private WebServiceStub mStub;

    @Before
    public void startStub() throws Exception {
        mStub = new WebServiceStub(0);
    }

    @After
    public void stopStub() {
        mStub.stop();
    }

    /** Starts the thread as the app does and waits for what its listener receives. */
    private String call(String url, ArrayList<serverKeyValue> pairs, boolean isPost) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The AtomicReference, set before countDown, hands the listener's value to this thread
        // once await returns.
        AtomicReference<String> received = new AtomicReference<>();
        new serverThread(url, pairs, isPost, status -> {
            received.set(status);
            done.countDown();
        }).execute();
        assertTrue("the listener was not called", done.await(30, TimeUnit.SECONDS));
        return received.get();
    }

    @Test
    public void getHandsTheBodyToTheListener() throws Exception {
        String body = call(mStub.getAddress() + "/APP/Service.svc/GetAllCityByState?StateId=7", null, false);

        JSONObject json = new JSONObject(body);
        assertEquals("GetAllCityByState", serverResponseParser.getkeyValue_Str(json, "Method"));
        assertEquals("7", serverResponseParser.getkeyValue_Str(json, "StateId"));
    }

    @Test
    public void postSendsEveryValueIntact() throws Exception {
        ArrayList<serverKeyValue> pairs = new ArrayList<>();
        pairs.add(new serverKeyValue("Mobile", "9876543210"));
        // & and = would split the stub's form parsing, and ü and ß need UTF-8 percent-encoding, so
        // an exact echo shows that getQuery encoded each name and value.
        pairs.add(new serverKeyValue("Address", "Flat 4 & 5, Gali=2, Zürich Straße"));
        pairs.add(new serverKeyValue("IMEI", "356938035643809"));

        JSONObject json = new JSONObject(call(mStub.getAddress() + "/APP/Service.svc/validatemobile", pairs, true));

        assertEquals("validatemobile", json.getString("Method"));
        assertEquals("9876543210", json.getString("Mobile"));
        assertEquals("Flat 4 & 5, Gali=2, Zürich Straße", json.getString("Address"));
        assertEquals("356938035643809", json.getString("IMEI"));
        // Four fields, Method plus the three pairs, show that no extra or split parameter reached
        // the stub.
        assertEquals(4, json.length());
    }

    @Test
    public void failedCallsGiveTheListenerNull() throws Exception {
        // The stub answers 404 outside /APP/Service.svc/, and the listener gets null rather than
        // an empty or error body.
        assertNull(call(mStub.getAddress() + "/APP/Other/GetAllState", null, false));

        String closedAddress = mStub.getAddress();
        // Stopping early leaves nothing listening at the saved address, so the POST fails to
        // connect.
        mStub.stop();
        ArrayList<serverKeyValue> pairs = new ArrayList<>();
        pairs.add(new serverKeyValue("Mobile", "9876543210"));
        assertNull(call(closedAddress + "/APP/Service.svc/validatemobile", pairs, true));
    }
}
