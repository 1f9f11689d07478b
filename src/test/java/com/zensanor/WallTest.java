package com.zensanor;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void wallShowsServerPosts() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Conversation Wall");
        System.out.println("TEXTS " + driver.texts());
        assertTrue(driver.texts().toString(), driver.texts().contains("Great keynote! #keynote #RF2017"));
    }
}
