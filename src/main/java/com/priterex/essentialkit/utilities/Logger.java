/*
 * Prefixes each message with D/Billing: and prints it as one line.
 */
package com.priterex.essentialkit.utilities;

/**
 * Plug-in log. Messages go to standard error, kept apart from what the game prints.
 */
public class Logger {

    public static void debug(String message) {
        System.err.println("D/Billing: " + message);
    }
}
