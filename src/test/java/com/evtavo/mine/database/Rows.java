package com.evtavo.mine.database;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtavo.mine.database.entity.EFilesList;

import java.util.function.BooleanSupplier;

/**
 * Test helpers around the shared database: a fresh instance per test (the static one would
 * outlive the test's application), and a bounded wait for work on the IO dispatcher.
 */
public final class Rows {
    private Rows() {
    }

    public static void forgetInstance() {
        if (DataBase.instance != null) {
            DataBase.instance.close();
        }
        DataBase.instance = null;
    }

    /** A document as the storage scan lists it: neither favourite nor recent. */
    public static EFilesList file(String name) {
        return new EFilesList("/docs/" + name, name.substring(0, name.indexOf('.')), "1 kB", "01/01/2024",
                name.substring(name.indexOf('.') + 1));
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
