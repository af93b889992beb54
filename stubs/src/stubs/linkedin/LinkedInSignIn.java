package stubs.linkedin;

import android.content.Context;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the LinkedIn sign-in service, which is not rebuilt: it signs in at once the member
 * whose profile JSON is in stubs/linkedin-member.json (or in the file that the system property
 * linkedin.member names), and fails when that file can't be read.
 */
public final class LinkedInSignIn {

    public interface Callback {
        void onSignedIn(String memberJson);

        void onError(String message);
    }

    private LinkedInSignIn() {
    }

    public static void signIn(Context context, Callback callback) {
        File member = new File(System.getProperty("linkedin.member", "stubs/linkedin-member.json"));
        try {
            callback.onSignedIn(FileUtils.readFileToString(member, "UTF-8"));
        } catch (IOException e) {
            callback.onError(e.getMessage());
        }
    }
}
