/*
 * Declares the REST requests the app sends, one annotated Retrofit 1 method per request. Each
 * method returns void and takes a retrofit Callback as its last argument, so an implementation
 * built by a RestAdapter sends the request asynchronously and hands either the parsed body or a
 * failure to that callback. @Query arguments are appended to the URL query string, even on POST
 * methods, while @Body arguments are serialized by the adapter's converter into the request body.
 * Paths start with a slash and are joined to the adapter's endpoint, so the server base URL is set
 * wherever the adapter is built.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import com.zentevex.pvt.ltd.monish.meterreading.Presenter.HistoryViewResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Presenter.Shift;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApiService {


    /**
     * Code, password and device id all travel as query parameters; this POST sends no body, and
     * the reply is parsed into one LoginResponse.
     */
    @POST("/api/LogIn/Login")
    void postUserDetail(
            @Query("pstrUserCode") String username,
            @Query("pstrPassword") String password,
            @Query("pstrDeviceId") String gcmId,
            Callback<LoginResponse> callback
    );

    /**
     * Replies with a single ConnectionStringResponse; the int key is primitive, so it is always
     * sent and reads 0 if the caller passes an unset value.
     */
    @POST("/api/SelectDate/SelectDateOk")
    void postCompanyResponse(
            @Query("pstrCoCode") String pstrCoCode,
            @Query("pstrSiteCode") String pstrSiteCode,
            @Query("pintPKId") int pintPKId,
            Callback<ConnectionStringResponse> callback

    );



    /**
     * The site code is the only filter, and the reply is parsed into a list of AccountingResponse
     * rows.
     */
    @GET("/api/SelectDate/SelectControl")
    void getAccounting(
            @Query("pstrSiteCode") String pstrSiteCode,
            Callback<List<AccountingResponse>> callback);



    /**
     * Takes no query parameters; the whole reply arrives as a list of CompanyList entries.
     */
    @GET("/api/SelectDate/SelectCompany")
    void getCompanyResponse(Callback<List<CompanyList>> callback);



    /**
     * Uses the same pstrCoCode key as postCompanyResponse, and the reply is parsed into
     * SlectedCompanyList elements.
     */
    @GET("/api/SelectDate/SelectSite")
    void getSitesd(
            @Query("pstrCoCode") String pstrCoCode,
            Callback<List<SlectedCompanyList>> callback);



    /**
     * Parsed into a list of ConnectionStringResponse, the same type the company selection calls
     * use.
     */
    @GET("/api/SelectDate/GetUserRights")
    void GetUserRights(@Query("pstrModuleCode") String pstrModuleCode,
                       Callback<List<ConnectionStringResponse>> callback);

    /**
     * Sends one more query key than postCompanyResponse, pstrModuleCode, and its reply is parsed
     * as a list rather than a single object.
     */
    @POST("/api/SelectDate/SelectDateOkV1")
    void NewpostCompanyResponse(
            @Query("pstrCoCode") String pstrCoCode,
            @Query("pstrSiteCode") String pstrSiteCode,
            @Query("pintPKId") int pintPKId,
            @Query("pstrModuleCode") String pstrModuleCode,
            Callback<List<ConnectionStringResponse>> callback

    );

    /**
     * The whole InsertMeterReadingResponse object is serialized as the request body, and the reply
     * is one ResponseMessage.
     */
    @POST("/api/MeterReading/ReadingInsert")
    void ReadingInsert(@Body InsertMeterReadingResponse body, Callback<ResponseMessage> callback);

    @GET("/api/Supervisor/GetShift")
    void GetShift(
            Callback<List<Shift>> callback
    );

    /**
     * Both ids are primitive ints, so both are always sent; the reply is one ReadinMainResponse
     * object, not a list.
     */
    @GET("/api/MeterReading/GetSubCostCenterDetails")
    void GetSubCostCenterDetails(
            @Query("pintSCCId") int pintSCCId,
            @Query("pintShiftId") int pintShiftId,
            Callback<ReadinMainResponse> callback
    );

    /**
     * The value goes out under the key pintCCId whatever the Java parameter is called, so renaming
     * the parameter changes nothing that is sent, while changing the key does.
     */
    @GET("/api/MeterReading/GetSubCostCenterList")
    void GetSubCostCenterList(
            @Query("pintCCId") int pintSCCId,
            Callback<SubcostCentersResponse> callback
    );

    /**
     * All four filters are sent together; the date strings go out exactly as given, so callers
     * must format them the way the server reads them.
     */
    @GET("/api/MeterReading/ViewReadings")
    void ViewReadings(
            @Query("pintCCId") int pintCCId,
            @Query("pintSCCId") int pintSCCId,
            @Query("pdtFromDate") String pdtFromDate,
            @Query("pdtToDate") String pdtToDate,
            Callback<List<HistoryViewResponse>> callback
    );

    @GET("/api/InvStickerPrinting/GetPrinterList")
    void GetPrinterList(Callback<List<PrinterList>> pvvalue);

    /**
     * The SendMaintenanceInsertUpdate object is the JSON body, and the reply is one
     * ResponseMessage.
     */
    @POST("/api/Maintenance/MaintenanceInsertUpdate")
    void MaintenanceInsertUpdate(@Body SendMaintenanceInsertUpdate body,Callback<ResponseMessage> callback);

    /**
     * The key is sent exactly as written, including the capitalised ID at its end.
     */
    @GET("/api/Maintenance/GetSubCostCenters")
    void GetSubCostCenters(@Query("pIntCostCenterID") int pIntCostCenterID, Callback<List<GetSubCostCenters>> pvvalue);

    @GET("/api/Maintenance/GetPresentTechnician")
    void GetPresentTechnician(@Query("pStrEmpCode") String pStrEmpCode,Callback<List<GetPresentTechnician>> pvvalue);

    @GET("/api/Maintenance/GetCostCenters")
    void GetCostCenters(Callback<List<GetCostCenters>> pvvalue);


    /**
     * Replies with one RegularMemoResponse for a given date string and sub cost center id.
     */
    @GET("/api/Maintenance/GetMaintenanceRecord")
    void GetMaintenanceRecord(
            @Query("pDtTrnDate") String pDtTrnDate,
            @Query("pintSubCostCenterId") int pintSubCostCenterId,
            Callback<RegularMemoResponse> pvvalue);

    @GET("/api/Maintenance/GetMaintStatusCount")
    void GetMaintStatusCount(Callback<List<GetToolMaintStatusCount>> pvv);

    /**
     * Hits the same path as GetMemoMaintenanceReasons with the same keys; only the element type
     * the reply is parsed into differs, CommonBreakDownReasons here.
     */
    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMaintenanceReasons(
            @Query("pIntType") int pIntType,
            @Query("pIntCCId") int pIntCCId,
            Callback<List<CommonBreakDownReasons>> pvv);

    /**
     * The registration id and type both go in the query string of a POST that has no body.
     */
    @POST("/api/Maintenance/RegIdInsertUpdate")
    void RegIdInsertUpdate(
            @Query("pStrRegId") String pStrRegId,
            @Query("pIntType") int pIntType,
            Callback<ResponseMessage> pvv);

    /**
     * Same path, keys and ToolGetNotificationLog element type as GetNotificationLog, so the two
     * send identical requests.
     */
    @GET("/api/Maintenance/GetNotificationLog")
    void GetMemoNotificationLog(
            @Query("pStrRegId") String pStrRegId,
            @Query("pStrAppName") String pStrAppName,
            Callback<List<ToolGetNotificationLog>> pv);

    /**
     * Parses the same reasons reply into GetMaintenanceReasons elements instead of
     * CommonBreakDownReasons.
     */
    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMemoMaintenanceReasons(
            @Query("pIntType") int pIntType,
            @Query("pIntCCId") int pIntCCId,
            Callback<List<GetMaintenanceReasons>> pvv);

    @GET("/api/Maintenance/GetNotificationLog")
    void GetNotificationLog(
            @Query("pStrRegId") String pStrRegId,
            @Query("pStrAppName") String pStrAppName,
            Callback<List<ToolGetNotificationLog>> pv);


    @GET("/api/ToolMaintenance/GetMachines")
    void GetMachines(@Query("pStrStoreCode")String pStrStoreCode,
                     Callback<List<ToolGetMachines>> pvvalue);

    @GET("/api/ToolMaintenance/GetOutputItemsFromBoM")
    void GetOutputItemsFromBoM(@Query("pStrStoreCode")String pStrStoreCode,
                               Callback<List<ToolGetOutputItemsFromBoM>> pvvalue);

    @GET("/api/ToolMaintenance/GetWorkStationsTM")
    void GetWorkStationsTM(@Query("pIntParentId")int pIntParentId,
                           Callback<List<ToolGetWorkStationsTM>> pvvalue);

    @GET("/api/ToolMaintenance/GetToolOprFromItem")
    void GetToolOprFromItem(@Query("pIntItemId")int pIntItemId,
                            Callback<List<ToolGetToolOprFromItem>> pvvalue);

    /**
     * First of two ToolMaintenanceInsertUpdate overloads on one path; Java picks this one when the
     * body is a ToolMaintenanceInsertUpdate and the callback expects a ResponseMessage.
     */
    @POST("/api/ToolMaintenance/ToolMaintenanceInsertUpdate")
    void ToolMaintenanceInsertUpdate(@Body ToolMaintenanceInsertUpdate body, Callback<ResponseMessage> response);

    /**
     * The status string is the only filter sent.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceEntries")
    void GetToolMaintenanceEntries(@Query("pStrStatus") String pStrStatus,
                                   Callback<List<ToolCommonResponse>> pv);

    /**
     * Returns a single ImageDetails object for one tool on one date.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecord")
    void GetToolMaintenanceRecord(
            @Query("pDtTrnDate") String pDtTrnDate,
            @Query("pintToolId") int pintToolId,
            Callback <ImageDetails> pvv);

    /**
     * Its date keys are pStrFromDate and pStrToDate, while GetToolMaintenanceHistory sends
     * pdtFromDate and pdtToDate, so the two cannot share a key map.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetToolMaintenanceRecords(
            @Query("pStrFromDate") String pStrFromDate,
            @Query("pStrToDate") String pStrToDate,
            @Query("pStrStatus") String pStrStatus,
            @Query("pintToolId") int pintToolId,
            Callback<List<ToolCommonResponse>> pv);

    /**
     * Its reply is parsed into SendIssueClosedBody rather than ResponseMessage.
     */
    @POST("/api/ToolMaintenance/ToolMaintenanceUpdate")
    void ToolMaintenanceUpdate(@Body PostToolMaintenanceUpdate body, Callback<SendIssueClosedBody> response);

    @GET("/api/ToolMaintenance/GetToolMaintStatusCount")
    void GetToolMaintStatusCount(Callback<List<GetToolMaintStatusCount>> pvv);

    @GET("/api/ToolMaintenance/GetToolMaintenanceHistory")
    void GetToolMaintenanceHistory(
            @Query("pdtFromDate") String pdtFromDate,
            @Query("pdtToDate") String pdtToDate,
            @Query("pStrStatus") String pStrStatus,
            @Query("pintToolId") int pintToolId,
            Callback<List<ToolCommonResponse>> pv);

    /**
     * Sends the same request as GetToolMaintenanceRecords; only the element type the reply is
     * parsed into, TestModelClass, differs.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetTestToolMaintenanceRecords(
            @Query("pStrFromDate") String pStrFromDate,
            @Query("pStrToDate") String pStrToDate,
            @Query("pStrStatus") String pStrStatus,
            @Query("pintToolId") int pintToolId,
            Callback<List<TestModelClass>> pv);

    /**
     * Second overload on the same path, chosen when the body is a PostToolMaintenanceUpdate; its
     * reply is parsed into SendIssueClosedBody.
     */
    @POST("/api/ToolMaintenance/ToolMaintenanceInsertUpdate")
    void ToolMaintenanceInsertUpdate (@Body PostToolMaintenanceUpdate body, Callback<SendIssueClosedBody> response);


    /**
     * Each element of the reply is parsed into GetSubDocumentType.
     */
    @GET("/api/DispatchAdvice/GetTransportMode")
    void GetTransportMode(Callback<List<GetSubDocumentType>> pv);

}
