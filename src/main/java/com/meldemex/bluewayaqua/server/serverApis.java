/*
 * Collects the service endpoint URLs the app calls, each built by appending an operation name to
 * one shared base address. Every constant is a compile-time String constant, so the compiler folds
 * the concatenations and copies the resulting values into any class that uses them.
 */
package com.meldemex.bluewayaqua.server;

public class serverApis
{
    /**
     * Ends with a slash, so appending an operation name such as "GetAllCity" yields a complete
     * endpoint path under the service.
     */
    public static final String BASE_API= "https://www.service-host.example/APP/Service.svc/";
    /**
     * Uses the same host as BASE_API but stops before the service segment, so paths appended to it
     * resolve outside the service.
     */
    public static final String IMAGE_BASE_API= "https://www.service-host.example/APP/";

    /**
     * Operation names are appended verbatim, so any change in case or spelling changes the URL
     * that gets requested.
     */
    public static final String VALIDATE_MOBILE_API = BASE_API + "validatemobile";
    public static final String GET_ALL_CITY_API = BASE_API + "GetAllCity";
    public static final String GET_ALL_STATE_API = BASE_API + "GetAllState";
    public static final String GET_CITY_BY_STATE_API = BASE_API + "GetAllCityByState";
    public static final String GET_PINECODE_BY_AREA_API = BASE_API + "GetPincode";
    public static final String GET_AREA_BY_CITY_AND_STATE_API = BASE_API + "GetAllAreaByStateAndCity";
    public static final String GET_ALL_AREA_API = BASE_API + "GetAllarea";
    public static final String SEARCH_CUSTOMER = BASE_API + "SeachCustomersLike";
    public static final String SAVE_CUSTOMER_API = BASE_API + "SaveCustomer";
    public static final String CONTACT_API = BASE_API + "GetOwnerDetail";
    public static final String RESEND_CUSTOMER_OTP = BASE_API + "UpdateOTP";
    public static final String SAVE_FEEDBACK = BASE_API + "SaveFeedback";
    public static final String GET_NOTIFICATION_API = BASE_API + "GetAlerts";

    public static final String UPDATE_CUSTOMER_PROFILE_API = BASE_API + "UpdateCustomer";

    public static final String SEARCHENQUIRY_API = BASE_API + "SearchEnquiry";
    public static final String GET_ENQUIRYFOLLOWUPS_API = BASE_API + "GetEnquiryFollowups";
    public static final String GET_ENQUIRYDETAIL_API = BASE_API + "GetEnquiryDetail";
    public static final String SAVE_ENQUIRY_FOLLOWUP_API = BASE_API + "SaveEnquiryFollowup";
    public static final String GET__ENQUIRY_MASTERS_API = BASE_API + "GetEnquiryMasters";
    public static final String SAVE_IMAGE_API = BASE_API + "SaveImage";


    public static final String GET_CONTRACT_WARRANTY_API = BASE_API + "GetContractWarranty";
    public static final String SAVE_ORDER_API = BASE_API + "SaveOrder";
    public static final String GET_ALL_AMC_PLANS_API = BASE_API + "GetAllAMCPlans";
    public static final String GET_ALL_SPARE_PARTS_API = BASE_API + "GetAllSpareparts";


    public static final String BOOK_COMPLAIN_API = BASE_API + "BookComplaint";
    public static final String BOOK_COMPLAIN_MASTER_API = BASE_API + "GetComplaintMasters";
    public static final String GET_COMPLAIN_API = BASE_API + "GetComplaintList";
    public static final String UPDATE_COMPLAINT_API = BASE_API + "UpdateComplaint";

    public static final String GET_ALL_OFFERS_API = BASE_API + "GetAllOffers";

    public static final String GET_SERVICE_HISTORY_API = BASE_API + "GetServiceHistory";

    /**
     * The tracking operations are four separate endpoints, and each constant maps to exactly one
     * operation name.
     */
    public static final String GET_EMPLOYEE_LOCATION = BASE_API + "GetEmployeeTracking";
    public static final String GET_EMPLOYEE_LOCATION_HISTORY = BASE_API + "GetEmployeeAllGPSPoints";
    public static final String GET_EMPLOYEE_LOCATION_API = BASE_API + "GetAllEmployeesTracking";
    public static final String UPDATE_EMPLOYEE_LOCATION_API = BASE_API + "UpdateTracking";

    public static final String GET_PRODUCT_CATALOGS = BASE_API + "GetProductCatalogsByCategory";
    public static final String GET_PRODUCT_CATEGORY = BASE_API + "GetProductCategory";

    /**
     * Editing BASE_API changes every endpoint here at once, but classes compiled against the old
     * inlined strings keep the old values until they are recompiled.
     */
    public static final String GET_TECHNICIAN = BASE_API + "GetAllTechnicians";

    public static final String UPDATE_STATUS_API = BASE_API + "UpdateStatus";

}
