package com.zentevex.pvt.ltd.monish.meterreading.Model;

/**
 * Holds a menu id and an auth code. MenuId is an Integer and may be null.
 */
public class CompanyCodeResponse {
private Integer MenuId;
private String AuthCode;
/**
*
* @return
* The MenuId
*/
public Integer getMenuId() {
return MenuId;
}
/**
*
* @param MenuId
* The MenuId
*/
public void setMenuId(Integer MenuId) {
this.MenuId = MenuId;
}
/**
*
* @return
* The AuthCode
*/
public String getAuthCode() {
return AuthCode;
}
/**
*
* @param AuthCode
* The AuthCode
*/
public void setAuthCode(String AuthCode) {
this.AuthCode = AuthCode;
}
}
