/*
 * Sends a GET to a third-party url and maps a 200 JSON body to the requested CashlessResponse
 * subtype. Each non-null query entry is appended as "&key=value", so the incoming url must already
 * carry "?" and a first parameter. The request is retried while the response code is -1, for up to
 * five attempts, each opened through openConnection2. openConnection2 sets locale, caching,
 * timeout and keep-alive headers. The reader and connection are closed on both the success and
 * failure paths.
 */
package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;

import sg.com.brabera.cashless.CashlessResponse;
import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.JsonUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class ThirdPartyHttpClient {
    public static <Resp extends CashlessResponse> Resp getJson(String url, boolean useSplitServer, Map<String, Object> queryVariables, Class<Resp> responseType) throws Exception {
        BufferedReader rd = null;
        HttpURLConnection connection = null;
        Resp responseObj = null;
        try {
            long start = System.currentTimeMillis();
            StringBuffer requestUrl = new StringBuffer();

            requestUrl.append(url);
            if (queryVariables != null) {
                for (String key : queryVariables.keySet()) {
                    if(queryVariables.get(key) != null){
                        // Each value is turned into text and URL-encoded by encodeParam before
                        // being appended.
                        requestUrl.append("&").append(key).append("=").append(encodeParam(queryVariables.get(key)));
                    }
                }
            }

            // Query parameters carry card data, so only the base url is logged
            DebugLog.logInfo(CardTokenClient.class, "Url: " + url);
            DebugLog.logInfo(RestClient.class, "Calling :" + url);

            int executeCount = 0;
            // Retry while no valid response code is received, up to 5 attempts
            while (true)
            {
                executeCount++;
                // From the second attempt the previous connection is dropped before a new one
                // opens; the first pass skips this because connection is still null.
                if (executeCount > 1) {
                    connection.disconnect();
                    DebugLog.logWarning(RestClient.class, "Failed, try again: " + executeCount);
                }
                // 5000 ms to connect and 20000 ms to read; a timeout or connect failure throws and
                // is not retried, leaving through the catch below.
                connection = openConnection2(requestUrl.toString(), useSplitServer, 5000, 20000);
                connection.setRequestMethod("GET");
                // Request properties must be set before connect(), which is why they follow
                // openConnection2 and precede the connect call.
                connection.setRequestProperty("Content-length", "0");
                connection.setDoInput(true);
                connection.connect();

                // Handle response
                if (connection.getResponseCode() != -1 || executeCount >= 5)
                    break;
            }

            // After five -1 responses the loop gives up; -1 then falls to the default case and
            // throws ServiceException(-1).
            int statusCode = connection.getResponseCode();
            DebugLog.logInfo(CardTokenClient.class, "statusCode:" + statusCode);

            String content = null;

            switch (statusCode) {
                case 304:
                    break;
                case 200:
                    // Lines are rejoined with "\n", so the content always ends with a trailing
                    // newline when non-empty.
                    rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuffer result = new StringBuffer();
                    String line = "";
                    while ((line = rd.readLine()) != null) {
                        result.append(line).append("\n");
                    }
                    content = result.toString();
                    DebugLog.logDebug(CardTokenClient.class, "Response: " + content);
                    break;
                default:
                    // Any status other than 200 or 304 throws ServiceException carrying that code.
                    throw new ServiceException(statusCode);
            }
            DebugLog.logInfo(CardTokenClient.class, content);
            responseObj = JsonUtils.fromJson(content, responseType);
            long end = System.currentTimeMillis();
            DebugLog.logInfo(RestClient.class, "3rdPartyGetService executed in " + (end - start) + "ms");
        } catch (Throwable e) {
            // Close failures are swallowed so the original error is the one rethrown.
            if (rd != null)
                try {
                    rd.close();
                } catch (Exception ex) {
                }
            if (connection != null)
                try {
                    connection.disconnect();
                } catch (Exception ex) {
                }
            throw e;
        }
        // Success path: the same cleanup as in the catch block, done after parsing so the body has
        // been fully read.
        if (rd != null)
            try {
                rd.close();
            } catch (Exception ex) {
            }
        if (connection != null)
            try {
                connection.disconnect();
            } catch (Exception ex) {
            }

        return responseObj;
    }


    /**
     * Dates go through DateUtils2.formatDate, Integer, Long, Double and String through toString,
     * and any other type becomes JSON text; the result is URL-encoded as UTF-8, e.g. "a b&c"
     * becomes "a+b%26c".
     */
    private static String encodeParam(Object val) throws UnsupportedEncodingException, JsonProcessingException {
        if (val instanceof Date) {
            val = DateUtils2.formatDate((Date) val);
        } else if (val instanceof Integer || val instanceof Long || val instanceof Double || val instanceof String) {
            val = val.toString();
        } else {
            val = JsonUtils.toJson(val);
        }
        return URLEncoder.encode((String) val, "UTF-8");
    }


    /**
     * Open HTTP connection using HttpURLConnection
     *
     * @param urlToConnect
     * @return HttpURLConnection the connection handle
     * @throws java.io.IOException
     */
    private static synchronized HttpURLConnection openConnection2(String urlToConnect, boolean useSplitServer, int connectTimeout, int readTimeout) throws IOException {
        // Being static synchronized, only one caller at a time can set up a connection; the
        // request itself runs outside the lock.
        URL url = new URL(urlToConnect);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // Sends the app's locale code so the server can answer in the matching language.
        connection.setRequestProperty("Accept-language", LocaleHelper.getLocaleCode());
        connection.setUseCaches(false);
        connection.setAllowUserInteraction(false);
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);


        // Unless the enable_http_connection_keepalive string resource reads "true" in any case, a
        // "connection: close" header asks the server not to keep the socket open for reuse.
        if (!"true".equalsIgnoreCase(StringUtils.getStringRes(AppResourceIds.StringIds.enable_http_connection_keepalive))) {
            connection.setRequestProperty("connection", "close");
        }

        return connection;
    }
}
