/*
 * Groups a cart item's customizations into ingredients, extras and comments, each a list that
 * starts empty so it serializes as an empty array rather than being dropped.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ShoppingCartItemCustomizations {
    private List<ShoppingCartItemCustomization> ingredients = new ArrayList<>();

    private List<ShoppingCartItemCustomization> extras = new ArrayList<>();

    private List<ShoppingCartItemCustomization> comments = new ArrayList<>();

    public List<ShoppingCartItemCustomization> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<ShoppingCartItemCustomization> ingredients) {
        this.ingredients = ingredients;
    }

    public List<ShoppingCartItemCustomization> getExtras() {
        return extras;
    }

    public void setExtras(List<ShoppingCartItemCustomization> extras) {
        this.extras = extras;
    }

    public List<ShoppingCartItemCustomization> getComments() {
        return comments;
    }

    public void setComments(List<ShoppingCartItemCustomization> comments) {
        this.comments = comments;
    }

    /**
     * Appends to the ingredients list instead of replacing it, and setExtra and setComment do the
     * same for their lists. If a list was replaced with null through its list setter, these
     * appends throw NullPointerException.
     */
    public void setIngredient(ShoppingCartItemCustomization customization) {
        this.ingredients.add(customization);
    }

    public void setExtra(ShoppingCartItemCustomization customization) {
        this.extras.add(customization);
    }

    public void setComment(ShoppingCartItemCustomization customization) {
        this.comments.add(customization);
    }

}
