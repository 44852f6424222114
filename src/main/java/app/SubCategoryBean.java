/*
 * Holds four strings for a sub-category (name, ingredients, method and image name), each starting
 * empty and read or replaced through a getter and setter pair; setting the image name also prints
 * it to standard output.
 */
package app;

public class SubCategoryBean {
	
	private String subCategoryName = "";
	private String ingredients = "";
	private String method = "";
	private String imageName = "";
	
	public String getIngredients() {
		return ingredients;
	}
	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getSubCategoryName() {
		return subCategoryName;
	}
	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		System.out.println("setImageName "+imageName);
		this.imageName = imageName;
	}
}
