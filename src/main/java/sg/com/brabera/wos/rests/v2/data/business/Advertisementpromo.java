/*
 * Holds one image address string, which is null until set and stored by the setter without checks.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * The promotion advertisement of the home screen; imageUrl is the address of its image.
 */
public class Advertisementpromo {

	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
