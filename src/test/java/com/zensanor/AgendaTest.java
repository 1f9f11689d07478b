package com.zensanor;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void probe() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Agenda");
        System.out.println("PROBE texts " + driver.texts());
        System.out.println("PROBE frags " + ((androidx.fragment.app.FragmentActivity) driver.current).getSupportFragmentManager().getFragments());
        driver.screenshot(new java.io.File("/tmp/agenda/shot1.png"));
    }
}
