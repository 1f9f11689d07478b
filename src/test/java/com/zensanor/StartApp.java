/*
 * Starts the app through AppDriver under Robolectric with native graphics, prints the class of the
 * screen it lands on and every visible text, and writes a screenshot to target/screen.png.
 */
package com.zensanor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): the app under Robolectric against the replacement server; prints the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver driver = AppDriver.start();
        try {
            System.out.println("Screen: " + driver.current.getClass().getName());
            for (String text : driver.texts()) System.out.println("  " + text);
            File png = new File("target/screen.png");
            driver.screenshot(png);
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            driver.stop();
        }
    }
}
