// Stands in for NeoForge's mod container: binds a mod's config to its file in the config folder.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(Path configFolder) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        spec.load(configFolder.resolve(fileName));
    }
}
