package sg.com.brabera.wos.rests.v2.data.request;

/**
 * <b>GenericRequest</b> is the base class of the request bodies sent to the WOS REST API.
 * It holds no fields itself; each request adds its own.
 */
public class GenericRequest {
}
