package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.Base64Codec;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * JSON over HTTP client of the WOS REST v2 server at BaseApplication.getInstance().getBaseUrl().
 * <pre>
 * URL:      every call is an HTTP POST to  &lt;baseUrl&gt;/&lt;service&gt;/&lt;operation&gt;,
 *           e.g. &lt;baseUrl&gt;/customer/fetchCustomerInfo; the api classes name each path.
 * Request:  Content-Type: application/json; charset=UTF-8. The body is always a JSON object:
 *           the request class where one exists (e.g. RegisterCustomerRequest), otherwise an
 *           object of the named parameters listed at the api method ({} when there are none).
 * JSON:     objects are mapped by their Java field names (not getters); null fields are left
 *           out; unknown properties are ignored; java.util.Date and Calendar are epoch
 *           milliseconds; enums are their constant names. newObjectMapper() is that mapping.
 * Headers:  Accept-Language: &lt;LocaleHelper.getLocaleCode()&gt;, e.g. ja-JP.
 *           X-App-Version: &lt;BaseApplication.getVersionName()&gt;; a server that no longer
 *             serves that version answers returnCode -314159 (APP_IS_OUTDATED).
 *           Authorization: Basic base64(username:password), sent when PrefsStore holds both
 *             (a registered customer; the server checks them on every call).
 *           X-Session-Token: &lt;token&gt;, sent when AppDataStore holds one (a customer the app
 *             has no credentials for, e.g. a guest). Credentials win over the token.
 *           The calls that act for "the customer" (see the api classes) identify them this
 *           way; wrong credentials answer -1004, no customer -2111.
 * Answer:   HTTP 200 with a JSON object {"returnCode": n, "message": "...", ...}.
 *           returnCode &gt; 0 is success; 0 (missing) or negative makes a
 *           ServiceException(returnCode or -1, message), as does 1012 (PASSWORD_CHANGE_REQUIRED:
 *           signed in with a temporary password, which only sets a new one). Answers typed as a
 *           GenericResponse subclass carry that class's fields at the top level; any other result (a
 *           CustomerInfo, a list, a string, a boolean...) is under "result".
 *           A response header X-Session-Token replaces the stored token (empty clears it).
 *           Any HTTP status other than 200 makes a ServiceException(status); a failed
 *           exchange makes a ServiceException(-1).
 * </pre>
 */
public class RestClient {

    public static final String SESSION_TOKEN_HEADER = "X-Session-Token";

    private static final int CONNECT_TIMEOUT = 10000;

    private static final int READ_TIMEOUT = 30000;

    private static final ObjectMapper MAPPER = newObjectMapper();

    private RestClient() {
    }

