// Stands in for NeoForge's mark of a class whose static listeners the host registers.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    String modid();

    Dist value();
}
