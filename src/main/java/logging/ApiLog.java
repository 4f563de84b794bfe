package logging;

/**
 * One entry of the API log: request URL, request text, response text, API name, time and API
 * type, as the screens record them.
 */
public class ApiLog {
    public String apiUrl;
    public String apiReq;
    public String apiRes;
    public String apiName;
    public String apiDateTime;
    public String apiType;

    public ApiLog(String apiUrl, String apiReq, String apiRes, String apiName, String apiDateTime, String apiType) {
        this.apiUrl = apiUrl;
        this.apiReq = apiReq;
        this.apiRes = apiRes;
        this.apiName = apiName;
        this.apiDateTime = apiDateTime;
        this.apiType = apiType;
    }
}
