/*
 * Creates timestamped JPEG files in a fixed folder on external storage and shrinks a photo in
 * place so its longer side is at most 480 pixels. compressPicture reads only the image bounds,
 * picks a power-of-two sample size with calculateInSampleSize, decodes the subsampled bitmap,
 * scales it to the exact size with scaleBitmap, then overwrites the same file through
 * writeBitmapToPath. Both sizing methods use the same aspect-preserving rule, so decoding gets
 * close cheaply and scaling finishes the job.
 */
package com.obrarex.nw.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import com.obrarex.nw.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.IOUtils;

public class ImageUtils {

    /**
     * The timestamp has one-second resolution; createTempFile adds its own random digits, so two
     * photos in the same second still get distinct names.
     */
    private static final String DATE_FORMAT = "yyyyMMdd_HHmmss";
    private static final String PREFIX_PICUTRE = "IMG_";
    private static final String FORMAT_PICUTRE = ".jpg";
    private static final String PICTURES_PATH = "/NW/Images/";

    /**
     * Limit for the longer side in pixels, shared by the sample-size and scaling steps.
     */
    private static final int MAX_PIXELS = 480;
    /**
     * Maximum JPEG quality value on the 0 to 100 scale; the file shrinks through resizing.
     */
    private static final int PICTURE_QUALITY = 100;



    /**
     * Returns a new empty file in the NW/Images folder under external storage, or null after
     * showing a short toast if creation fails.
     */
    public static File createPhoto(Context context) {
        // Create an image file name
        File photo = null;
        File storageDir = Environment.getExternalStorageDirectory();

        File mediastorageDir = new File(storageDir.getAbsolutePath() + PICTURES_PATH);

        // Create the storage directory if it does not exist
        if (!mediastorageDir.exists()) {
            // Creates parent folders too; if the folder still cannot be made, createTempFile below
            // throws IOException and null is returned.
            mediastorageDir.mkdirs();
        }


        // The timestamp uses the device's default locale and time zone.
        String timeStamp = new SimpleDateFormat(DATE_FORMAT).format(new Date());
        String nameFile = PREFIX_PICUTRE + timeStamp;
        try {
            photo = File.createTempFile(
                    nameFile,
                    FORMAT_PICUTRE,
                    mediastorageDir
            );
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.image_error_unexpected, Toast.LENGTH_SHORT).show();
        }

        return photo;
    }


    /**
     * Overwrites the file at the given path with a resized JPEG and returns true only if the write
     * completed.
     */
    public static boolean compressPicture( String photoFilePath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass decodes no pixels and only fills outWidth and outHeight, so a large
        // photo is measured without loading it in full.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFilePath, options);
        // Subsampling by a power of two while decoding keeps memory low; the exact target size is
        // reached afterward by scaleBitmap.
        options.inSampleSize = calculateInSampleSize(options, MAX_PIXELS);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(photoFilePath, options);
        bitmap = scaleBitmap(bitmap, MAX_PIXELS);

        return writeBitmapToPath(bitmap, photoFilePath,PICTURE_QUALITY, Bitmap.CompressFormat.JPEG);
    }


    /**
     * Returns the largest power of two that keeps half the original size above the target in both
     * dimensions; 1 means full size. Example: a 3000 wide by 4000 high image with limit 480 gives
     * a 360x480 target and halves 1500 and 2000; the loop doubles 1, 2, 4, 8 and stops when 2000/8
     * = 250 is no longer above 480, returning 8, so decoding gives about 375x500, still at least
     * the target.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int max_pixels) {
        final int originalHeight = options.outHeight;
        final int originalWidth = options.outWidth;
        int inSampleSize = 1;

        float resultHeight = 0;
        float resultWidth = 0;
        // Ties go to the height branch, so a square image is limited by its height.
        if (originalHeight >= originalWidth) {
            if (originalHeight > max_pixels) {
                float percentage = (max_pixels / (float) originalHeight);
                resultHeight = max_pixels;
                resultWidth = originalWidth * percentage;
            } else {
                resultHeight = originalHeight;
                resultWidth = originalWidth;
            }
        } else {
            if (originalWidth > max_pixels) {
                float percentage = (max_pixels / (float) originalWidth);
                resultWidth = max_pixels;
                resultHeight = originalHeight * percentage;
            } else {
                resultHeight = originalHeight;
                resultWidth = originalWidth;
            }
        }

        // An image already within the limit has a result equal to its original size, so this block
        // is skipped and 1 is returned.
        if (originalHeight > resultHeight || originalWidth > resultWidth) {
            final int halfHeight = originalHeight / 2;
            final int halfWidth = originalWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight  / inSampleSize) > resultHeight && (halfWidth / inSampleSize) > resultWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Computes the final size with the same aspect-preserving rule as calculateInSampleSize, but
     * from the decoded bitmap's real size; for example a 375x500 bitmap becomes 360x480, and one
     * within 480 on both sides keeps its size.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap,int max_pixels) {
        float actual_height = bitmap.getHeight();
        float actual_width = bitmap.getWidth();
        float new_height = 0;
        float new_width = 0;

        if (actual_height >= actual_width) {
            if (actual_height > max_pixels) {
                float percentage = (max_pixels / actual_height);
                new_height = max_pixels;
                new_width = actual_width * percentage;
            } else {
                new_height = actual_height;
                new_width = actual_width;
            }
        } else {
            if (actual_width > max_pixels) {
                float percentage = (max_pixels / actual_width);
                new_width = max_pixels;
                new_height = actual_height * percentage;
            } else {
                new_height = actual_height;
                new_width = actual_width;
            }
        }
        // Casting truncates fractions, so a computed 359.9 becomes 359; the arguments go height
        // first, then width.
        return scaleBitmap(bitmap, (int) new_height, (int) new_width);
    }

    /**
     * Takes height before width but hands them to createScaledBitmap as width then height, so
     * callers must keep this order; true requests filtering for smoother scaling.
     */
    public static Bitmap scaleBitmap(Bitmap bitm, int height, int width) {
        return Bitmap.createScaledBitmap(bitm, width, height, true);
    }


    /**
     * Compresses the bitmap into memory first, then writes all bytes to the path, replacing any
     * existing file; returns true only when write, flush and close all succeed.
     */
    public static boolean writeBitmapToPath(Bitmap bitmap, String photoFilePath, int quality, Bitmap.CompressFormat format) {

        boolean status = false;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        bitmap.compress(format,quality , bos);
        byte[] bitmapdata = bos.toByteArray();

        //write the bytes in file

        FileOutputStream fos = null;
        try {
            // A FileNotFoundException here, such as for a missing folder, leaves status false with
            // nothing opened.
            fos = new FileOutputStream(photoFilePath);
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
                status = true;
            } catch (IOException e) {
                e.printStackTrace();
                // closeQuietly swallows any error from closing, so the method still returns false
                // instead of throwing.
                IOUtils.closeQuietly(fos);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return  status;
    }
}
