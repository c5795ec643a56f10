// Stands in for NeoForge's config spec: commented boolean values kept in a TOML file through night-config.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final List<BooleanValue> values = new ArrayList<>();
    private CommentedFileConfig file;

    public void load(Path path) {
        file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        for (BooleanValue value : values) {
            file.add(value.key, value.defaultValue);
            file.setComment(value.key, " " + value.comment);
        }
        file.save();
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * The comment stays set for later defines here, whereas NeoForge's builder clears it after
         * each value.
         */
        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = new BooleanValue(spec, key, comment, defaultValue);
            spec.values.add(value);
            return value;
        }

        public ModConfigSpec build() { return spec; }
    }

    public record BooleanValue(ModConfigSpec spec, String key, String comment, boolean defaultValue) {
        public Boolean get() { return spec.file.get(key); }

        public void set(boolean value) { spec.file.set(key, value); }

        public void save() { spec.file.save(); }
    }
}
