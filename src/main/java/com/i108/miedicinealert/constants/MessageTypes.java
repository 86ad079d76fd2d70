/*
 * Integer codes for message kinds; one code, for an empty name, is defined.
 */
package com.i108.miedicinealert.constants;

/**
 * Message Types
 *
 */
public class MessageTypes {

    public static final int EMPTY_NAME = 1;

}
