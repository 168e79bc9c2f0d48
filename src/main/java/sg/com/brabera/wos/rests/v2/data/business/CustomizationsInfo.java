/*
 * Groups three lists of CustomizationInfo, for ingredients, extras and comments, so each kind
 * shares the same code, quantity, threshold and price fields. With NON_NULL, Jackson omits a list
 * that is null but writes an empty list as [].
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class CustomizationsInfo {
	private List<CustomizationInfo> ingredients; 
	private List<CustomizationInfo> extras;
	private List<CustomizationInfo> comments;
	
	public List<CustomizationInfo> getIngredients() {
		return ingredients;
	}
	public void setIngredients(List<CustomizationInfo> ingredients) {
		this.ingredients = ingredients;
	}
	public List<CustomizationInfo> getExtras() {
		return extras;
	}
	public void setExtras(List<CustomizationInfo> extras) {
		this.extras = extras;
	}
	public List<CustomizationInfo> getComments() {
		return comments;
	}
	public void setComments(List<CustomizationInfo> comments) {
		this.comments = comments;
	}
}
