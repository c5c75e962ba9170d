package com.example.colorpickerpreference;

public class ColorEnvelope {

// Variables
	// The picked colour, and its hex code AARRGGBB
	public final int color;
	public final String hexCode;

// Constructor
	public ColorEnvelope(int colour) {
		this.color = colour;
		// %08X gives eight upper-case hex digits with leading zeros. It treats negative ints as
		// unsigned, so 0xFF00FF00 gives "FF00FF00" and 0xFF gives "000000FF".
		this.hexCode = String.format("%08X", colour);
	}

}
