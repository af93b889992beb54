/*
 * Gathers shared constants: string keys for profile fields such as names, email, picture,
 * positions, location and company, two Android permission names, a splash display length, and
 * integer request and result codes.
 */
package com.obrarex.nw.util;

public class Constants {

    public final static String ID_TAG = "id";
    public final static String FIRST_NAME_TAG = "firstName";
    public final static String LAST_NAME_TAG = "lastName";
    public final static String EMAIL_ADDRESS_TAG = "emailAddress";
    public final static String PICTURE_URL_TAG = "pictureUrl";
    public final static String PUBLIC_PROFILE_URL = "publicProfileUrl";
    public final static String POSITIONS_TAG = "positions";
    public final static String POSITIONS_TAG_VALUES = "values";
    public final static String LOCATION_TAG = "location";
    public final static String COMPANY_TAG = "company";
    public final static String NAME_LOCATION_TAG = "name";
    public final static String COMPANY_TITLE_NAME = "title";
    /**
     * COMPANY_NAME_TAG and NAME_LOCATION_TAG share the same value, so the key alone does not tell
     * a company name from a location name.
     */
    public final static String COMPANY_NAME_TAG = "name";

    public final static int PERMISSION = 1;

    public final static String PERMISSION_CAMERA = "android.permission.CAMERA";
    public final static String PERMISSION_WRITE_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public final static int SPLASH_DISPLAY_LENGTH = 1500;

    /**
     * The three request codes are distinct, 12, 13 and 14, so results for gallery, camera and
     * industries can be told apart by code.
     */
    public final static int INTENT_GALLERY_REQUEST_CODE = 12;
    public final static int INTENT_CAMERA_REQUEST_CODE = 13;
    public final static int INTENT_INDUSTRIES_REQUEST_CODE = 14;

    /**
     * The two result codes are likewise distinct, 2 and 3.
     */
    public final static int RESULT_INDUSTRIES = 2;
    public final static int RESULT_AREAS = 3;
}
