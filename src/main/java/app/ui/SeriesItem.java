/*
 * Holds one entry's title, label and detail strings; getPageNo reads the label as a decimal page
 * number and throws NumberFormatException otherwise.
 */
package app.ui;

public class SeriesItem {

// Variables
	public String title;
	public String label;
	public String detail;
	  
// Constructor
	public SeriesItem(String title, String label, String detail) {
		this.title = title;
		this.label = label;
		this.detail = detail;
	}

	public int getPageNo() {
		return Integer.parseInt(this.label);
	}

	public String getTitle() {
		return this.title;
	}
  
}
