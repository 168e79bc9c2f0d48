/*
 * Base bean of every response here: subclasses add their own payload fields, while the single int
 * return code reports success or names the error. The producer sets it and the caller reads it.
 */
package sg.com.brabera.wos.rests.v2.data.response;

/**
 * <b>GenericResponse</b> is the base class of the responses of the WOS REST API. It carries
 * the return code of the call: a positive code (1 for success) means the call succeeded, a
 * negative code names the error (see CommonUtil.ResponseCode).
 */
public class GenericResponse {

	/**
	 * Primitive, so a response without a return code reads as 0.
	 */
	private int returnCode;

	/**
	 * Gets the return code of the call
	 * 
	 * @return the return code of the call
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * Sets the return code of the call
	 * 
	 * @param returnCode the return code of the call
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
}
