// Stand-in for the game's EndGatewayConfiguration (intermediary class_3018).
package net.minecraft;

public record class_3018(class_2338 exit) {
}
