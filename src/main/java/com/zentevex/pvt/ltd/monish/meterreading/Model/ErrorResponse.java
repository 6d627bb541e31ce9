/*
 * Wraps a single message string that stays null until setMessage is called.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ErrorResponse {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