    /**
     * The JSON mapping of the protocol: fields by name, nulls left out, unknown properties
     * ignored.
     */
    public static ObjectMapper newObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        return mapper;
    }

    /**
     * Builds the JSON object of named parameters from name/value pairs, in the given order.
     */
    public static Map<String, Object> params(Object... namesAndValues) {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Posts the request and checks the return code of the answer.
     */
    public static void post(String path, Object request) throws ServiceException {
        exchange(path, request);
    }

    /**
     * Posts the request and reads the answer as the given type: the whole answer for a
     * GenericResponse subclass, otherwise its "result".
     */
    public static <T> T post(String path, Object request, Class<T> type) throws ServiceException {
        return read(path, exchange(path, request), MAPPER.constructType(type));
    }

    /**
     * As {@link #post(String, Object, Class)}, for generic result types such as lists.
     */
    public static <T> T post(String path, Object request, TypeReference<T> type) throws ServiceException {
        return read(path, exchange(path, request), MAPPER.constructType(type));
    }

    /**
     * As {@link #post(String, Object, TypeReference)}, keeping the answer in the rest cache
     * (BaseApplication.cleanupRestCache empties it). Without refresh a cached answer is used
     * when there is one.
     */
    public static <T> T postCached(String path, Object request, TypeReference<T> type, boolean refresh)
            throws ServiceException {
        byte[] body = toJson(path, request);
        File cacheFile = new File(new File(BaseApplication.getInstance().getCacheDir(), "rest"),
                path.replaceAll("[^A-Za-z0-9]", "_") + "_" + Integer.toHexString(new String(body, StandardCharsets.UTF_8).hashCode()) + ".json");
        JsonNode answer = null;
        if (!refresh && cacheFile.isFile()) {
            try {
                answer = MAPPER.readTree(cacheFile);
                DebugLog.logDebug(RestClient.class, "Cached answer for " + path);
            } catch (IOException e) {
                DebugLog.logWarningWithCause(RestClient.class, "Unreadable cache " + cacheFile, e);
                cacheFile.delete();
            }
        }
        if (answer == null) {
            answer = send(path, body);
            writeCache(cacheFile, answer);
        }
        return read(path, answer, MAPPER.constructType(type));
    }

    private static JsonNode exchange(String path, Object request) throws ServiceException {
        return send(path, toJson(path, request));
    }

    private static byte[] toJson(String path, Object request) throws ServiceException {
        try {
            return MAPPER.writeValueAsBytes(request != null ? request : Collections.emptyMap());
        } catch (IOException e) {
            throw new ServiceException(CommonUtil.ResponseCode.FAILURE.getCode(), "Request of " + path + " not writable", e);
        }
    }

    private static JsonNode send(String path, byte[] body) throws ServiceException {
        String url = BaseApplication.getInstance().getBaseUrl() + path;
        DebugLog.logInfo(RestClient.class, "Calling :" + url);
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = openConnection(url);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }

            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ServiceException(status, "HTTP status " + status + " from " + path);
            }
            String token = connection.getHeaderField(SESSION_TOKEN_HEADER);
            if (token != null) {
                AppDataStore.getInstance().setToken(token.isEmpty() ? null : token);
            }

            JsonNode answer;
            InputStream in = connection.getInputStream();
            try {
                answer = MAPPER.readTree(in);
            } finally {
                in.close();
            }
            checkReturnCode(path, answer);
            DebugLog.logInfo(RestClient.class, path + " executed in " + (System.currentTimeMillis() - start) + "ms");
            return answer;
        } catch (IOException e) {
            throw new ServiceException(CommonUtil.ResponseCode.FAILURE.getCode(), "Call to " + path + " failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void checkReturnCode(String path, JsonNode answer) throws ServiceException {
        JsonNode codeNode = answer != null ? answer.get("returnCode") : null;
        int code = codeNode != null && codeNode.canConvertToInt() ? codeNode.asInt() : 0;
        if (code <= 0 || code == CommonUtil.ResponseCode.PASSWORD_CHANGE_REQUIRED.getCode()) {
            JsonNode messageNode = answer != null ? answer.get("message") : null;
            String message = messageNode != null && !messageNode.isNull() ? messageNode.asText() : null;
            DebugLog.logWarning(RestClient.class, path + " answered " + code + (message != null ? ": " + message : ""));
            throw new ServiceException(code != 0 ? code : CommonUtil.ResponseCode.FAILURE.getCode(), message);
        }
    }

    private static <T> T read(String path, JsonNode answer, JavaType type) throws ServiceException {
        try {
            JsonNode value = GenericResponse.class.isAssignableFrom(type.getRawClass()) ? answer : answer.get("result");
            if (value == null || value.isNull()) {
                return null;
            }
            return MAPPER.readerFor(type).readValue(value);
        } catch (IOException e) {
            throw new ServiceException(CommonUtil.ResponseCode.FAILURE.getCode(), "Answer of " + path + " not readable", e);
        }
    }

    private static void writeCache(File cacheFile, JsonNode answer) {
        File dir = cacheFile.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            DebugLog.logWarning(RestClient.class, "Cannot create " + dir);
            return;
        }
        try {
            OutputStream out = new FileOutputStream(cacheFile);
            try {
                MAPPER.writeValue(out, answer);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            DebugLog.logWarningWithCause(RestClient.class, "Cannot write " + cacheFile, e);
            cacheFile.delete();
        }
    }

    private static HttpURLConnection openConnection(String urlToConnect) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlToConnect).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setAllowUserInteraction(false);
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Accept-Language", LocaleHelper.getLocaleCode());
        String version = BaseApplication.getVersionName();
        if (version != null) {
            connection.setRequestProperty("X-App-Version", version);
        }

        String username = PrefsStore.getPref(PrefsStore.PrefKey.username);
        String password = PrefsStore.getPref(PrefsStore.PrefKey.password);
        if (username != null && password != null) {
            String credentials = username + ":" + password;
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64Codec.encode(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        String token = AppDataStore.getInstance().getToken();
        if (token != null) {
            connection.setRequestProperty(SESSION_TOKEN_HEADER, token);
        }

        // Keep-alive only when the resource says "true", as for the third-party calls.
        if (!"true".equalsIgnoreCase(StringUtils.getStringRes(AppResourceIds.StringIds.enable_http_connection_keepalive))) {
            connection.setRequestProperty("connection", "close");
        }
        return connection;
    }
}
