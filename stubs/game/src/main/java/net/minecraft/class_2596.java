// Stand-in for the game's Packet, by name (intermediary class_2596).
package net.minecraft;

public record class_2596<T>(String name) {
}
