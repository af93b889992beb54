package com.obrarex.nw.network.model;

/**
 * New account data. A LinkedIn member also carries its linkedin_id, which lets the server log in a
 * member that it already knows instead of refusing the email.
 */
public class SignupRequest {

    private String email;
    private String name;
    private String last_name;
    private String password;
    private String company;
    private String position;
    private String location;
    private String picture;
    private String linkedin_id;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setLinkedin_id(String linkedin_id) {
        this.linkedin_id = linkedin_id;
    }
}
