/*
 * Sets up a common Fabric entry point that only logs a greeting, through a logger named after the
 * mod identifier.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HideMeArmor implements ModInitializer {
	public static final String MOD_ID = "hide-me-armor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
