/*
 * The adapter keeps two lists: events holds everything that was set, and shownEvents is the
 * filtered subset that the RecyclerView counts and binds. setEvents reapplies the current search,
 * so replacing the data keeps the filter in place. An empty search matches every event whose name
 * or city is non-null. An event with both fields null never shows. A tap hands the bound Event to
 * the listener.
 */
package com.obrarex.nw.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrarex.nw.network.model.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists events by name, with their date and city; a search narrows the shown ones to those whose
 * name or city holds the searched text.
 */
public class AdapterEvents extends RecyclerView.Adapter<AdapterEvents.EventHolder> {

    public interface OnEventClickListener {
        void onEventClick(Event event);
    }

    private final OnEventClickListener listener;
    /**
     * Holds the caller's list itself, not a copy.
     */
    private List<Event> events = new ArrayList<>();
    private final List<Event> shownEvents = new ArrayList<>();
    /**
     * Stored already trimmed and lowercased, so contains compares lowercase with lowercase.
     */
    private String search = "";

    public AdapterEvents(OnEventClickListener listener) {
        this.listener = listener;
    }

    public class EventHolder extends RecyclerView.ViewHolder {

        TextView textName;
        TextView textDetail;

        public EventHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(android.R.id.text1);
            textDetail = itemView.findViewById(android.R.id.text2);
        }
    }

    public void setEvents(List<Event> events) {
        // A null list becomes an empty one, so the search loop never sees null.
        this.events = events == null ? new ArrayList<Event>() : events;
        search(search);
    }

    public void search(String text) {
        // text must not be null. For example, "  LIMA " becomes "lima" and matches an event whose
        // city is "Lima".
        search = text.trim().toLowerCase(Locale.getDefault());
        shownEvents.clear();
        for (Event event : events) {
            if (contains(event.getName()) || contains(event.getCity())) {
                shownEvents.add(event);
            }
        }
        notifyDataSetChanged();
    }

    private boolean contains(String value) {
        // A null name or city never matches, not even the empty search.
        return value != null && value.toLowerCase(Locale.getDefault()).contains(search);
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 supplies the text1 and text2 views that EventHolder looks up.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new EventHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        final Event event = shownEvents.get(position);
        holder.textName.setText(event.getName());
        holder.textDetail.setText(event.getDate() + " · " + event.getCity());
        // The listener is set again on every bind, so a recycled row reports its current event.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEventClick(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownEvents.size();
    }
}
