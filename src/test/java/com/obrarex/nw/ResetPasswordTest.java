/*
 * Asks for a new password through the login screen's link and checks both of the backend's
 * answers.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertFalse;

import com.obrarex.nw.activities.LoginActivity;
import com.obrarex.nw.activities.ResetPasswordActivity;

import org.junit.Test;

public class ResetPasswordTest extends AppTestCase {

    private ResetPasswordActivity askReset(String email) {
        click(launch(LoginActivity.class, null), R.id.resetPasswordTextView);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.editTextEmail, email);
        click(reset, R.id.buttonEnviar);
        return reset;
    }

    @Test
    public void knownEmailGetsANewPassword() {
        ResetPasswordActivity reset = askReset("pedro@example.com");
        // The backend sets a random eight-character password, prints it, and returns this text as
        // info. The screen then closes.
        awaitToast("Te hemos enviado una nueva contraseña a pedro@example.com");
        await(reset::isFinishing);
    }

    @Test
    public void unknownEmailShowsTheServerAnswer() {
        ResetPasswordActivity reset = askReset("nadie@example.com");
        // With no account for that email, the backend fails with this info and the screen stays
        // open.
        awaitToast("No hay ninguna cuenta con ese correo");
        assertFalse(reset.isFinishing());
    }
}
