// Stand-in for Architectury's @ExpectPlatform markers (the code already calls its implementations).
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform {
    @interface Transformed {
    }
}
