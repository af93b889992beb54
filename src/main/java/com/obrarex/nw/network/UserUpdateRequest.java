/*
 * This class has setters only. Gson reads the private fields when the request is serialized, and
 * each field name is its JSON key. Because Gson skips null fields by default, a field that was
 * never set is left out of the body.
 */
package com.obrarex.nw.network;

import com.obrarex.nw.network.model.Area;
import com.obrarex.nw.network.model.Industry;

import java.util.ArrayList;

/**
 * The profile fields to change; the fields left null are kept by the server.
 */
public class UserUpdateRequest {

    private String name;
    /**
     * The snake_case name is the JSON key, so renaming this field changes what the server
     * receives.
     */
    private String last_name;
    private String email;
    /**
     * Stays null unless a new password was typed.
     */
    private String password;
    private String location;
    private String position;
    private String company;
    /**
     * The caller's list is stored by reference, so its contents at send time are what gets
     * serialized.
     */
    private ArrayList<Industry> industries;
    private ArrayList<Area> areas;

    public void setName(String name) {
        this.name = name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setIndustries(ArrayList<Industry> industries) {
        this.industries = industries;
    }

    public void setAreas(ArrayList<Area> areas) {
        this.areas = areas;
    }
}
