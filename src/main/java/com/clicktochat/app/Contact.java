/*
 * Holds one saved chat's four columns; the recents screen fills it from a cursor and turns it into
 * JSON.
 */
package com.clicktochat.app;

/**
 * A saved chat as Gson reads and writes it for the "myjson" extra. The fields hold the stored
 * forms: a set name ends with a space, an unset one is "", and the message is "(text)" or
 * "(No Message)".
 */
public class Contact {
    public String name;
    public String message;
    public String phone;
    public String countryCode;
}
