/*
 * Makes a new account through the sign-up screen and then picks interests: two industries and one
 * area, each added as a child view of its container. Continuing opens Home, and the saved account
 * must hold the chosen names.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.obrarex.nw.activities.HomeActivity;
import com.obrarex.nw.activities.LoginActivity;
import com.obrarex.nw.activities.SelectInterestActivity;
import com.obrarex.nw.activities.SignupActivity;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.util.PrefsUtil;

import org.junit.Test;

public class InterestsTest extends AppTestCase {

    @Test
    public void newUserPicksIndustriesAndAreasThenHomeOpens() {
        click(launch(LoginActivity.class, null), R.id.signUpTextView);
        SignupActivity signup = next(SignupActivity.class);
        type(signup, R.id.editTextEmail, "raul@example.com");
        type(signup, R.id.editTextName, "Raúl");
        type(signup, R.id.editTextLastName, "Gil");
        type(signup, R.id.editTextUserPwd, "clave123");
        click(signup, R.id.buttonRegistrar);
        // The screen finishing shows that the sign-up was accepted.
        await(signup::isFinishing);
        SelectInterestActivity interests = next(SelectInterestActivity.class);

        // Ticks rows 0 and 2 of the industries, and the next pick ticks row 3 of the areas.
        pick(interests, () -> click(interests, R.id.industriesContainerArea), 0, 2);
        pick(interests, () -> click(interests, R.id.areasContainerArea), 3);
        assertEquals(2, ((LinearLayout) interests.findViewById(R.id.containerIndustries)).getChildCount());
        assertEquals(1, ((LinearLayout) interests.findViewById(R.id.containerAreas)).getChildCount());

        click(interests, R.id.buttonContinuar);
        await(interests::isFinishing);
        next(HomeActivity.class);
        UserProfile saved = PrefsUtil.getInstance().getActiveAccount();
        // The names are saved in row order.
        assertEquals("[Construcción, Ingeniería]", saved.getIndustries().toString());
        assertEquals("[Ventas]", saved.getAreas().toString());
    }
}
