// Stand-in for the game's resource manager: what a reload hands its listeners.
package net.minecraft.server.packs.resources;

public class ResourceManager {
}
