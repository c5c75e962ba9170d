package c.b.a;

public class a_2 {

// Variables
	// The picked colour, and its hex code AARRGGBB
	public final int a;
	public final String b;

// Constructor
	public a_2(int colour) {
		this.a = colour;
		this.b = String.format("%08X", colour);
	}

}
