/*
 * Adds one choiceCode string to the inherited cart-item properties. With NON_NULL inclusion, a
 * null choiceCode is left out of the JSON instead of being written as null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A cart item that fills a choice of its parent item (for example the drink of a meal).
 * choiceCode is the id of the choice; the chosen product is the inherited productCode.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ChoiceShoppingCartItem extends ShoppingCartItem {

	private String choiceCode;

	public String getChoiceCode() {
		return choiceCode;
	}

	public void setChoiceCode(String choiceCode) {
		this.choiceCode = choiceCode;
	}
}
