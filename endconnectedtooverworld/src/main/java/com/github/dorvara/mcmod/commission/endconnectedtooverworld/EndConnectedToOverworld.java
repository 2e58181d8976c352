/*
 * Mod entry point: initialization only loads the JSON settings through Config.load(), which the
 * entity and gateway mixins later read through Config.getConfig().
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld;

import com.github.dorvara.mcmod.commission.endconnectedtooverworld.config.Config;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EndConnectedToOverworld implements ModInitializer {
	public static final String MOD_ID = "endconnectedtooverworld";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		Config.load();
	}
}
