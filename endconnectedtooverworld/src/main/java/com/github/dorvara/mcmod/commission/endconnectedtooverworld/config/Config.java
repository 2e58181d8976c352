/*
 * Holds the departure and arrival heights and the two cooldowns in one static instance. load()
 * fills it from, or writes it to, a JSON file named after the mod id in the Fabric config
 * directory. Until load() runs, getConfig() returns an instance whose fields are all zero. Callers
 * go through getConfig() on each use, so a replaced instance is seen.
 */
package com.github.dorvara.mcmod.commission.endconnectedtooverworld.config;

import com.github.dorvara.mcmod.commission.endconnectedtooverworld.EndConnectedToOverworld;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir();

    /**
     * Starts all zero; defaults() fills this same object when no file exists.
     */
    private static Config CONFIG = new Config();

    /**
     * Departure triggers at or above this Y in the field_25179 level; arrival values replace only
     * the Y of the landing point.
     */
    @SerializedName("overworld_departure_y_level")
    private int overworldDepartureYLevel;
    @SerializedName("end_arrival_y_level")
    private int endArrivalYLevel;

    /**
     * Departure from the field_25181 level triggers at or below this Y; with the defaults, each
     * direction leaves at one extreme and lands at the other.
     */
    @SerializedName("end_departure_y_level")
    private int endDepartureYLevel;
    @SerializedName("overworld_arrival_y_level")
    private int overworldArrivalYLevel;

    /**
     * Counted down once per entity tick; while above zero, each check at a departure height resets
     * it instead of teleporting.
     */
    @SerializedName("teleport_cooldown_time")
    private int teleportCooldownTime;
    @SerializedName("end_gateway_cooldown_time")
    private int endGatewayCooldownTime;

    /**
     * Used only when no file exists, right before the instance is serialized, so a new file lists
     * every key with these values.
     */
    private void defaults() {
        this.overworldDepartureYLevel = 320;
        this.endArrivalYLevel = 0;

        this.endDepartureYLevel = 0;
        this.overworldArrivalYLevel = 320;

        this.teleportCooldownTime = 120;
        this.endGatewayCooldownTime = 300;
    }

    public static void load() {
        Gson parser = new GsonBuilder()
                .setPrettyPrinting()
                .create();

        String configFileName = EndConnectedToOverworld.MOD_ID + ".json";
        File configFile = CONFIG_DIR.resolve(configFileName).toFile();

        // A failed write is only logged, and the in-memory defaults still apply for this run.
        if (!configFile.exists()) {
            CONFIG.defaults();

            try (FileWriter writer = new FileWriter(configFile)) {
                writer.write(parser.toJson(CONFIG));
            } catch (IOException e) {
                EndConnectedToOverworld.LOGGER.error("Failed to write config", e);
            }
        } else {
            try (FileReader reader = new FileReader(configFile)) {
                // A read failure or malformed JSON is only logged, and an empty file reads as
                // nothing; each keeps the previous instance. Fields absent from the JSON stay
                // zero, not default.
                Config config = parser.fromJson(reader, Config.class);
                if (config != null) CONFIG = config;
            } catch (IOException | JsonParseException e) {
                EndConnectedToOverworld.LOGGER.error("Failed to read config", e);
            }
        }
    }

    public int getOverworldDepartureYLevel() {
        return overworldDepartureYLevel;
    }

    public int getEndArrivalYLevel() {
        return endArrivalYLevel;
    }

    public int getEndDepartureYLevel() {
        return endDepartureYLevel;
    }

    public int getOverworldArrivalYLevel() {
        return overworldArrivalYLevel;
    }

    public int getTeleportCooldownTime() {
        return teleportCooldownTime;
    }

    public int getEndGatewayCooldownTime() {
        return endGatewayCooldownTime;
    }

    public static Config getConfig() {
        return CONFIG;
    }
}
