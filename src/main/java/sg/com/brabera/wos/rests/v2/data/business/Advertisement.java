/*
 * Holds three independent nullable strings. Nothing in the class links type to extraId, so an
 * instance may carry a type with no extraId, and the getters return whatever was set, including
 * null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * An advertisement of the home screen. type names the kind of target (it picks the action text),
 * and extraId, when set, names the item the advertisement opens; imageUrl is the address of its
 * image.
 */
public class Advertisement {

	private String imageUrl;

	private String type;

	private String extraId;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getExtraId() {
		return extraId;
	}

	public void setExtraId(String extraId) {
		this.extraId = extraId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
