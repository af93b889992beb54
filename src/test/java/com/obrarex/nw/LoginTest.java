/*
 * Login screen cases against the backend: a known user, a wrong password, a backend that is down,
 * and the input rules that enable the Entrar button.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrarex.nw.activities.LoginActivity;
import com.obrarex.nw.util.PrefsUtil;

import org.junit.Test;

public class LoginTest extends AppTestCase {

    @Test
    public void knownUserLogsInAndLandsOnHome() {
        logIn("ana@example.com", "secret123");
        // The seed account for this email has id 1.
        assertEquals(1, PrefsUtil.getInstance().getActiveAccount().getId());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.editTextEmail, "ana@example.com");
        type(login, R.id.editTextUserPwd, "wrong");
        click(login, R.id.buttonEntrar);
        // The backend answers a wrong password with success false and this info text, which the
        // app is expected to show.
        awaitToast("El correo o la contraseña no son correctos");
        assertFalse(login.isFinishing());
    }

    @Test
    public void unreachableBackendShowsTheApiError() {
        // The backend is stopped before launch, so the request finds nothing listening.
        backend.stop();
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.editTextEmail, "ana@example.com");
        type(login, R.id.editTextUserPwd, "secret123");
        click(login, R.id.buttonEntrar);
        await(() -> toast() != null);
        // The text is expected to come from the failed connection, since no backend answers.
        assertTrue(toast().contains("Failed to connect"));
    }

    @Test
    public void enterNeedsAWellFormedEmailAndAPassword() {
        LoginActivity login = launch(LoginActivity.class, null);
        // There is no dot after the @, so the address counts as malformed.
        type(login, R.id.editTextEmail, "ana@example");
        type(login, R.id.editTextUserPwd, "secret123");
        assertFalse(login.findViewById(R.id.buttonEntrar).isEnabled());
        type(login, R.id.editTextEmail, "ana@example.com");
        assertTrue(login.findViewById(R.id.buttonEntrar).isEnabled());
        // A password of only spaces counts as empty.
        type(login, R.id.editTextUserPwd, "  ");
        assertFalse(login.findViewById(R.id.buttonEntrar).isEnabled());
    }
}
