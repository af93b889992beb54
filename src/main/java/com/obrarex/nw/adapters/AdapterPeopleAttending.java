/*
 * Shows a list of UserAttending entries in a RecyclerView, one row per entry with its company and
 * position. Each row is inflated from item_people and held by a PeopleHolder whose text views
 * ButterKnife binds when the holder is built. The row count and each row's text come from the list
 * passed to the constructor.
 */
package com.obrarex.nw.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrarex.nw.R;
import com.obrarex.nw.network.model.UserAttending;

import java.util.ArrayList;

public class AdapterPeopleAttending extends RecyclerView.Adapter<AdapterPeopleAttending.PeopleHolder> {

    /**
     * Stored as passed; getItemCount and onBindViewHolder both read it, so it must not be null.
     */
    private ArrayList<UserAttending> userAttendingArrayList;
    private Context mContext;

    public AdapterPeopleAttending(ArrayList<UserAttending> userAttendingArrayList, Context mContext) {
        this.userAttendingArrayList = userAttendingArrayList;
        this.mContext = mContext;
    }

    public class PeopleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_company)
        TextView txtCompany;
        @BindView(R.id.txt_position)
        TextView txtPosition;

        public PeopleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public PeopleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_people, parent, false);
        return new PeopleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PeopleHolder holder, final int position) {
        // The position is used directly as the list index, so it ranges from zero to size minus
        // one.
        holder.txtCompany.setText(userAttendingArrayList.get(position).getCompany());
        holder.txtPosition.setText(userAttendingArrayList.get(position).getPosition());
    }

    @Override
    public int getItemCount() {
        return userAttendingArrayList.size();
    }
}
