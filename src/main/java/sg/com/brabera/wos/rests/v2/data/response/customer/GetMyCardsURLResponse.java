/*
 * Response bean that adds one String, the address of the saved-cards page, to the inherited return
 * code. It stays null until set, and the class applies no format check to it.
 */
package sg.com.brabera.wos.rests.v2.data.response.customer;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>GetMyCardsURLResponse</b> is the class that contains the address of the page
 * where the customer manages the saved cards.
 */
public class GetMyCardsURLResponse extends GenericResponse {

	private String myCardsURL;

	/**
	 * Gets the address of the saved-cards page
	 * 
	 * @return the address of the saved-cards page
	 */
	public String getMyCardsURL() {
		return myCardsURL;
	}

	/**
	 * Sets the address of the saved-cards page
	 * 
	 * @param myCardsURL the address of the saved-cards page
	 */
	public void setMyCardsURL(String myCardsURL) {
		this.myCardsURL = myCardsURL;
	}
}
