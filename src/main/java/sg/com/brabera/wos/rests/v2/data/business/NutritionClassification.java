/*
 * Holds a boxed class code, a name and a list of Image entries. The image list is null until set,
 * and both the setter and the getter pass the list by reference rather than copying it.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * A nutrition class (a group of products on the nutrition menu) with its images.
 */
public class NutritionClassification {

	private Integer classCode;

	private String name;

	private List<Image> images;

	public Integer getClassCode() {
		return classCode;
	}

	public void setClassCode(Integer classCode) {
		this.classCode = classCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Image> getImages() {
		return images;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}
}
