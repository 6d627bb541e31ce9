/*
 * Response holder used by postCompanyResponse, GetUserRights and NewpostCompanyResponse, keeping a
 * message, an auth code, a menu id and an ASNNoExists value. MenuId is an Integer wrapper, so it
 * can be null, and unboxing it then throws.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ConnectionStringResponse {

private String Message;
private String AuthCode;
private Integer MenuId;
private String ASNNoExists;

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public Integer getMenuId() {
        return MenuId;
    }

    public void setMenuId(Integer menuId) {
        MenuId = menuId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getASNNoExists() {
        return ASNNoExists;
    }

    public void setASNNoExists(String ASNNoExists) {
        this.ASNNoExists = ASNNoExists;
    }
}
