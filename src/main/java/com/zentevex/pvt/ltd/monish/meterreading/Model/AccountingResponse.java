package com.zentevex.pvt.ltd.monish.meterreading.Model;

/**
 * Element type returned by ApiService.getAccounting. Dates stay as the server's strings and are
 * never parsed here.
 */
public class AccountingResponse {
/**
 * Integer, not int, so an absent key leaves it null. Unboxing a null into an int argument such as
 * pintPKId throws NullPointerException.
 */
private Integer PKId;
private String StartDate;
private String EndDate;
private String FinPeriod;
/**
*
* @return
* The PKId
*/
public Integer getPKId() {
return PKId;
}
/**
*
* @param PKId
* The PKId
*/
public void setPKId(Integer PKId) {
this.PKId = PKId;
}
/**
*
* @return
* The StartDate
*/
public String getStartDate() {
return StartDate;
}
/**
*
* @param StartDate
* The StartDate
*/
public void setStartDate(String StartDate) {
this.StartDate = StartDate;
}
/**
*
* @return
* The EndDate
*/
public String getEndDate() {
return EndDate;
}
/**
*
* @param EndDate
* The EndDate
*/
public void setEndDate(String EndDate) {
this.EndDate = EndDate;
}
/**
*
* @return
* The FinPeriod
*/
public String getFinPeriod() {
return FinPeriod;
}
/**
*
* @param FinPeriod
* The FinPeriod
*/
public void setFinPeriod(String FinPeriod) {
this.FinPeriod = FinPeriod;
}

}
