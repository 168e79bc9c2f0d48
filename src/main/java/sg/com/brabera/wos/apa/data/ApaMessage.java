/*
 * Holds one APA message as a bean. Jackson fills it from the capitalised JSON keys through the
 * annotated fields and reads it back through the getters when writing. Callers handle the envelope
 * fields here and convert the Body text separately into the payload class.
 */
package sg.com.brabera.wos.apa.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson binding for a message exchanged with the address page (APA). The JSON names are
 * capitalised, as in ApaAddress and ApaStore. Body holds the JSON text of the payload (an
 * ApaAddress, for example). The numbers are boxed, so a key missing from the JSON leaves null.
 */
public class ApaMessage {

	/**
	 * Jackson uses this public no-argument constructor to create the instance before setting the
	 * fields.
	 */
	public ApaMessage(){}

	@JsonProperty("RequestID")
	private Integer requestID;

	@JsonProperty("MessageType")
	private Integer messageType;

	/**
	 * A string, not an object: the payload stays JSON text and needs a second conversion, for
	 * example with JsonUtils.fromJson, into its own class.
	 */
	@JsonProperty("Body")
	private String body;

	/**
	 * Kept as the text that was sent; nothing here parses it into a date.
	 */
	@JsonProperty("DeliveryTime")
	private String deliveryTime;

	@JsonProperty("ExternalMarketCode")
	private String externalMarketCode;

	@JsonProperty("Application")
	private String application;

	@JsonProperty("Language")
	private String language;

	/**
	 * Compare with equals or check for null first, since unboxing a missing result code into an
	 * int throws a NullPointerException.
	 */
	@JsonProperty("ResultCode")
	private Integer resultCode;

	public Integer getRequestID() {
		return requestID;
	}

	public void setRequestID(Integer requestID) {
		this.requestID = requestID;
	}

	public Integer getMessageType() {
		return messageType;
	}

	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getExternalMarketCode() {
		return externalMarketCode;
	}

	public void setExternalMarketCode(String externalMarketCode) {
		this.externalMarketCode = externalMarketCode;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The result of the request: 1 when it succeeded, any other value when it failed.
	 */
	public Integer getResultCode() {
		return resultCode;
	}

	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}
}
