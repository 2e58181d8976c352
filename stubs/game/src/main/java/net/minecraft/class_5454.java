// Stand-in for the game's PortalInfo (intermediary class_5454).
package net.minecraft;

public record class_5454(class_243 pos, class_243 speed, float yRot, float xRot) {
}
