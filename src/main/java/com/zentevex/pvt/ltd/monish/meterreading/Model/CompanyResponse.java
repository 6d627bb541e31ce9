package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.ArrayList;

/**
 * Message and the list are public and also reachable through accessors.
 */
public class CompanyResponse {
public String Message;
/**
 * Starts as null, and the getter returns null until something sets it. Check before iterating.
 */
public ArrayList<CompanyList> cCompanyArryList=null;
/**
*
* @return
* The Message
*/
public String getMessage() {
return Message;
}
/**
*
* @param Message
* The Message
*/
public void setMessage(String Message) {
this.Message = Message;
}
/**
*
* @return
* The ccompanyList
*/
public ArrayList<CompanyList> getcCompanyArryList() {
return cCompanyArryList;
}
/**
*
* @param cCompanyArryList
* The CompanyList
*/
public void setcCompanyArryList(ArrayList<CompanyList> cCompanyArryList) {
this.cCompanyArryList = cCompanyArryList;
}


}
