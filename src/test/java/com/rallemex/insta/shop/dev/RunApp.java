package com.rallemex.insta.shop.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Plain main(): starts the app under Robolectric (through JUnit's runner, which is how Robolectric boots). */
public final class RunApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("shop.screenshot", args[0]);
        Result r = new JUnitCore().run(AppLauncher.class);
        r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); System.err.println(f.getTrace()); });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
