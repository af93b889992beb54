package com.obrarex.nw.network.events;

/**
 * Request message for the events that the active user attends; answered with AttendanceResponse.
 */
public class RequestAttendance {
}
