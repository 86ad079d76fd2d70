package com.i108.miedicinealert.constants;

/**
 * Bundle Properties Keys
 *
 */
public class PropKeys {

    /**
     * Bundle key carrying an event's id; sender and reader must use this string.
     */
    public static final String EVENT_ID = "event_id";

}
