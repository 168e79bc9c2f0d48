/*
 * Plain bean of four strings describing another app: its display name, a type, an icon address and
 * a package name. Nothing is checked here, so a missing package name or image stays null and
 * callers must handle that.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Bean for another app of the brand listed on the other-apps screen. The package name identifies
 * the app on the device; image is the address of its icon.
 */
public class MobileApplication {

	public MobileApplication(){}

	private String appName;

	private String appType;

	private String image;

	private String packageName;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
