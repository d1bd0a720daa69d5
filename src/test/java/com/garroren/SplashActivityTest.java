package com.garroren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garroren.aforizmler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherListsItsRows() throws Exception {
        Activity splash = Screens.launch();
        assertEquals(Arrays.asList("Şəxslər", "Mövzular", "İstək", "Səs ver!", "Ads Page"),
                Screens.rows(splash, R.id.recycle_view_main));
    }
}
