/*
 * Checks the sample size that ImageUtils chooses for a 480 limit against three picture sizes.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import com.obrarex.nw.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    /**
     * Only the bounds are set, as when just the picture's size has been read; height comes before
     * width.
     */
    private static int sampleSize(int height, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = height;
        options.outWidth = width;
        return ImageUtils.calculateInSampleSize(options, 480);
    }

    @Test
    public void onlyPicturesPastTheLimitAreSampledDownByPowersOfTwo() {
        assertEquals(2, sampleSize(1920, 1080));
        assertEquals(8, sampleSize(2000, 4000));
        assertEquals(1, sampleSize(480, 300));
    }
}
