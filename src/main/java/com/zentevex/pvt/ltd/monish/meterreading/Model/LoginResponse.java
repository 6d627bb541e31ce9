package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class LoginResponse {
    private int UserID;
    private String UserCode;
    private String UserName;
    /**
     * Base64 image bytes, or "" when the user has no photo.
     */
    private String UserImage;

    public int getUserID() {
        return UserID;
    }

    public String getUserCode() {
        return UserCode;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserImage() {
        return UserImage;
    }
}
