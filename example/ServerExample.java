/*
 * Runs two requests through serverThread against a local WebServiceStub, the way app code would: a
 * POST of login fields and a GET with a query string. Each listener fills part of one
 * technicianItem from its JSON reply through serverResponseParser. onStub points each serverApis
 * constant at the stub, and parse turns the listener's status string into a JSONObject. A latch
 * with a count of two holds the method until both listeners have run or 30 seconds pass; then the
 * stub is stopped and the record printed.
 */
import com.meldemex.bluewayaqua.model.technicianItem;
import com.meldemex.bluewayaqua.server.serverApis;
import com.meldemex.bluewayaqua.server.serverKeyValue;
import com.meldemex.bluewayaqua.server.serverResponseParser;
import com.meldemex.bluewayaqua.server.serverThread;

import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.WebServiceStub;

/**
 * How the app's other code uses this library, run against the web-service stand-in:
 * mvn -B -q test -Dtest=ServerExample
 */
@RunWith(RobolectricTestRunner.class)
public class ServerExample {

    @Test
    public void run() throws Exception {
        // Port 0 lets the stub take any free port, so every URL must be built from getAddress.
        WebServiceStub stub = new WebServiceStub(0);
        technicianItem technician = new technicianItem();
        CountDownLatch done = new CountDownLatch(2);

        ArrayList<serverKeyValue> login = new ArrayList<>();
        login.add(new serverKeyValue("Mobile", "9876543210"));
        login.add(new serverKeyValue("IMEI", "356938035643809"));
        // With isPost true the pairs go as a form body; the stub echoes Mobile and IMEI back, so
        // the record gets the values that were sent.
        new serverThread(onStub(stub, serverApis.VALIDATE_MOBILE_API), login, true, status -> {
            JSONObject json = parse(status);
            technician.setRegMobile(serverResponseParser.getkeyValue_Str(json, "Mobile"));
            technician.setIMEI(serverResponseParser.getkeyValue_Str(json, "IMEI"));
            done.countDown();
        }).execute();

        // A GET carries its parameters in the URL, so pairs is null and the query is appended
        // after onStub's path.
        new serverThread(onStub(stub, serverApis.GET_TECHNICIAN) + "?StateId=7", null, false, status -> {
            JSONObject json = parse(status);
            technician.setStateId(serverResponseParser.getkeyValue_Str(json, "StateId"));
            done.countDown();
        }).execute();

        done.await(30, TimeUnit.SECONDS);
        stub.stop();
        System.out.println("technician: RegMobile=" + technician.getRegMobile()
                + " IMEI=" + technician.getIMEI() + " StateId=" + technician.getStateId());
    }

    /** The same service method on the stand-in: its address, then the constant's path. */
    private static String onStub(WebServiceStub stub, String api) throws Exception {
        return stub.getAddress() + new URL(api).getPath();
    }

    private static JSONObject parse(String status) {
        try {
            // A failed call hands the listener null, and a body that isn't JSON throws; both
            // become an empty object, so the getters fall back to their defaults, such as "" for
            // strings.
            return new JSONObject(status == null ? "{}" : status);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
