/*
 * Base for the screens that show a navigation drawer over a list of events. A subclass sets its
 * layout and binds its views, then calls prepareDrawerAndList. That call hooks up the drawer
 * toggle, gives the RecyclerView the shared AdapterEvents, and wires the three drawer links.
 * onStart first lets BusActivity register on the bus, then refreshes the drawer header from
 * PrefsUtil's active account. Taps reported by the adapter open DetailEventActivity with the
 * tapped Event.
 */
package com.obrarex.nw.activities;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrarex.nw.R;
import com.obrarex.nw.adapters.AdapterEvents;
import com.obrarex.nw.network.model.Event;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.util.PrefsUtil;
import com.squareup.picasso.Picasso;

/**
 * The screens with the drawer and a list of events: Home and My attendance. The drawer shows the
 * stored user and leads to Home, Attendance and Settings; tapping an event opens its detail.
 */
public abstract class DrawerActivity extends BusActivity implements AdapterEvents.OnEventClickListener {

    @BindView(R.id.recyclerViewEvents)
    RecyclerView recyclerViewEvents;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.imageViewUser)
    ImageView imageViewUser;
    @BindView(R.id.textViewUserName)
    TextView textViewUsername;
    @BindView(R.id.textViewCity)
    TextView textViewCity;
    @BindView(R.id.textViewHome)
    TextView textViewHome;
    @BindView(R.id.textViewAttendance)
    TextView textViewAttendance;
    @BindView(R.id.textViewSettings)
    TextView textViewSettings;

    /**
     * The adapter is created with this activity as its click listener. Subclasses fill it through
     * setEvents, and HomeActivity also narrows it through search.
     */
    protected AdapterEvents adapterEvents = new AdapterEvents(this);

    /**
     * Called once the views are bound.
     */
    protected void prepareDrawerAndList() {
        // The toggle ties the toolbar's navigation icon to the drawer. syncState sets the icon to
        // match whether the drawer is open or closed right now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.open_menu, R.string.close_menu);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        recyclerViewEvents.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewEvents.setAdapter(adapterEvents);

        textViewHome.setOnClickListener(new DrawerLink(HomeActivity.class));
        textViewAttendance.setOnClickListener(new DrawerLink(AttendanceActivity.class));
        textViewSettings.setOnClickListener(new DrawerLink(SettingsActivity.class));
    }

    /**
     * The drawer's header follows the stored account, which Settings may have changed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The account comes from PrefsUtil, which NwApplication initialises when the app starts.
        // It is read again on every start, so a name or city changed elsewhere shows up when
        // returning here.
        UserProfile user = PrefsUtil.getInstance().getActiveAccount();
        // user_name takes the first name and then the last name as its two format arguments.
        textViewUsername.setText(getString(R.string.user_name, user.getName(), user.getLast_name()));
        textViewCity.setText(user.getLocation());
        // A null or empty picture URL leaves the header image as the layout set it.
        if (!TextUtils.isEmpty(user.getPicture())) {
            Picasso.with(this).load(user.getPicture()).into(imageViewUser);
        }
    }

    @Override
    public void onEventClick(Event event) {
        // The tapped Event travels whole in the intent, so the detail screen can show it without a
        // request.
        startActivity(new Intent(this, DetailEventActivity.class)
                .putExtra(DetailEventActivity.EXTRA_EVENT, event));
    }

    /**
     * Click listener for one drawer entry. It always closes the drawer and opens its target screen
     * only when needed.
     */
    private class DrawerLink implements View.OnClickListener {

        private final Class<?> screen;

        DrawerLink(Class<?> screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View view) {
            drawer.closeDrawer(GravityCompat.START);
            // Tapping the entry for the screen already shown only closes the drawer. For example,
            // Home tapped in HomeActivity starts nothing, while Attendance tapped in HomeActivity
            // starts a new AttendanceActivity on top of it.
            if (!screen.isInstance(DrawerActivity.this)) {
                startActivity(new Intent(DrawerActivity.this, screen));
            }
        }
    }
}
