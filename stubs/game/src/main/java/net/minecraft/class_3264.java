// Stand-in for the game's PackType (intermediary class_3264).
package net.minecraft;

public enum class_3264 {
    field_14188, field_14190
}
