// Forge stand-in: the event bus and the mod loader
package net.minecraftforge.common;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
    public static final Map<String, List<ItemStack>> TABS = new LinkedHashMap<>();
    private static boolean loaded;

    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        URL toml = MinecraftForge.class.getResource("/META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
        modId.find();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) type.getConstructor().newInstance();
            // Unlike Forge, neither modid nor target bus is checked.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) EVENT_BUS.register(type);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new FMLClientSetupEvent());
        for (String tab : List.of(CreativeModeTabs.f_256791_, CreativeModeTabs.f_256788_)) modBus.post(new BuildCreativeModeTabContentsEvent(tab, TABS.computeIfAbsent(tab, key -> new ArrayList<>())));
        String lang = new String(MinecraftForge.class.getResourceAsStream("/assets/" + modId.group(1) + "/lang/en_us.json").readAllBytes());
        for (Matcher entry = Pattern.compile("\"(.+?)\"\\s*:\\s*\"(.*?)\"").matcher(lang); entry.find(); ) Component.LANG.put(entry.group(1), entry.group(2));
    }
}
