/*
 * Signs in twice through the LinkedIn button and compares the accounts the app saved, then checks
 * the message shown when the member's profile can't be read.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;

import com.obrarex.nw.activities.LoginActivity;
import com.obrarex.nw.activities.SelectInterestActivity;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.util.PrefsUtil;

import org.junit.Test;

public class LinkedInTest extends AppTestCase {

    private UserProfile signInWithLinkedIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.linkedinLogoTextView);
        await(login::isFinishing);
        return PrefsUtil.getInstance().getActiveAccount();
    }

    @Test
    public void newMemberIsRegisteredThenKnown() {
        UserProfile first = signInWithLinkedIn();
        // A new member goes on to pick interests.
        next(SelectInterestActivity.class);
        assertEquals("lucia.fernandez@example.com", first.getEmail());
        assertEquals("Fernández", first.getLast_name());
        assertEquals("Jefa de obra", first.getPosition());
        assertEquals("Constructora Sur", first.getCompany());
        assertEquals("Sevilla", first.getLocation());

        // The backend finds the known linkedin_id and returns that account instead of making
        // another, so the id repeats.
        UserProfile second = signInWithLinkedIn();
        assertEquals(first.getId(), second.getId());
    }

    @Test
    public void unreadableProfileShowsAMessage() {
        // Points linkedin.member at a file that the test expects the app to fail to read. The
        // finally block clears the property, so other tests get the default.
        System.setProperty("linkedin.member", "stubs/missing.json");
        try {
            LoginActivity login = launch(LoginActivity.class, null);
            click(login, R.id.linkedinLogoTextView);
            // The message is checked right after the click, without waiting.
            assertEquals(true, toast().startsWith("No se ha podido entrar con LinkedIn"));
        } finally {
            System.clearProperty("linkedin.member");
        }
    }
}
