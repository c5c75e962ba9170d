package com.dratero.sqebook363sq;

/**
 * The only method has an empty body, so calling it changes no state.
 */
public class BackPressHandler {

    // DisplayActivity navigates up to MainActivity right after this call
    public static void handleBackPress() {
    }
}
