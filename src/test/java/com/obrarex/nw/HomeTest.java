/*
 * Logs in and drives Home: the user's name and city, the search box, the toolbar filter picker,
 * and the links to attendance and settings. The second test opens the attendance list of a user
 * who already attends events.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.obrarex.nw.activities.AttendanceActivity;
import com.obrarex.nw.activities.DetailEventActivity;
import com.obrarex.nw.activities.HomeActivity;
import com.obrarex.nw.activities.SettingsActivity;
import com.obrarex.nw.network.model.Event;

import org.junit.Test;

public class HomeTest extends AppTestCase {

    @Test
    public void homeListsSearchesFiltersAndLeadsOn() {
        HomeActivity home = logIn("ana@example.com", "secret123");
        RecyclerView list = home.findViewById(R.id.recyclerViewEvents);
        awaitItems(list, 4);
        assertEquals("Ana García", text(home, R.id.textViewUserName));
        assertEquals("Madrid", text(home, R.id.textViewCity));

        // Search applies as the text is typed and ignores case: "madrid" leaves two events and
        // "ARQUITECTOS" leaves one.
        type(home, R.id.editTextSearch, "madrid");
        assertEquals(2, list.getAdapter().getItemCount());
        type(home, R.id.editTextSearch, "ARQUITECTOS");
        assertEquals(1, list.getAdapter().getItemCount());
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen receives the chosen event as a serializable extra under EXTRA_EVENT.
        Event event = (Event) next(DetailEventActivity.class).getIntent().getSerializableExtra(DetailEventActivity.EXTRA_EVENT);
        assertEquals("Encuentro de arquitectos", event.getName());

        // Clears the search first, so only the picker's choice narrows the list.
        type(home, R.id.editTextSearch, "");
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The menu item with id 0 is expected to open the picker. Ticking row 2 should leave one
        // event.
        pick(home, () -> toolbar.getMenu().performIdentifierAction(0, 0), 2);
        awaitItems(list, 1);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        event = (Event) next(DetailEventActivity.class).getIntent().getSerializableExtra(DetailEventActivity.EXTRA_EVENT);
        assertEquals("Jornada de ingeniería de estructuras", event.getName());

        // Home stays alive behind the detail screens, so its links still work, and each next takes
        // the intent it checks.
        click(home, R.id.textViewAttendance);
        next(AttendanceActivity.class);
        click(home, R.id.textViewSettings);
        next(SettingsActivity.class);
    }

    @Test
    public void myAttendanceListsTheEventsThatTheUserAttends() {
        HomeActivity home = logIn("pedro@example.com", "pedro123");
        click(home, R.id.textViewAttendance);
        AttendanceActivity attendance = next(AttendanceActivity.class);
        // Attendance reuses the events list id and titles itself through headerBar.
        assertEquals("Mis asistencias", text(attendance, R.id.headerBar));
        awaitItems(attendance.findViewById(R.id.recyclerViewEvents), 2);
    }
}
