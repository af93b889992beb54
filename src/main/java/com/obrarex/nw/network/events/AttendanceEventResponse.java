/*
 * Holds a reply made of a success flag and one Attendance record, both read through getters.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Attendance;

public class AttendanceEventResponse {

    private boolean success;
    private Attendance response;

    public boolean isSuccess() {
        return success;
    }

    public Attendance getResponse() {
        return response;
    }
}
