/*
 * Checks that technicianItem survives Java serialization. A record with five fields set is written
 * to an in-memory byte array, read back, and each field is compared on the copy. The last
 * assertion shows that State, which is never set, comes back as an empty string rather than null.
 */
package com.meldemex.bluewayaqua.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class TechnicianItemTest {

    @Test
    public void recordSurvivesSerializationRoundTrip() throws Exception {
        technicianItem item = new technicianItem();
        item.setId("17");
        item.setFullName("Ravi Kumar");
        item.setCity("Pune");
        item.setCityId("3");
        item.setIMEI("356938035643809");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it, so toByteArray below sees the whole
        // object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        technicianItem copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (technicianItem) in.readObject();
        }

        assertEquals("17", copy.getId());
        assertEquals("Ravi Kumar", copy.getFullName());
        assertEquals("Pune", copy.getCity());
        assertEquals("3", copy.getCityId());
        assertEquals("356938035643809", copy.getIMEI());
        assertEquals("", copy.getState());
    }
}
