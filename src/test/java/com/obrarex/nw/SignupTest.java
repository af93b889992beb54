/*
 * Sign-up cases. A new user goes on to pick interests with the account saved, and a reply that
 * arrives while both screens are stopped still completes the sign-up. The register button needs
 * every field valid, and a used email is refused.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrarex.nw.activities.LoginActivity;
import com.obrarex.nw.activities.SelectInterestActivity;
import com.obrarex.nw.activities.SignupActivity;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.util.PrefsUtil;

import org.junit.Test;

public class SignupTest extends AppTestCase {

    private SignupActivity openSignup() {
        click(launch(LoginActivity.class, null), R.id.signUpTextView);
        return next(SignupActivity.class);
    }

    /**
     * Gives every field a valid value, and only the email varies between tests.
     */
    private static void fill(SignupActivity signup, String email) {
        type(signup, R.id.editTextEmail, email);
        type(signup, R.id.editTextName, "Eva");
        type(signup, R.id.editTextLastName, "Martín");
        type(signup, R.id.editTextCompany, "Eva Arquitectura");
        type(signup, R.id.editTextUserPwd, "clave123");
    }

    @Test
    public void newUserSignsUpAndPicksInterestsNext() {
        SignupActivity signup = openSignup();
        fill(signup, "eva@example.com");
        click(signup, R.id.buttonRegistrar);
        await(signup::isFinishing);
        Intent next = startedIntent();
        assertEquals(SelectInterestActivity.class.getName(), next.getComponent().getClassName());
        // The account saved on the device holds what was typed, including the company.
        UserProfile account = PrefsUtil.getInstance().getActiveAccount();
        assertEquals("eva@example.com", account.getEmail());
        assertEquals("Eva Arquitectura", account.getCompany());
    }

    @Test
    public void aReplyThatComesWhileTheAppIsAwayStillSignsUp() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.signUpTextView);
        // Pauses and stops the login screen, as when the user leaves the app.
        leave(login);
        SignupActivity signup = next(SignupActivity.class);
        fill(signup, "eva@example.com");
        // Clicks without the idle in click, so the screen is left before the main looper runs
        // anything the click posted.
        signup.findViewById(R.id.buttonRegistrar).performClick();
        leave(signup);
        // await keeps running the looper, so the backend's reply is handled while the screen is
        // stopped.
        await(signup::isFinishing);
        assertEquals(SelectInterestActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void registerNeedsEveryRequiredField() {
        SignupActivity signup = openSignup();
        fill(signup, "eva@example.com");
        assertTrue(signup.findViewById(R.id.buttonRegistrar).isEnabled());
        // A last name of only spaces counts as empty.
        type(signup, R.id.editTextLastName, "   ");
        assertFalse(signup.findViewById(R.id.buttonRegistrar).isEnabled());
        type(signup, R.id.editTextLastName, "Martín");
        // There is no @, so this is not an email.
        type(signup, R.id.editTextEmail, "eva.example.com");
        assertFalse(signup.findViewById(R.id.buttonRegistrar).isEnabled());
    }

    @Test
    public void aUsedEmailIsRefused() {
        SignupActivity signup = openSignup();
        // The seed already has this email, so the backend refuses the sign-up with this info text.
        fill(signup, "ana@example.com");
        click(signup, R.id.buttonRegistrar);
        awaitToast("Ya existe una cuenta con ese correo");
        assertFalse(signup.isFinishing());
    }
}
