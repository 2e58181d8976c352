// Stand-in for the mod loaders' launch (host program): a java agent that boots Mixin and MixinExtras,
// adds the mixin configs of the mods of the loader it is given (-javaagent:game.jar=fabric; every loader's
// without one) and weaves each class as it loads.
package stubs.loader;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
    private static final Pattern UNWOVEN = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|com/llamalad7|org/objectweb|com/google|org/slf4j|org/junit|org/apache|org/opentest4j|stubs/loader)/");

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        // NeoForge's event bus logs through Log4j: its simple console logger serves here.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        MixinBootstrap.init();
        for (Mods.Mod mod : args == null ? Mods.all() : Mods.of(args)) mod.mixins().forEach(Mixins::addConfiguration);

        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = Service.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || redefined != null || name == null || UNWOVEN.matcher(name).lookingAt()) return null;
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM drops a transformer's errors and loads the class unwoven: stop instead.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
