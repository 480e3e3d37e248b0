/*
 * Runs once at mod load. It triggers registration of the husk and zombie types, attaches a JVM
 * shutdown hook that prints a closing line, and logs a coloured banner.
 */
package com.calrivex.jaysmonsters;

import com.calrivex.jaysmonsters.regisiter.RegisterHusks;
import com.calrivex.jaysmonsters.regisiter.RegisterZombies;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ModInitializer {
    public static final String MOD_ID = "jaysmonsters";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // --- ANSI colour codes for console output ---
    public static final String ANSI_RESET = "\u001B[0m";
    /**
     * These are ANSI escape sequences: a terminal that honours them colours all following text
     * until ANSI_RESET, so every coloured string here ends with the reset.
     */
    public static final String ANSI_RED = "\u001B[31m";
    public static final String ANSI_GREEN = "\u001B[32m";   // Format Green
    /**
     * Uses the extended 256-colour form (38;5;n) rather than one of the basic eight colour codes.
     */
    public static final String ANSI_DARK_RED = "\u001B[38;5;88m";

    @Override
    public void onInitialize() {
        RegisterHusks.initialize();
        RegisterZombies.initialize();

        // Print a farewell message to the console when the game shuts down
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            // Runs on its own thread when the JVM exits and writes straight to System.out rather
            // than through LOGGER.
            System.out.println(ANSI_DARK_RED + "  JAY'S MONSTERS: " + ANSI_RED + "Sealing the pits of Heck!" + ANSI_RESET);
        }));

        LOGGER.info(ANSI_GREEN + "========================================" + ANSI_RESET);
        LOGGER.info(ANSI_DARK_RED + "       JAY'S MONSTERS: " + ANSI_GREEN + "RAWRRR!!!" + ANSI_RESET);
        LOGGER.info(ANSI_GREEN + "========================================" + ANSI_RESET);
    }
}
