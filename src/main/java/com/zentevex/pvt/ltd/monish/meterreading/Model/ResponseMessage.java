/*
 * Wraps a single message string with a plain getter and setter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ResponseMessage {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
