package com.obrarex.nw.network.model;

import java.util.ArrayList;

/**
 * A user's account as the server returns it. Posted on the bus with email and password set, it is
 * the login request.
 */
public class UserProfile {

    private long id;
    private String name;
    private String last_name;
    private String email;
    private String password;
    private String company;
    private String position;
    private String location;
    private String picture;
    private ArrayList<Industry> industries;
    private ArrayList<Area> areas;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getLocation() {
        return location;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Never null: an account without interests has an empty list.
     */
    public ArrayList<Industry> getIndustries() {
        return industries == null ? new ArrayList<Industry>() : industries;
    }

    public ArrayList<Area> getAreas() {
        return areas == null ? new ArrayList<Area>() : areas;
    }
}
