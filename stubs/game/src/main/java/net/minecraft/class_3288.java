// Stand-in for the game's Pack: an id and the folder of its files (intermediary class_3288).
package net.minecraft;

import java.nio.file.Path;

public record class_3288(String id, Path path) {
}
