/*
 * Goes from login through Home to an event's detail screen and checks the event's fields against
 * the backend's seed data. The first test attends the event, which the backend records. It then
 * checks the share and maps intents and the user's attendance list. The second test opens an event
 * that already has observations and an attendee.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.obrarex.nw.activities.AttendanceActivity;
import com.obrarex.nw.activities.DetailEventActivity;
import com.obrarex.nw.activities.HomeActivity;

import org.junit.Test;

public class DetailEventTest extends AppTestCase {

    /**
     * Waits for all four events, narrows the list with the search text and opens its first row, so
     * the search must leave the wanted event on top.
     */
    private DetailEventActivity openEvent(HomeActivity home, String search) {
        RecyclerView list = home.findViewById(R.id.recyclerViewEvents);
        awaitItems(list, 4);
        type(home, R.id.editTextSearch, search);
        // Gives the list a size so it binds rows; otherwise findViewHolderForAdapterPosition has
        // no holder to return.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(DetailEventActivity.class);
    }

    @Test
    public void userAttendsSharesAndMapsAnEvent() {
        HomeActivity home = logIn("ana@example.com", "secret123");
        DetailEventActivity detail = openEvent(home, "arquitectos");
        assertEquals("Encuentro de arquitectos", text(detail, R.id.textViewEventName));
        assertEquals("Barcelona", text(detail, R.id.textViewCityEvent));
        assertEquals("Jordi Puig", text(detail, R.id.textViewNameReferent));
        assertEquals("2027-03-04, 19:30", text(detail, R.id.textViewHour));
        // No one attends this event yet, so the attendees section stays hidden.
        assertEquals("0 personas asistirán", text(detail, R.id.textViewPeopleAttend));
        assertFalse(shown(detail.findViewById(R.id.content_observations)));
        assertFalse(shown(detail.findViewById(R.id.content_attending)));

        click(detail, R.id.buttonAsistir);
        // The backend adds the user to the event's attendees and answers with the people list, so
        // the count becomes the text for one person.
        await(() -> text(detail, R.id.textViewPeopleAttend).equals("1 persona asistirá"));
        assertTrue(shown(detail.findViewById(R.id.content_attending)));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_people)).getAdapter().getItemCount());

        click(detail, R.id.imageViewShare);
        // The share is started through a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent share = startedIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Encuentro de arquitectos\n2027-03-04, 19:30\nPasseig de Gràcia 12, Barcelona",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(detail, R.id.imageViewMaps);
        // The address is encoded into a geo query that carries no fixed position.
        assertEquals("geo:0,0?q=" + Uri.encode("Passeig de Gràcia 12, Barcelona"), startedIntent().getDataString());

        click(home, R.id.textViewAttendance);
        AttendanceActivity attendance = next(AttendanceActivity.class);
        // The backend lists every event whose attendees include the user, so the event joined
        // above is one of the two.
        awaitItems(attendance.findViewById(R.id.recyclerViewEvents), 2);
    }

    @Test
    public void observationsAndPeopleShowWhenTheEventHasThem() {
        DetailEventActivity detail = openEvent(logIn("ana@example.com", "secret123"), "sostenible");
        assertEquals("Aforo limitado a 80 personas.", text(detail, R.id.text_observations));
        assertTrue(shown(detail.findViewById(R.id.content_observations)));
        // This event already has one attendee in the seed data.
        assertEquals("1 persona asistirá", text(detail, R.id.textViewPeopleAttend));
        assertTrue(shown(detail.findViewById(R.id.content_attending)));
    }
}
