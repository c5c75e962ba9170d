/*
 * Ends the app at once by killing its own process.
 */
package com.dratero.sqebook363sq;

import android.os.Process;

public class AppExit {

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
